/*
 * Shows one phrase entry. setPhrase stores a ResponsePhrase, sets bit 0x1 and schedules a pass.
 * executeBindings then reads name, pronounce and five optional parts and writes them into seven
 * text views under a scroll view. Name and pronounce are always shown; content, comefrom, example,
 * thesaurus and antonym each get a label from resources and their own visibility. sViewsWithIds is
 * null, so mapBindings fills the eight slots from the layout's tags alone.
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
 * Dirty bits: 0x1 means phrase changed and 0x2 means full rebind. Bits 0x4 to 0x800 record which
 * side of each empty check was taken.
 */
public class FragmentPhraseBindingImpl extends FragmentPhraseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentPhraseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views: index 0 is the ScrollView root and 1 to 7 are the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so this class holds all eight itself.
        super(bindingComponent, root, 0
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs before any phrase is set, hiding all five labelled
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves mPhrase as it was.
        if (BR.phrase == variableId) {
            setPhrase((com.calleren.zuoye.student.api.response.ResponsePhrase) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhrase(@Nullable com.calleren.zuoye.student.api.response.ResponsePhrase Phrase) {
        // Written before the flag and before requestRebind, so the scheduled pass reads the new
        // phrase.
        this.mPhrase = Phrase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.phrase on this binding.
        notifyPropertyChanged(BR.phrase);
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setPhrase during the pass sets
            // its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a single pass uses a single phrase throughout.
        com.calleren.zuoye.student.api.response.ResponsePhrase phrase = mPhrase;
        java.lang.String phraseName = null;
        java.lang.String phrasePronounce = null;
        java.lang.String contentText = null;
        java.lang.String comefromText = null;
        java.lang.String exampleText = null;
        java.lang.String thesaurusText = null;
        java.lang.String antonymText = null;
        int contentVisibility = 0;
        int comefromVisibility = 0;
        int exampleVisibility = 0;
        int thesaurusVisibility = 0;
        int antonymVisibility = 0;

        // Runs for bit 0x1 or bit 0x2; with neither set, the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String phraseContent = null;
                java.lang.String phraseComefrom = null;
                java.lang.String phraseExample = null;
                java.lang.String phraseThesaurus = null;
                java.lang.String phraseAntonym = null;

                // With a null phrase every text stays null and every labelled row becomes GONE.
                if (phrase != null) {
                    phraseName = phrase.name;
                    phrasePronounce = phrase.pronounce;
                    phraseContent = phrase.content;
                    phraseComefrom = phrase.comefrom;
                    phraseExample = phrase.example;
                    // thesaurus and antonym are Objects: a string shows as is and a list loses
                    // its outer brackets.
                    phraseThesaurus = phrase.thesaurus == null ? null : com.calleren.zuoye.student.util.LocalStringUtil.deleteSquareBrackets(java.lang.String.valueOf(phrase.thesaurus));
                    // antonym goes through the same steps as thesaurus. The null check keeps a
                    // missing value null, because String.valueOf(null) would return the text
                    // "null", which would count as non-empty and show the row.
                    phraseAntonym = phrase.antonym == null ? null : com.calleren.zuoye.student.util.LocalStringUtil.deleteSquareBrackets(java.lang.String.valueOf(phrase.antonym));
                }

                // A part counts as empty when StringUtil.isNotEmpty is false for it; the five
                // flags affect only visibility.
                boolean contentIsEmpty = !com.tc.library.utils.StringUtil.isNotEmpty(phraseContent);
                boolean comefromIsEmpty = !com.tc.library.utils.StringUtil.isNotEmpty(phraseComefrom);
                boolean exampleIsEmpty = !com.tc.library.utils.StringUtil.isNotEmpty(phraseExample);
                boolean thesaurusIsEmpty = !com.tc.library.utils.StringUtil.isNotEmpty(phraseThesaurus);
                boolean antonymIsEmpty = !com.tc.library.utils.StringUtil.isNotEmpty(phraseAntonym);
                // The label is prefixed whatever the check gives. For example, content "x" yields
                // the phrase_content label followed by "x". An empty part is hidden by its
                // visibility, not by its text.
                contentText = mboundView3.getResources().getString(R.string.phrase_content) + phraseContent;
                comefromText = mboundView4.getResources().getString(R.string.phrase_comefrom) + phraseComefrom;
                exampleText = mboundView5.getResources().getString(R.string.phrase_example) + phraseExample;
                // thesaurus and antonym reuse the jin_yi_ci and fan_yi_ci labels that the jin and
                // fan page also uses.
                thesaurusText = mboundView6.getResources().getString(R.string.jin_yi_ci) + phraseThesaurus;
                antonymText = mboundView7.getResources().getString(R.string.fan_yi_ci) + phraseAntonym;
            if((dirtyFlags & 0x3L) != 0) {
                if(contentIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(comefromIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(exampleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(thesaurusIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(antonymIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // Each part is handled on its own: a phrase with content but no example shows the
                // content row and hides the example row.
                contentVisibility = ((contentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                comefromVisibility = ((comefromIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                exampleVisibility = ((exampleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                thesaurusVisibility = ((thesaurusIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                antonymVisibility = ((antonymIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only when the values above were computed, so the default nulls and
        // zeros are never applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // Name and pronounce have no visibility rule and are written even when they are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phraseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phrasePronounce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contentText);
            // Each labelled row gets its text first and then its visibility, both from the same
            // empty check.
            this.mboundView3.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comefromText);
            this.mboundView4.setVisibility(comefromVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, exampleText);
            this.mboundView5.setVisibility(exampleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, thesaurusText);
            this.mboundView6.setVisibility(thesaurusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, antonymText);
            this.mboundView7.setVisibility(antonymVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phrase
        flag 1 (0x2L): null
    flag mapping end*/
}
