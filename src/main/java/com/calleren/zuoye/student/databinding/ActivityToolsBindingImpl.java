/*
 * Implements the tools-screen binding. A static table maps layout ids to slots in an 11-element
 * array, mapBindings fills that array from the view tree, and the constructor hands the slots to
 * the parent's fields. The only mutable state is mDirtyFlags: bit 0x1 marks a change in the
 * included navigation bar, and bit 0x2 marks a full invalidation. executeBindings clears the flags
 * and then rebinds only the navigation bar, because no view of this layout takes a bound value.
 */
package com.calleren.zuoye.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.R;

public class ActivityToolsBindingImpl extends ActivityToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used: slot 0 for the root, slot 1 for the included bar, and slots 2 to
        // 10 for the ShadowLayout views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root view (index 0), and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"merge_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.merge_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.todayhistory, 2);
        sViewsWithIds.put(R.id.unitconvert, 3);
        sViewsWithIds.put(R.id.xie_hou_yu, 4);
        sViewsWithIds.put(R.id.zidian, 5);
        sViewsWithIds.put(R.id.weight, 6);
        sViewsWithIds.put(R.id.miyu, 7);
        sViewsWithIds.put(R.id.jie_qi, 8);
        sViewsWithIds.put(R.id.jin_fan_yi_ci, 9);
        sViewsWithIds.put(R.id.ai_answer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once to fill the 11-slot array, and the private constructor then
     * unpacks it.
     */
    public ActivityToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; for example,
        // aiAnswer takes bindings[10] because R.id.ai_answer maps to 10.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.tc.library.databinding.MergeNavigationBarBinding) bindings[1]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the plain tag drops the layout marker; setRootTag then attaches this binding to
        // root so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first scheduled pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just the invalidation
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included bar counts as pending here, because executeBindings runs
        // it.
        if (includeBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar receives the same lifecycle owner as this binding.
        includeBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBar((com.tc.library.databinding.MergeNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBar(com.tc.library.databinding.MergeNavigationBarBinding IncludeBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and leaves the flags untouched.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are not read again; the bar is rebound on every pass.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): null
    flag mapping end*/
}
