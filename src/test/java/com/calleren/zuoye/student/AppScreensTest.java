/*
 * Robolectric tests that drive the app's screens and check where each tap leads and what each
 * missing input reports. Navigation is judged from the intent a screen started, read from its
 * shadow, so most target screens are never launched. Before each test, Host points the app's base
 * URLs at the local server, mounts storage, lets the media player accept any source and restarts
 * the image pipeline without native code.
 */
package com.calleren.zuoye.student;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calleren.zuoye.student.activity.ActivityAD;
import com.calleren.zuoye.student.activity.ActivityCameraSearch;
import com.calleren.zuoye.student.activity.ActivityHistory;
import com.calleren.zuoye.student.activity.ActivityJieQi;
import com.calleren.zuoye.student.activity.ActivitySearch;
import com.calleren.zuoye.student.activity.ActivityTools;
import com.calleren.zuoye.student.activity.ActivityUnitconvert;
import com.calleren.zuoye.student.activity.ActivityWeight;
import com.calleren.zuoye.student.activity.MainActivity;
import com.calleren.zuoye.student.fragment.FragmentTools;
import com.stx.xhb.androidx.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    @Before
    public void setUp() throws Exception {
        Host.useLocalServer();
        Host.prepareDevice();
    }

    private static String target(Activity activity) {
        // getNextStartedActivity takes the next started intent off the shadow's record, so each
        // call checks one new start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static <T extends Activity> T open(Class<T> type, int pageType) {
        Intent intent = new Intent().putExtra("intent_key_page_type", pageType);
        // setup runs the activity through create, start and resume, so its views exist and are
        // shown before the test taps them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void splashOpensMainAndMainOpensEachSection() throws Exception {
        ActivityAD splash = Robolectric.buildActivity(ActivityAD.class).setup().get();
        // The splash finishes on its own; idleUntil runs the main looper in 50 ms steps for up to
        // 10 s while waiting for that.
        assertTrue(Host.idleUntil(() -> splash.isFinishing()));
        assertEquals(MainActivity.class.getName(), target(splash));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.view_composition, R.id.view_transition, R.id.view_phrase};
        // The three buttons open the same search screen with page types 1, 2 and 3, in this order.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ActivitySearch.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("intent_key_page_type", 0));
        }
        main.findViewById(R.id.view_tools).performClick();
        assertEquals(ActivityTools.class.getName(), target(main));
    }

    @Test
    public void bannerShowsTenPicturesAndTurns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XBanner banner = main.findViewById(R.id.view_ad);
        assertEquals(10, banner.getChildCount());
        assertEquals(android.view.View.VISIBLE, banner.getChildAt(0).getVisibility());
        // 3100 ms of main looper time must be enough for one turn: afterwards the first picture is
        // hidden and the second is shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(android.view.View.GONE, banner.getChildAt(0).getVisibility());
        assertEquals(android.view.View.VISIBLE, banner.getChildAt(1).getVisibility());
    }

    @Test
    public void unknownPageTypeToastsAndCloses() {
        // 9 is outside the page types 1 to 8 that the main and tools screens send.
        ActivitySearch search = open(ActivitySearch.class, 9);
        assertEquals("未找到页面，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(search.isFinishing());
    }

    @Test
    public void toolsOpenEachTool() {
        ActivityTools tools = Robolectric.buildActivity(ActivityTools.class).setup().get();
        int[] pages = {R.id.xie_hou_yu, R.id.zidian, R.id.miyu, R.id.jin_fan_yi_ci, R.id.ai_answer};
        for (int i = 0; i < pages.length; i++) {
            tools.findViewById(pages[i]).performClick();
            // These five tools reuse the search screen with page types 4 to 8, so i + 4 gives 4
            // for the first and 8 for the last.
            assertEquals(i + 4, shadowOf(tools).getNextStartedActivity().getIntExtra("intent_key_page_type", 0));
        }
        int[] screens = {R.id.jie_qi, R.id.todayhistory, R.id.unitconvert, R.id.weight};
        Class<?>[] classes = {ActivityJieQi.class, ActivityHistory.class, ActivityUnitconvert.class, ActivityWeight.class};
        for (int i = 0; i < screens.length; i++) {
            tools.findViewById(screens[i]).performClick();
            assertEquals(classes[i].getName(), target(tools));
        }
        ActivityCameraSearch camera = Robolectric.buildActivity(ActivityCameraSearch.class).setup().get();
        // No screen of the app hosts FragmentTools; it shows its layout wherever it is put.
        FragmentTools fragment = new FragmentTools();
        // commitNow attaches the fragment at once, so its view exists for the check below.
        camera.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The first child of the fragment's root view must read the common_tools string.
        assertEquals(camera.getString(R.string.common_tools), ((TextView) ((android.view.ViewGroup) fragment.getView()).getChildAt(0)).getText());
    }

    @Test
    public void unitConvertAndWeightAskForEachMissingInput() throws Exception {
        ActivityUnitconvert convert = Robolectric.buildActivity(ActivityUnitconvert.class).setup().get();
        // Each tap reports only the first missing input, so filling one field at a time walks
        // through the messages in the screen's order: number, then unit.
        convert.findViewById(R.id.tv_click).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) convert.findViewById(R.id.edt_number)).setText("3");
        convert.findViewById(R.id.tv_click).performClick();
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());

        ActivityWeight weight = Robolectric.buildActivity(ActivityWeight.class).setup().get();
        // The same walk for the weight screen: weight, then height, then gender, with each tap
        // made after filling the previous field.
        weight.findViewById(R.id.tv_click).performClick();
        assertEquals("请输入体重", ShadowToast.getTextOfLatestToast());
        ((EditText) weight.findViewById(R.id.edt_kg)).setText("50");
        weight.findViewById(R.id.tv_click).performClick();
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        ((EditText) weight.findViewById(R.id.edt_cm)).setText("160");
        weight.findViewById(R.id.tv_click).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
    }
}
