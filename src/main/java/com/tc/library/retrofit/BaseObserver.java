/*
 * Base RxJava observer for BaseResponse streams that reduces stream events to a few callbacks.
 * onSubscribe and onComplete only log the start and end of a request, and onNext hands each item
 * to the subclass's onSuccess. onError maps the throwable to a fixed Chinese message, shows it as
 * a toast and then calls onFailed.
 */
package com.tc.library.retrofit;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.tc.library.LibraryInit;
import com.tc.library.utils.DebugLogUtil;
import com.tc.library.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 封装了错误处理
 */
public abstract class BaseObserver<T extends BaseResponse> implements Observer<T> {
    private Context mContext;
    private boolean mShowLoading;

    public BaseObserver() {

    }

    public BaseObserver(Context context, boolean showLoading) {
        mContext = context;
        mShowLoading = showLoading;
    }

    private static final String BAD_NETWORK = "服务器异常";
    private static final String CONNECT_ERROR = "网络连接失败,请检查网络";
    private static final String CONNECT_TIMEOUT = "连接超时,请稍后再试";
    private static final String PARSE_ERROR = "暂无数据";
    private static final String UNKNOWN_ERROR = "未知错误";
    private static final String RESPONSE_RETURN_ERROR = "服务器返回数据失败";

    @Override
    public void onSubscribe(Disposable d) {
        startRequest();
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        // A stream ends with either onError or onComplete, never both, so both paths call
        // endRequest to log the end once.
        endRequest();
        // Type order decides the message where types overlap. For example, a
        // SocketTimeoutException is an InterruptedIOException and gets the timeout text, while a
        // non-2xx Retrofit HttpException gets the server text.
        if (e instanceof HttpException) {//   HTTP错误
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {//   连接错误
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {//  连接超时
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {//  解析错误
            onException(PARSE_ERROR);
        } else {//其它未捕获
            onException(UNKNOWN_ERROR);
        }
    }

    @Override
    public void onComplete() {
        endRequest();
    }

    private void endRequest() {
        dismissLoadingView();
    }

    private void dismissLoadingView() {
        DebugLogUtil.d("结束网络请求.........");
    }

    private void startRequest() {
        showLoadingView();
    }

    private void onException(String message) {
        // The toast uses the application context from LibraryInit rather than the stored context,
        // so it also works with the no-argument constructor.
        ToastUtil.toast(LibraryInit.getInstance().getApplicationContext(), message);
        onFailed();
    }

    /**
     * Empty hook that runs after the error toast; subclasses override it to react to any failure.
     */
    public void onFailed() {

    }

    private void showLoadingView() {
        DebugLogUtil.d("开始网络请求.........");
    }

    /**
     * Called once per emitted item. onNext passes the response through without checking its
     * contents.
     */
    public abstract void onSuccess(T t);

}
