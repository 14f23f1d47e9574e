/*
 * Fills the dictionary layout from a ResponseDictionary. Pinyin goes to the first TextView. Five
 * rows (bihua, bushou, jiegou, bishun, english) each show a label string resource followed by the
 * matching field, and each row, plus the explain heading, is hidden when its field is null.
 * setDictionary stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears mDirtyFlags under the lock and recomputes all
 * texts and visibilities when either bit is set. It sets the constant explain heading only on a
 * full refresh (bit 0x2).
 */
package com.calleren.zuoye.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.BR;
import com.calleren.zuoye.student.R;

public class FragmentFragmentDictionaryBindingImpl extends FragmentFragmentDictionaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutHold has an id but no expression, so it takes slot 8, after the root and the seven
        // bound TextViews in slots 0 to 7; hence 9 slots in mapBindings.
        sViewsWithIds.put(R.id.layout_hold, 8);
    }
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

    public FragmentFragmentDictionaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFragmentDictionaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only layoutHold is handed to the base class; the eight bound views in slots 0 to 7 stay
        // in the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find that view.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it also drives the explain heading text, which
                // setDictionary alone never rewrites.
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
        // Ids other than the dictionary variable return false.
        if (BR.dictionary == variableId) {
            setDictionary((com.calleren.zuoye.student.api.response.ResponseDictionary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDictionary(@Nullable com.calleren.zuoye.student.api.response.ResponseDictionary Dictionary) {
        this.mDictionary = Dictionary;
        synchronized(this) {
            // Bit 0x1 is enough to recompute every row, since all of them read from mDictionary.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dictionary);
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
            // Copying and then zeroing inside the lock lets a setDictionary made during this pass
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calleren.zuoye.student.api.response.ResponseDictionary dictionary = mDictionary;
        java.lang.String dictionaryPinyin = null;
        java.lang.String jiegouText = null;
        java.lang.String bihuaText = null;
        java.lang.String bushouText = null;
        java.lang.String bishunText = null;
        java.lang.String englishText = null;
        int jiegouVisibility = 0;
        int bihuaVisibility = 0;
        int bushouVisibility = 0;
        int bishunVisibility = 0;
        int englishVisibility = 0;
        int explainVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String dictionaryJiegou = null;
                java.lang.String dictionaryBihua = null;
                java.lang.String dictionaryBishun = null;
                java.lang.String[] dictionaryEnglish = null;
                com.calleren.zuoye.student.api.response.ResponseDictionary.DictionaryWordExplain[] dictionaryExplain = null;
                java.lang.String dictionaryBushou = null;

                // When dictionary is null, every field stays null, so all five rows and the
                // explain heading become GONE and the pinyin text is cleared.
                if (dictionary != null) {
                    dictionaryJiegou = dictionary.jiegou;
                    dictionaryBihua = dictionary.bihua;
                    dictionaryPinyin = dictionary.pinyin;
                    dictionaryBishun = dictionary.bishun;
                    dictionaryEnglish = dictionary.english;
                    dictionaryExplain = dictionary.explain;
                    dictionaryBushou = dictionary.bushou;
                }

                boolean jiegouIsNull = dictionaryJiegou == null;
                // String concatenation turns a null field into the text "null" after the label,
                // but that row is set GONE in the same pass, so the text is not seen.
                jiegouText = mboundView4.getResources().getString(R.string.jiegou) + dictionaryJiegou;
                bihuaText = mboundView2.getResources().getString(R.string.bihua) + dictionaryBihua;
                boolean bihuaIsNull = dictionaryBihua == null;
                boolean bishunIsNull = dictionaryBishun == null;
                bishunText = mboundView5.getResources().getString(R.string.bishun) + dictionaryBishun;
                // Arrays.toString gives "[ink, black]" for {"ink", "black"} and "null" for a null
                // array; the result later goes through LocalStringUtil.deleteSquareBrackets before
                // the label is prepended.
                java.lang.String englishJoined = java.util.Arrays.toString(dictionaryEnglish);
                boolean englishIsNull = dictionaryEnglish == null;
                boolean explainIsNull = dictionaryExplain == null;
                // The bushou row takes its label from R.string.bushuo.
                bushouText = mboundView3.getResources().getString(R.string.bushuo) + dictionaryBushou;
                boolean bushouIsNull = dictionaryBushou == null;
            // The bits OR'd into the local dirtyFlags here record which branch each null check
            // took; the view updates below depend only on the 0x3 and 0x2 masks.
            if((dirtyFlags & 0x3L) != 0) {
                if(jiegouIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bihuaIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bishunIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(englishIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(explainIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(bushouIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // each row is hidden when its field is missing
                jiegouVisibility = ((jiegouIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Same rule as jiegou: GONE when the field is null and VISIBLE otherwise,
                // including for an empty string.
                bihuaVisibility = ((bihuaIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                bishunVisibility = ((bishunIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                englishVisibility = ((englishIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The entries of the explain array are not put into any view by this binding; only
                // whether the array is null decides the heading's visibility.
                explainVisibility = ((explainIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                bushouVisibility = ((bushouIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: an english of {"ink"} gives "[ink]" from Arrays.toString, which is
                // passed to deleteSquareBrackets and appended to the R.string.english label.
                englishText = mboundView6.getResources().getString(R.string.english) + com.calleren.zuoye.student.util.LocalStringUtil.deleteSquareBrackets(englishJoined);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // pinyin has no visibility rule, so a null pinyin simply leaves the first TextView
            // empty while it stays visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dictionaryPinyin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bihuaText);
            this.mboundView2.setVisibility(bihuaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bushouText);
            this.mboundView3.setVisibility(bushouVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jiegouText);
            this.mboundView4.setVisibility(jiegouVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bishunText);
            this.mboundView5.setVisibility(bishunVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, englishText);
            this.mboundView6.setVisibility(englishVisibility);
            // mboundView7 only gets a visibility from the data; its text comes from the
            // full-refresh block below.
            this.mboundView7.setVisibility(explainVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The heading is a fixed resource string, so it is set only on the full refresh marked
            // by 0x2, that is, at construction and after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(R.string.explain));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
