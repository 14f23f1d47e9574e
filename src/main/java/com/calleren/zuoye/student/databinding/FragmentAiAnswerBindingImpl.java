/*
 * Binds a ResponseAiAnswer to the fragment_ai_answer views: its content goes into tvContent, and a
 * second TextView is shown only when the answer carries a relquestion. setAi stores the value,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the bits under the lock and, if either is set, reads mAi and pushes text
 * and visibility to the views. mDirtyFlags is the state shared between the setters and the binding
 * pass.
 */
package com.calleren.zuoye.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.R;

public class FragmentAiAnswerBindingImpl extends FragmentAiAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The FlowLayout has an id but no expression, so it is mapped to slot 3, after the bound
        // views in slots 0 to 2; that is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tv_flow_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentAiAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAiAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests the mask 0x3, so both
                // this and a setAi call (bit 0x1) lead to a rebind.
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
        // Any id other than the ai variable is reported as not handled.
        if (BR.ai == variableId) {
            setAi((com.calleren.zuoye.student.api.response.ResponseAiAnswer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAi(@Nullable com.calleren.zuoye.student.api.response.ResponseAiAnswer Ai) {
        this.mAi = Ai;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ai);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them inside one lock means a setAi made during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aiContent = null;
        int aiRelquestionVisibility = 0;
        com.calleren.zuoye.student.api.response.ResponseAiAnswer ai = mAi;
        boolean aiRelquestionIsNull = false;
        com.calleren.zuoye.student.api.response.ResponseAiAnswer.RelationQuestion aiRelquestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null ai, both content and relquestion stay null, so the text is cleared
                // and the second view is hidden.
                if (ai != null) {
                    // read ai.content
                    aiContent = ai.content;
                    // read ai.relquestion
                    aiRelquestion = ai.relquestion;
                }


                // read ai.relquestion == null
                aiRelquestionIsNull = aiRelquestion == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(aiRelquestionIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // ai.relquestion == null ? View.GONE : View.VISIBLE
                aiRelquestionVisibility = ((aiRelquestionIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an ai with content "x" and a null relquestion gives tvContent the text "x"
            // and sets the second view to GONE.
            this.mboundView2.setVisibility(aiRelquestionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, aiContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
