/*
 * Checks several parts of the app: the settings entries reached from the main screen, the about,
 * feedback and privacy screens, BaseObserver's mapping of error types to toasts, and
 * ChangeBaseUrlInterceptor's choice of server from a request header. The tests share no state.
 * next reads the next plain start recorded by an activity's shadow. The interceptor test runs a
 * local HttpServer to see what actually arrives.
 */
package com.tc.library;

import android.content.Intent;
import android.webkit.WebView;

import com.calleren.zuoye.student.Host;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.activity.MainActivity;
import com.tc.library.retrofit.BaseObserver;
import com.tc.library.retrofit.BaseResponse;
import com.tc.library.ui.ActivityAbout;
import com.tc.library.ui.ActivityFeedback;
import com.tc.library.ui.ActivityPrivacy;
import com.tc.library.ui.ActivitySetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;
import com.tc.library.retrofit.interceptor.ChangeBaseUrlInterceptor;

import java.io.InterruptedIOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.net.ConnectException;
import java.net.UnknownHostException;

import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Before
    public void setUp() throws Exception {
        Host.prepareDevice();
    }

    private static Intent next(android.app.Activity activity) {
        // Each call consumes the oldest unread start, so a call made after a click returns the
        // intent that click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingItemsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The user icon opens settings, and the intent it started is reused to build that screen.
        main.findViewById(R.id.img_user).performClick();
        Intent setting = next(main);
        assertEquals(ActivitySetting.class.getName(), setting.getComponent().getClassName());

        ActivitySetting activity = Robolectric.buildActivity(ActivitySetting.class, setting).setup().get();
        activity.findViewById(R.id.item_about).performClick();
        assertEquals(ActivityAbout.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.item_feedback).performClick();
        assertEquals(ActivityFeedback.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.item_privacy).performClick();
        assertEquals(ActivityPrivacy.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.item_evaluate).performClick();
        // While activity checks are off, the market intent is only recorded, so its data URI can
        // be read back.
        assertEquals("market://details?id=com.calleren.zuoye.student", next(activity).getDataString());
        // From here, startActivity throws when nothing resolves the intent, so the second tap must
        // end in a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.item_evaluate).performClick();
        assertEquals("没有找到应用市场", ShadowToast.getTextOfLatestToast());
        // The update item also ends in a toast rather than a started screen.
        activity.findViewById(R.id.item_update).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutFeedbackAndPrivacyShowTheirContent() {
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        assertEquals("版本 1.0", about.<android.widget.TextView>findViewById(R.id.tv_version).getText().toString());

        ActivityFeedback feedback = Robolectric.buildActivity(ActivityFeedback.class).setup().get();
        // Submit is tapped with nothing typed, and the success toast is still expected.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());

        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        // The privacy content is a WebView with the tv_content id, loaded from a bundled asset.
        WebView page = privacy.findViewById(R.id.tv_content);
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void baseObserverTurnsEachErrorIntoItsToast() throws Exception {
        // toasts[i] is the toast expected for errors[i], so both arrays must keep the same length
        // and order. Connect and unknown-host errors share one message.
        String[] toasts = {"服务器异常", "网络连接失败,请检查网络", "网络连接失败,请检查网络",
                "连接超时,请稍后再试", "暂无数据", "未知错误"};
        // The cases are an HTTP 500, two connection failures, an interrupted read, a JSON parse
        // error and an unrelated exception, and the last is expected to get the final toast.
        Throwable[] errors = {
                new HttpException(Response.error(500, okhttp3.ResponseBody.create(null, ""))),
                new ConnectException(), new UnknownHostException(), new InterruptedIOException(),
                new JsonParseException("bad"), new IllegalStateException()};
        for (int i = 0; i < errors.length; i++) {
            // A one-element array lets the anonymous observer set the flag, and a new one is made
            // for each error.
            boolean[] failed = {false};
            // Observable.error emits during subscribe when no scheduler is given, so the toast and
            // the flag are set before the asserts run.
            Observable.<BaseResponse>error(errors[i]).subscribe(new BaseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                }

                @Override
                public void onFailed() {
                    failed[0] = true;
                }
            });
            // Each error must both show its message and reach onFailed.
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(failed[0]);
        }
    }

    @Test
    public void baseUrlHeaderPicksTheServerAndKeepsPathAndQuery() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer jisu = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> seen = new ArrayList<>();
        jisu.createContext("/", exchange -> {
            // Records the path with its query and whether the selector header arrived, and the
            // assertion requires that it never does.
            seen.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().containsKey("Base_URL_header_key"));
            // 204 with length -1 sends no body, so each call can be closed right after execute.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        jisu.start();
        // The property is set before the client is built, and the first request reaches this
        // server only if the interceptor takes its base URL from here.
        System.setProperty("base.url.jisu", "http://127.0.0.1:" + jisu.getAddress().getPort() + "/");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ChangeBaseUrlInterceptor()).build();
        String elsewhere = "http://127.0.0.1:" + jisu.getAddress().getPort() + "/plain?q=2";
        try {
            // The .invalid host never resolves, so this request arriving with its path and query
            // intact shows that the jisu key swapped the host.
            client.newCall(new Request.Builder().url("http://api.invalid/chengyu/detail?chengyu=a")
                    .header("Base_URL_header_key", "Base_URL_jisu").build()).execute().close();
            // An unknown key must leave the URL as it is, and a request with no header must go
            // through unchanged.
            client.newCall(new Request.Builder().url(elsewhere)
                    .header("Base_URL_header_key", "Base_URL_unknown").build()).execute().close();
            client.newCall(new Request.Builder().url(elsewhere).build()).execute().close();
        } finally {
            // Runs even if a call throws, and stop(0) waits no time for open exchanges before
            // freeing the port.
            jisu.stop(0);
        }
        // All three requests must arrive in order, and none may carry the header.
        assertEquals(List.of("/chengyu/detail?chengyu=a false", "/plain?q=2 false", "/plain?q=2 false"), seen);
    }
}
