/*
 * Generic search screen whose results area is one of several fragments, chosen by the page type
 * passed to launch. initSearch maps the type to a title and a fragment and places the fragment in
 * layout_hold. If nothing matches, it shows a toast and finishes. The search field talks to the
 * rest of the app over RxBus. Pressing the keyboard's search action posts an EventSearchViewSend
 * with the current text. Any EventSearchViewAccept received replaces the field's text.
 */
package com.calleren.zuoye.student.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tc.library.ui.BaseFragment;
import com.tc.library.ui.BaseUiActivity;
import com.tc.library.utils.RxBus;
import com.tc.library.utils.ToastUtil;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.annotation.SearchResultPage;
import com.calleren.zuoye.student.databinding.ActivitySearchBinding;
import com.calleren.zuoye.student.event.EventSearchViewAccept;
import com.calleren.zuoye.student.event.EventSearchViewSend;
import com.calleren.zuoye.student.fragment.FragmentAiAnswer;
import com.calleren.zuoye.student.fragment.FragmentComposition;
import com.calleren.zuoye.student.fragment.FragmentDictionary;
import com.calleren.zuoye.student.fragment.FragmentJinFanYiCi;
import com.calleren.zuoye.student.fragment.FragmentMiYu;
import com.calleren.zuoye.student.fragment.FragmentPhrase;
import com.calleren.zuoye.student.fragment.FragmentTransition;
import com.calleren.zuoye.student.fragment.FragmentXieHouYu;

/**
 *
 *   通用搜索页面
 */
public class ActivitySearch extends BaseUiActivity<ActivitySearchBinding> {
    private static final String INTENT_KEY_PAGE_TYPE = "intent_key_page_type";

    /**
     * pageType is one of the SearchResultPage values and picks the fragment in initSearch. Any
     * other value shows a toast and closes the screen.
     */
    public static void launch(Context context, int pageType) {
        Intent intent = new Intent(context, ActivitySearch.class);
        intent.putExtra(INTENT_KEY_PAGE_TYPE, pageType);
        context.startActivity(intent);
    }

    @Override
    public void setCustomContentView() {
        // finish() inside initSearch does not return early, so the listeners below are still set
        // up even when the screen is closing.
        initSearch();
        binding.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (true). Other actions return false and keep
                // their default behaviour.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:   //判断是否搜索事件
                        //数据提交
                        RxBus.getInstance().send(new EventSearchViewSend(binding.searchView.getText().toString()));
                        return true;

                }
                return false;
            }
        });

        RxBus.getInstance()
                .toObservable(this, EventSearchViewAccept.class)
                .subscribe(eventSearchViewAccept -> {
                    String acceptStr = eventSearchViewAccept.getSearchViewAccept();
                    // Setting the text here does not post a new send event, because sending
                    // happens only on the search action.
                    binding.searchView.setText(acceptStr);
                });
    }

    private void initSearch() {
        BaseFragment fragment = null;
        String title = null;

        // A missing extra gives -1, which matches no case, so title stays null.
        int pageType = getIntent().getIntExtra(INTENT_KEY_PAGE_TYPE, -1);
        switch (pageType) {
            case SearchResultPage.PAGE_COMPOSITION: //作文
                title = getString(R.string.composition);
                fragment = new FragmentComposition();
                break;
            case SearchResultPage.PAGE_TRANSITION:
                title = getString(R.string.transition);
                fragment = new FragmentTransition();
                break;
            case SearchResultPage.PAGE_PHRASE: //成语
                title = getString(R.string.phrase);
                fragment = new FragmentPhrase();
                break;
            case SearchResultPage.PAGE_XIE_HOU_YU: //歇后语
                title = getString(R.string.xie_hou_yu);
                fragment = new FragmentXieHouYu();
                break;
            case SearchResultPage.PAGE_ZI_DIAN: //字典
                title = getString(R.string.zidian);
                fragment = new FragmentDictionary();
                break;
            case SearchResultPage.PAGE_ZI_MI_YU: //谜语
                title = getString(R.string.miyu);
                fragment = new FragmentMiYu();
                break;
            case SearchResultPage.PAGE_JIN_FAN_YI_CI: //近反义词
                title = getString(R.string.jin_fan_yi_ci);
                fragment = new FragmentJinFanYiCi();
                break;
            case SearchResultPage.PAGE_AI: //AI Answer
                title = getString(R.string.ai_answer);
                fragment = new FragmentAiAnswer();
                break;
        }

        // Every case sets title and fragment together, so a non-null title also means fragment is
        // non-null in this branch.
        if (title != null) {
            binding.includeBar.navigationBar.setTitleText(title);
            // replace removes any fragment already in layout_hold and tags the new one with its
            // getFragmentTag value.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_hold, fragment, fragment.getFragmentTag())
                    .commit();
        } else {
            ToastUtil.toast(this, "未找到页面，请重试");
            finish();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }
}
