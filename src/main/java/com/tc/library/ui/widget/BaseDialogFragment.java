/*
 * DialogFragment base that makes showing and dismissing tolerant of bad timing. show does nothing
 * for an already-added dialog. If the normal show throws IllegalStateException, for example after
 * state was saved, show adds the dialog with commitAllowingStateLoss instead. dismiss logs any
 * exception instead of throwing it.
 */
package com.tc.library.ui.widget;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tc.library.utils.DebugLogUtil;

/**
 * @Name :BaseDialogFragment
 * @Description :<b>自定义弹窗基类</b>
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            DebugLogUtil.e(e.getMessage());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Skipping here avoids adding the same fragment twice while it is still attached.
            if (isAdded()) {
                return;
            }
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            try {
                DebugLogUtil.e(e.getMessage());
                // This fallback commit allows state loss, so the dialog may not be restored if the
                // activity is recreated.
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (Exception e1) {
                DebugLogUtil.e(e1.getMessage());
            }
        }
    }
}
