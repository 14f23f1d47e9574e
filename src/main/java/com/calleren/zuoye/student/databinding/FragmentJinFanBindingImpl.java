/*
 * Shows one word's jin and fan lists on a scrolling page. setResponse stores a response, sets
 * dirty bit 0x1 and schedules a pass. executeBindings then reads the word, pinyin and two string
 * arrays, writes them into four text views, and hides a list row when its array is missing. The
 * constructor's invalidateAll sets 0x2, so the first pass runs even before any response is set.
 * setVariable accepts only the response variable.
 */
package com.calleren.zuoye.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.R;

/**
 * Dirty bits: 0x1 means response changed and 0x2 means full rebind. 0x4 to 0x20 record which side
 * of the jin and fan empty checks was taken. tvContent is left to the fragment.
 */
public class FragmentJinFanBindingImpl extends FragmentJinFanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentJinFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views: 0 is the ScrollView root, 1 to 4 are tagged and 5 is tvContent, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJinFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only slot 5; this class keeps slots 0 to 4 because it writes to
        // them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 by itself is enough, because executeBindings acts on either of the two low
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.response gets false, and mResponse is left untouched.
        if (BR.response == variableId) {
            setResponse((com.calleren.zuoye.student.api.response.ResponseJinFanYiCi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.calleren.zuoye.student.api.response.ResponseJinFanYiCi Response) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new value. A null response is allowed: the pass then sets word and pinyin to
        // null and hides both list rows.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.response on this binding are told of the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.response);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setResponse that arrives during the
        // pass sets its bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every view in this pass uses the same response.
        com.calleren.zuoye.student.api.response.ResponseJinFanYiCi response = mResponse;
        java.lang.String responseWord = null;
        java.lang.String responsePinyin = null;
        java.lang.String jinText = null;
        java.lang.String fanText = null;
        int jinVisibility = 0;
        int fanVisibility = 0;

        // The work runs for bit 0x1 (response set) or bit 0x2 (full rebind); with neither bit set,
        // no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String[] responseJin = null;
                java.lang.String[] responseFan = null;

                if (response != null) {
                    responseWord = response.word;
                    responsePinyin = response.pinyin;
                    responseJin = response.jin;
                    responseFan = response.fan;
                }

                // An empty array counts as missing, so its row is hidden like a null one.
                boolean jinIsEmpty = responseJin == null || responseJin.length == 0;
                boolean fanIsEmpty = responseFan == null || responseFan.length == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(jinIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(fanIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: a jin of {} gives jinIsEmpty true, so the row is GONE; a jin of {"a"}
                // gives VISIBLE.
                jinVisibility = ((jinIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                fanVisibility = ((fanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // jsonConvertToString drops the list's brackets and adds a newline, so [a, b]
                // shows as "a, b".
                jinText = mboundView3.getResources().getString(R.string.jin_yi_ci) + ((jinIsEmpty) ? ("") : (com.calleren.zuoye.student.util.LocalStringUtil.jsonConvertToString(java.util.Arrays.asList(responseJin))));
                // fanText is built the same way as jinText; when the list is empty, only the
                // fan_yi_ci label remains, and the row is GONE.
                fanText = mboundView4.getResources().getString(R.string.fan_yi_ci) + ((fanIsEmpty) ? ("") : (com.calleren.zuoye.student.util.LocalStringUtil.jsonConvertToString(java.util.Arrays.asList(responseFan))));
        }
        // Views are written only under the same condition that computed the values, so the default
        // nulls and zeros are never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // Word and pinyin have no visibility rule and are written even when they are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, responsePinyin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jinText);
            // Text is set before visibility, and both come from the same empty check.
            this.mboundView3.setVisibility(jinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fanText);
            this.mboundView4.setVisibility(fanVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
