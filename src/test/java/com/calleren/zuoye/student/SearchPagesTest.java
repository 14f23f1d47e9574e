/*
 * Tests that drive the search screen for each page type, and the tool screens, against the local
 * server's answers. Screens are opened through open, which records each controller so that
 * closeScreens can take them down after a test or partway through one. A search sets the box text
 * and fires the IME search action. Answers arrive from background work, so checks poll the visible
 * text of the window through Host.idleUntil, which gives up after 10 s. Rows, chips and footers
 * are found by their shown text rather than by id.
 */
package com.calleren.zuoye.student;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calleren.zuoye.student.activity.ActivityCompositionDetail;
import com.calleren.zuoye.student.activity.ActivityHistory;
import com.calleren.zuoye.student.activity.ActivityJieQi;
import com.calleren.zuoye.student.activity.ActivityJieQiDetail;
import com.calleren.zuoye.student.activity.ActivityPhrase;
import com.calleren.zuoye.student.activity.ActivitySearch;
import com.calleren.zuoye.student.activity.ActivityTransition;
import com.calleren.zuoye.student.activity.ActivityUnitconvert;
import com.calleren.zuoye.student.activity.ActivityWeight;
import com.calleren.zuoye.student.api.ApiHelper;
import com.calleren.zuoye.student.api.response.ResponseHistoryToday;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search pages and tools that ask the servers, answered by the local server from stubs/. */
@RunWith(RobolectricTestRunner.class)
public class SearchPagesTest {
    /**
     * Controllers of every screen a test opened, in opening order; closeScreens empties it.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.useLocalServer();
        Host.prepareDevice();
    }

    /** Closes the screens, as a user going back does, so that they stop taking searches. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private ActivitySearch search(int pageType, String key) {
        ActivitySearch activity = open(ActivitySearch.class, new Intent().putExtra("intent_key_page_type", pageType));
        EditText box = activity.findViewById(R.id.search_view);
        box.setText(key);
        // onEditorAction hands the search action to the box's editor action listener, as the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    /** Every text the screen shows. */
    private static String screen(Activity activity) {
        return screenOf(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // Skipping a view that is not VISIBLE also skips its whole subtree, so text inside a GONE
        // or INVISIBLE parent is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every shown TextView, EditText and Button included, adds its text plus a newline, so
            // a check can end on a newline to match a text up to its end.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        return Host.idleUntil(() -> screen(activity).contains(text));
    }

    private static View row(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Only rows the RecyclerView has laid out are searched, and the first row whose shown text
        // contains the given text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenOf(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static String screenOf(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The shown text view that reads exactly this text. */
    private static TextView labelled(View view, String text) {
        // Depth-first, exact whole-text match; the first hit in child order is returned, or null
        // when there is none.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = labelled(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls to the end of the list, where the footer is, and taps it. */
    private static void tapNextPage(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Scrolling to the last adapter position makes the list lay out the footer, which is the
        // last item; idle lets that layout run before the label is searched for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        labelled(activity.getWindow().getDecorView(), activity.getString(R.string.next_page)).performClick();
    }

    @Test
    public void compositionListOpensTheComposition() throws Exception {
        ActivitySearch list = search(1, "妈妈");
        assertTrue(shows(list, "我的妈妈"));
        row(list, "我的妈妈").performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityCompositionDetail.class.getName(), intent.getComponent().getClassName());

        // The detail screen is opened with the very intent the list started, so it gets the same
        // extras.
        Activity detail = open(ActivityCompositionDetail.class, intent);
        assertTrue(shows(detail, "妈妈整夜守在床边"));
    }

    @Test
    public void translationShowsTheWordAndPlaysItsSound() throws Exception {
        List<DataSource> played = new ArrayList<>();
        // Records every source handed to a player while still answering each one with a 1000 ms
        // length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ActivitySearch page = search(2, "book");
        assertTrue(shows(page, "书；书籍"));
        page.findViewById(R.id.tv_mp3_en).performClick();
        // Tapping tv_mp3_en must give the player book_en.mp3 under the local server's URL.
        assertEquals(DataSource.toDataSource(server.url() + "audio/book_en.mp3"), played.get(0));

        // A sound that cannot be fetched leaves no player behind.
        List<MediaPlayer> players = new ArrayList<>();
        // Only players created after this line are recorded, so players.get(0) is the one the next
        // tap makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Setting this source on a player now throws the IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(server.url() + "audio/book_am.mp3"), new IOException("offline"));
        page.findViewById(R.id.tv_mp3_an).performClick();
        // END is the state of a released player, so the failed load must still release it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void eachLookupPageShowsTheAnswerForItsKey() throws Exception {
        assertTrue(shows(search(3, "画蛇添足"), "比喻做了多余的事"));
        // Closing the first screen before the next search keeps it from taking the later searches.
        closeScreens();
        ActivitySearch zidian = search(5, "网");
        assertTrue(shows(zidian, "半包围结构"));
        EditText box = zidian.findViewById(R.id.search_view);
        // A second search on the same page must replace the first answer: 山 must bring 高耸, and 捕鱼
        // must not be on screen.
        box.setText("山");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(shows(zidian, "高耸"));
        assertFalse(screen(zidian).contains("捕鱼"));
        closeScreens();
        assertTrue(shows(search(7, "高兴"), "愉快"));
    }

    @Test
    public void pagedListsLoadTheNextPageUntilAllAreShown() throws Exception {
        ActivitySearch xiehouyu = search(4, "打");
        assertTrue(shows(xiehouyu, "竹篮打水"));
        assertFalse(screen(xiehouyu).contains("肉包子打狗"));
        tapNextPage(xiehouyu);
        assertTrue(shows(xiehouyu, "肉包子打狗"));
        // Once the last page is in, the next page footer must no longer be shown.
        assertFalse(screen(xiehouyu).contains(xiehouyu.getString(R.string.next_page)));
        closeScreens();

        ActivitySearch miyu = search(6, "打一");
        BaseQuickAdapter<?, ?> riddles = (BaseQuickAdapter<?, ?>) ((RecyclerView) miyu.findViewById(R.id.recycler)).getAdapter();
        // Counts come from the adapter's data, not the screen, because only laid-out rows are
        // views: 20 after the first page, then 23 once the next page adds 3.
        assertTrue(Host.idleUntil(() -> riddles.getData().size() == 20));
        tapNextPage(miyu);
        assertTrue(Host.idleUntil(() -> riddles.getData().size() == 23));
    }

    @Test
    public void aiAnswerChipsStartANewSearch() throws Exception {
        ActivitySearch page = search(8, "地球到月球有多远");
        assertTrue(shows(page, "38.4万千米"));
        // Tapping the chip 光速是多少 must run a new search with it, show its answer and put the text
        // in the search box.
        labelled(page.getWindow().getDecorView(), "光速是多少").performClick();
        assertTrue(shows(page, "每秒30万千米"));
        assertEquals("光速是多少", ((EditText) page.findViewById(R.id.search_view)).getText().toString());
    }

    @Test
    public void aFailedAnswerToastsAndKeepsThePage() throws Exception {
        ActivitySearch page = search(8, "地球到月球有多远");
        assertTrue(shows(page, "38.4万千米"));
        EditText box = page.findViewById(R.id.search_view);
        // An empty key must bring the toast 暂无数据, while the earlier answer stays and the page
        // stays open.
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Host.toastShown("暂无数据"));
        assertTrue(shows(page, "38.4万千米"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void toolScreensShowTheirAnswers() throws Exception {
        ActivityJieQi jieqi = open(ActivityJieQi.class, new Intent());
        assertTrue(shows(jieqi, "立春"));
        // The detail screen gets the intent the list started for the 立春 row.
        row(jieqi, "立春").performClick();
        Activity detail = open(ActivityJieQiDetail.class, shadowOf(jieqi).getNextStartedActivity());
        assertTrue(shows(detail, "咬春"));

        Activity history = open(ActivityHistory.class, new Intent());
        BaseQuickAdapter<?, ?> events = (BaseQuickAdapter<?, ?>) ((RecyclerView) history.findViewById(R.id.recycler)).getAdapter();
        // The first event's title is read from the loaded data, so the check does not fix which
        // event the server puts first.
        assertTrue(Host.idleUntil(() -> !events.getData().isEmpty()));
        assertTrue(shows(history, ((ResponseHistoryToday) events.getData().get(0)).title));

        ActivityUnitconvert convert = open(ActivityUnitconvert.class, new Intent());
        ((EditText) convert.findViewById(R.id.edt_number)).setText("3");
        ((Spinner) convert.findViewById(R.id.spinner_unit)).setSelection(1);
        // Idling lets the spinner deliver its selection before the tap reads it.
        shadowOf(Looper.getMainLooper()).idle();
        convert.findViewById(R.id.tv_click).performClick();
        // The trailing newline makes the match end at 3000: 3 at unit position 1 must read 米：3000,
        // and a longer number such as 30000 would not match.
        assertTrue(shows(convert, "米：3000\n"));

        ActivityWeight weight = open(ActivityWeight.class, new Intent());
        ((EditText) weight.findViewById(R.id.edt_kg)).setText("50");
        ((EditText) weight.findViewById(R.id.edt_cm)).setText("160");
        weight.findViewById(R.id.rb_male).performClick();
        weight.findViewById(R.id.tv_click).performClick();
        // 50 / (1.60 × 1.60) = 19.53, which the screen must show as 19.5.
        assertTrue(shows(weight, "BMI：19.5"));

        ActivityPhrase phrase = open(ActivityPhrase.class, new Intent());
        assertTrue(shows(phrase, "叶公好龙"));
        ((EditText) phrase.findViewById(R.id.edt_chengyu)).setText("画蛇添足");
        // Typing alone, without a search action, must bring up the answer for 画蛇添足.
        assertTrue(shows(phrase, "画蛇时给蛇添上脚"));
        assertTrue(shows(open(ActivityTransition.class, new Intent()), "book_en.mp3"));
    }

    /** Dates that data/history.json does not hold come from calendar.history, continued lines joined. */
    @Test
    public void historyOfOtherDatesComesFromTheCalendar() {
        // blockingFirst makes the call on the test thread and waits for the first emitted
        // response.
        ResponseHistoryToday event = ApiHelper.getApiJiSu().getHistoryToday("YOUR_JISU_APPKEY", "1", "2").blockingFirst().result.get(0);
        assertEquals("1929", event.year);
        assertEquals("Canada and the United States agree on a plan to preserve Niagara Falls", event.title);
    }
}
