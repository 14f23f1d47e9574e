/*
 * Implements the unit-convert binding over a 7-slot array. Slot 0 is the root LinearLayout, slot 1
 * is a ConstraintLayout that holds the include, slot 2 is the navigation bar binding, and slots 3
 * to 6 are the input and text views with ids. setResponse only stores the value: it sets no dirty
 * bit, requests no rebind, and executeBindings never reads mResponse, so the response is held for
 * callers and reaches no view here. Rebinding covers only the included bar and is driven by
 * mDirtyFlags, where 0x1 marks a bar change and 0x4 a full invalidation.
 */
package com.calleren.zuoye.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.R;

public class ActivityUnitConvertBindingImpl extends ActivityUnitConvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared inside the view at index 1 rather than in the root, so its
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"merge_navigation_bar"},
            new int[] {2},
            new int[] {R.layout.merge_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are fixed here, and the private constructor must read exactly these
        // indexes.
        sViewsWithIds.put(R.id.edt_number, 3);
        sViewsWithIds.put(R.id.spinner_unit, 4);
        sViewsWithIds.put(R.id.tv_click, 5);
        sViewsWithIds.put(R.id.text_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityUnitConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array in one pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUnitConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: textView is bindings[6] while
        // tvClick is bindings[5].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.tc.library.databinding.MergeNavigationBarBinding) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both containers lose their layout tags before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial invalidation schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit here because the flag map reserves 0x2 for
                // mResponse.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the bar counts as pending for this binding.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.response is accepted, and any other id returns false; an object that is not a
        // ResponseUnitConvert fails at the cast with ClassCastException.
        if (BR.response == variableId) {
            setResponse((com.calleren.zuoye.student.api.response.ResponseUnitConvert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.calleren.zuoye.student.api.response.ResponseUnitConvert Response) {
        // Only the field changes; no dirty bit is set and no rebind is requested.
        this.mResponse = Response;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar receives the same lifecycle owner.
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
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false.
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
            // Reading and clearing under the lock keeps any change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are not consulted; the bar is rebound on every pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): mResponse
        flag 2 (0x4L): null
    flag mapping end*/
}
