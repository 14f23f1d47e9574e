/*
 * Binds one searched word to a scrolling view of six text views. Two of them show the word's part
 * and variant text, and four are shown or hidden by the word's four showXxxMp3 checks. setWord and
 * invalidateAll mark the binding dirty and request a rebind. executeBindings later takes a
 * snapshot of those marks, reads the word once and pushes the results to the views. The dirty
 * flags are the only state shared between the setters and the binding pass, and they are read and
 * written under the object's lock.
 */
package com.calleren.zuoye.student.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleren.zuoye.student.BR;

public class FragmentTransitionBindingImpl extends FragmentTransitionBinding {

    /**
     * Both tables are null because the layout includes no other layouts and has no views looked up
     * by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTransitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root ScrollView, and slots 1 to 6 are the text views handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are cleared once the views are mapped, and setRootTag then links this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.tvMp3An.setTag(null);
        this.tvMp3Chinese.setTag(null);
        this.tvMp3En.setTag(null);
        this.tvMp3Other.setTag(null);
        this.tvParts.setTag(null);
        this.tvVariant.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the views reflect the initial null word.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the flag for everything; executeBindings treats it like a word change because
     * both bits fall under the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.word is accepted; any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.word == variableId) {
            setWord((com.calleren.zuoye.student.api.response.ResponseSearchWord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The word is stored before the flag is raised, so a binding pass that sees bit 0x1 also sees
     * the new word. notifyPropertyChanged informs listeners on BR.word, and requestRebind
     * schedules the pass.
     */
    @Override
    public void setWord(@Nullable com.calleren.zuoye.student.api.response.ResponseSearchWord Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the field count passed up is 0), so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setWord that lands during this pass
        // raises a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordPart = null;
        java.lang.String wordVariant = null;
        boolean wordShowOtherMp3 = false;
        com.calleren.zuoye.student.api.response.ResponseSearchWord word = mWord;
        int wordShowAmMp3VisibleGone = 0;
        int wordShowChineseMp3VisibleGone = 0;
        boolean wordShowAmMp3 = false;
        boolean wordShowEnMp3 = false;
        int wordShowOtherMp3VisibleGone = 0;
        boolean wordShowChineseMp3 = false;
        int wordShowEnMp3VisibleGone = 0;

        // Bit 0x1 (word set) or bit 0x2 (invalidateAll) means recompute. With a null word every
        // check stays false, so all four audio views become GONE and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (word != null) {
                    // read word.showOtherMp3()
                    wordShowOtherMp3 = word.showOtherMp3();
                    // read word.showAmMp3()
                    wordShowAmMp3 = word.showAmMp3();
                    // read word.part
                    wordPart = word.getPart();
                    // read word.variant
                    wordVariant = word.getVariant();
                    // read word.showEnMp3()
                    wordShowEnMp3 = word.showEnMp3();
                    // read word.showChineseMp3()
                    wordShowChineseMp3 = word.showChineseMp3();
                }
            // These branches record which side of each check was taken in higher bits of the local
            // copy; only the 0x3 mask is tested after them.
            if((dirtyFlags & 0x3L) != 0) {
                if(wordShowOtherMp3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wordShowAmMp3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wordShowEnMp3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(wordShowChineseMp3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read word.showOtherMp3() ? View.VISIBLE : View.GONE
                wordShowOtherMp3VisibleGone = ((wordShowOtherMp3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read word.showAmMp3() ? View.VISIBLE : View.GONE
                wordShowAmMp3VisibleGone = ((wordShowAmMp3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read word.showEnMp3() ? View.VISIBLE : View.GONE
                wordShowEnMp3VisibleGone = ((wordShowEnMp3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read word.showChineseMp3() ? View.VISIBLE : View.GONE
                wordShowChineseMp3VisibleGone = ((wordShowChineseMp3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with showAmMp3 true and the other three checks false, tvMp3An becomes VISIBLE
        // and tvMp3Chinese, tvMp3En and tvMp3Other become GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMp3An.setVisibility(wordShowAmMp3VisibleGone);
            this.tvMp3Chinese.setVisibility(wordShowChineseMp3VisibleGone);
            this.tvMp3En.setVisibility(wordShowEnMp3VisibleGone);
            this.tvMp3Other.setVisibility(wordShowOtherMp3VisibleGone);
            // Part and variant go through TextViewBindingAdapter.setText, which leaves a view
            // alone when the new text matches its current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParts, wordPart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVariant, wordVariant);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
