/*
 * Writes six string fields of a ResponseJieQiDetail (name, date, jianjie, youlai, xisu, yangsheng)
 * into six text views under an included navigation bar. setResponse sets dirty bit 0x2,
 * invalidateAll sets 0x4, and a whole change of the bar sets 0x1. executeBindings snapshots and
 * clears the bits under the lock and rewrites all six texts when 0x2 or 0x4 is set. It then runs
 * the bar's pending bindings.
 */
package com.calleren.zuoye.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.R;

public class ActivityJieQiDetailBindingImpl extends ActivityJieQiDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The root includes merge_navigation_bar, and that include's
        // binding goes into slot 7, after the six bound text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"merge_navigation_bar"},
            new int[] {7},
            new int[] {R.layout.merge_navigation_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityJieQiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, slot 0 is the root layout, slots 1 to 6 are the text views in the order
        // executeBindings fills them, and slot 7 is the bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityJieQiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the bar.
        super(bindingComponent, root, 1
            , (com.tc.library.databinding.MergeNavigationBarBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and schedules the first pass, so the six
        // views are written even before any response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the bar too, so both rebind in one pass.
        includeBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.response (4) is accepted. setVariable(4, r) stores r and returns true; any other
        // id, such as BR.composition (3), returns false.
        if (BR.response == variableId) {
            setResponse((com.calleren.zuoye.student.api.response.ResponseJieQiDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.calleren.zuoye.student.api.response.ResponseJieQiDetail Response) {
        this.mResponse = Response;
        synchronized(this) {
            // The OR keeps bits from earlier calls that no pass has consumed yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.tc.library.databinding.MergeNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.tc.library.databinding.MergeNavigationBarBinding IncludeBar, int fieldId) {
        // Only BR._all, a whole-object change of the bar, sets 0x1. A single-property change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setResponse made during the
            // pass sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calleren.zuoye.student.api.response.ResponseJieQiDetail response = mResponse;
        java.lang.String responseName = null;
        java.lang.String responseDate = null;
        java.lang.String responseJianjie = null;
        java.lang.String responseYoulai = null;
        java.lang.String responseXisu = null;
        java.lang.String responseYangsheng = null;

        // The mask 0x6 joins the response bit and the invalidate bit. A setResponse gives 0x2, and
        // 0x2 & 0x6 = 0x2, so all six texts are written. A bar-only change gives 0x1, and 0x1 &
        // 0x6 = 0, so the texts are kept.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null response, every string stays null and the six views receive null.
                if (response != null) {
                    responseName = response.name;
                    responseDate = response.date;
                    responseJianjie = response.jianjie;
                    responseYoulai = response.youlai;
                    responseXisu = response.xisu;
                    responseYangsheng = response.yangsheng;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, responseName);
            TextViewBindingAdapter.setText(this.mboundView2, responseDate);
            TextViewBindingAdapter.setText(this.mboundView3, responseJianjie);
            TextViewBindingAdapter.setText(this.mboundView4, responseYoulai);
            TextViewBindingAdapter.setText(this.mboundView5, responseXisu);
            TextViewBindingAdapter.setText(this.mboundView6, responseYangsheng);
        }
        // The bar's pending bindings run last, in the same pass as the texts.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): response
        flag 2 (0x4L): null
    flag mapping end*/
}
