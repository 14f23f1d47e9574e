/*
 * Binds a ResponseWeight to four result TextViews. setWeight stores the object, sets bit 0x2 and
 * schedules a rebind; executeBindings then builds each text as a string resource followed by one
 * field of the response and hides the view when that field is null. The views come from a 16-slot
 * array filled by mapBindings. mDirtyFlags holds 0x1 for a navigation bar change, 0x2 for a new
 * weight and 0x4 for a full invalidation; the higher bits record the outcome of the per-field null
 * checks, but only in a local copy during a pass. Every pass ends by rebinding the included bar.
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

public class ActivityWeightBindingImpl extends ActivityWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots are used: 0 for the root, 1 to 4 for the result views (found through their
        // binding tags, not listed by id below), 5 for the bar, and 6 to 15 for the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits directly under the root, and its binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"merge_navigation_bar"},
            new int[] {5},
            new int[] {R.layout.merge_navigation_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_kg, 6);
        sViewsWithIds.put(R.id.edt_kg, 7);
        sViewsWithIds.put(R.id.tv_cm, 8);
        sViewsWithIds.put(R.id.edt_cm, 9);
        sViewsWithIds.put(R.id.tv_sex, 10);
        sViewsWithIds.put(R.id.tv_group, 11);
        sViewsWithIds.put(R.id.rb_male, 12);
        sViewsWithIds.put(R.id.rb_female, 13);
        sViewsWithIds.put(R.id.tv_click, 14);
        sViewsWithIds.put(R.id.tv_result, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array in one pass over root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Result views are not taken in field order: weightBmi is bindings[1], weightNormbmi
        // bindings[2], weightIdeal bindings[3] and weightResultDes bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.tc.library.databinding.MergeNavigationBarBinding) bindings[5]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags only served to locate the four result views during mapBindings, so they are
        // cleared once the fields are set.
        this.weightBmi.setTag(null);
        this.weightIdeal.setTag(null);
        this.weightNormbmi.setTag(null);
        this.weightResultDes.setTag(null);
        setRootTag(root);
        // The first pass runs even before any setWeight call; with mWeight still null, all four
        // result views end up hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by the 0x6 mask in executeBindings, so a full invalidation reruns
                // the weight logic.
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
        // Only BR.weight is accepted, and any other id returns false; an object of another type
        // fails at the cast.
        if (BR.weight == variableId) {
            setWeight((com.calleren.zuoye.student.api.response.ResponseWeight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeight(@Nullable com.calleren.zuoye.student.api.response.ResponseWeight Weight) {
        // The order is: store the value, set 0x2 under the lock, notify BR.weight observers, then
        // request the rebind. The bit must be set before the rebind so that executeBindings sees
        // it.
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weight);
        // Several setWeight calls made before the scheduled pass are handled in a single
        // executeBindings.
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
            // Copying and clearing under the lock keeps any change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mWeight once means the whole pass uses one object even if setWeight runs
        // meanwhile.
        com.calleren.zuoye.student.api.response.ResponseWeight weight = mWeight;
        java.lang.String weightBmiValue = null;
        java.lang.String weightLevelValue = null;
        java.lang.String weightIdealValue = null;
        java.lang.String weightNormbmiValue = null;
        java.lang.String weightBmiText = null;
        java.lang.String weightResultDesText = null;
        java.lang.String weightIdealText = null;
        java.lang.String weightNormbmiText = null;
        int weightBmiVisibility = 0;
        int weightResultDesVisibility = 0;
        int weightIdealVisibility = 0;
        int weightNormbmiVisibility = 0;

        // The mask 0x6 covers a new weight (0x2) and a full invalidation (0x4); a change to the
        // bar alone (0x1) skips straight to the bar rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null weight leaves all four values null, so all four views are hidden below.
                if (weight != null) {
                    // read weight.bmi
                    weightBmiValue = weight.bmi;
                    // read weight.level
                    weightLevelValue = weight.level;
                    // read weight.idealweight
                    weightIdealValue = weight.idealweight;
                    // read weight.normbmi
                    weightNormbmiValue = weight.normbmi;
                }

                boolean weightBmiIsNull = weightBmiValue == null;
                // read R.string.weight_bmi + weight.bmi
                weightBmiText = weightBmi.getResources().getString(R.string.weight_bmi) + weightBmiValue;
                boolean weightLevelIsNull = weightLevelValue == null;
                // read R.string.weight_result_des + weight.level
                weightResultDesText = weightResultDes.getResources().getString(R.string.weight_result_des) + weightLevelValue;
                boolean weightIdealIsNull = weightIdealValue == null;
                // read R.string.weight_ideal + weight.idealweight
                weightIdealText = weightIdeal.getResources().getString(R.string.weight_ideal) + weightIdealValue;
                boolean weightNormbmiIsNull = weightNormbmiValue == null;
                // read R.string.weight_normbmi + weight.normbmi
                weightNormbmiText = weightNormbmi.getResources().getString(R.string.weight_normbmi) + weightNormbmiValue;
            // These bits record which branch each null check took. They are set only on the local
            // copy, are not read afterwards and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(weightBmiIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(weightLevelIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(weightIdealIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(weightNormbmiIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // a line is hidden when its value is missing
                weightBmiVisibility = weightBmiIsNull ? View.GONE : View.VISIBLE;
                weightResultDesVisibility = weightLevelIsNull ? View.GONE : View.VISIBLE;
                weightIdealVisibility = weightIdealIsNull ? View.GONE : View.VISIBLE;
                weightNormbmiVisibility = weightNormbmiIsNull ? View.GONE : View.VISIBLE;
        }
        // Result views are touched only when the weight changed or everything was invalidated, so
        // a change to the bar alone leaves their text and visibility as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            TextViewBindingAdapter.setText(this.weightBmi, weightBmiText);
            this.weightBmi.setVisibility(weightBmiVisibility);
            TextViewBindingAdapter.setText(this.weightIdeal, weightIdealText);
            this.weightIdeal.setVisibility(weightIdealVisibility);
            TextViewBindingAdapter.setText(this.weightNormbmi, weightNormbmiText);
            this.weightNormbmi.setVisibility(weightNormbmiVisibility);
            TextViewBindingAdapter.setText(this.weightResultDes, weightResultDesText);
            this.weightResultDes.setVisibility(weightResultDesVisibility);
        }
        // The bar is rebound on every pass, after the result views.
        executeBindingsOn(includeBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBar
        flag 1 (0x2L): weight
        flag 2 (0x4L): null
        flag 3 (0x8L): weight.level != null
        flag 4 (0x10L): weight.level == null
        flag 5 (0x20L): weight.idealweight != null
        flag 6 (0x40L): weight.idealweight == null
        flag 7 (0x80L): weight.normbmi != null
        flag 8 (0x100L): weight.normbmi == null
        flag 9 (0x200L): weight.bmi != null
        flag 10 (0x400L): weight.bmi == null
    flag mapping end*/
}
