/*
 * Binds a Composition's title, author and content into three text views under an included
 * navigation bar. A long of dirty bits records what changed: setComposition sets 0x2,
 * invalidateAll sets 0x4, and a whole change of the bar sets 0x1. executeBindings takes and clears
 * the bits under the lock and writes the three texts when 0x2 or 0x4 is set. It then runs the
 * bar's pending bindings.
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

public class ActivityCompositionDetailBindingImpl extends ActivityCompositionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The root, at index 0, includes merge_navigation_bar, and
        // that include's binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"merge_navigation_bar"},
            new int[] {4},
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

    public ActivityCompositionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, the slots hold: 0 the root layout, 1 the title, 2 the author, 3 the
        // content, 4 the bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCompositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, id 0, which is the included bar; onFieldChange handles it.
        super(bindingComponent, root, 1
            , (com.tc.library.databinding.MergeNavigationBarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass. The three
        // texts are written even if no composition is ever set, in that case with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The bar is invalidated too, so both layouts rebind in the same pass.
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.composition (3) is accepted. For example, setVariable(3, c) stores c and returns
        // true, while setVariable(4, x) stores nothing and returns false.
        if (BR.composition == variableId) {
            setComposition((com.calleren.zuoye.student.api.response.ResponseComposition.Composition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComposition(@Nullable com.calleren.zuoye.student.api.response.ResponseComposition.Composition Composition) {
        this.mComposition = Composition;
        synchronized(this) {
            // OR-ing the bit in keeps any 0x1 or 0x4 bit that no pass has consumed yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.composition);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationBar((com.tc.library.databinding.MergeNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationBar(com.tc.library.databinding.MergeNavigationBarBinding NavigationBar, int fieldId) {
        // Only a whole-object change of the bar, BR._all, sets 0x1. A change to any single
        // property returns false.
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and cleared under the lock, a setter called during the
            // pass sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.calleren.zuoye.student.api.response.ResponseComposition.Composition composition = mComposition;
        java.lang.String compositionTitle = null;
        java.lang.String compositionAuther = null;
        java.lang.String compositionContent = null;

        // The mask 0x6 covers the composition bit and the invalidate bit. After a bar-only change
        // the flags are 0x1, and 0x1 & 0x6 is 0, so the texts are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null composition, all three strings stay null and the text views receive
                // null.
                if (composition != null) {
                    compositionTitle = composition.title;
                    compositionAuther = composition.auther;
                    compositionContent = composition.content;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.mboundView1, compositionTitle);
            TextViewBindingAdapter.setText(this.mboundView2, compositionAuther);
            TextViewBindingAdapter.setText(this.viewContent, compositionContent);
        }
        // Runs after this binding's own texts, so the bar's pending bindings finish in the same
        // pass.
        executeBindingsOn(navigationBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationBar
        flag 1 (0x2L): composition
        flag 2 (0x4L): null
    flag mapping end*/
}
