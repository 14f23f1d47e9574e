/*
 * Maps Android layout resource ids and view tags to data binding classes for the twenty layouts
 * listed here. getDataBinder turns a resource id into a local code from 1 to 20 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag is the expected
 * "layout/<name>_0" string before building the matching binding implementation. getLayoutId goes
 * the other way, from a tag string back to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable index into its name through InnerBrLookup. All
 * lookup tables are filled in static initializers and only read afterwards. collectDependencies
 * returns two more mappers, and the data binding framework also consults them.
 */
package com.calleren.zuoye.student;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.databinding.ActivityAdBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityCompositionDetailBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityHistoryBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityJieQiBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityJieQiDetailBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityMainBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityPhraseBindingImpl;
import com.calleren.zuoye.student.databinding.ActivitySearchBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityToolsBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityUnitConvertBindingImpl;
import com.calleren.zuoye.student.databinding.ActivityWeightBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentAiAnswerBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentCompositionBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentFragmentDictionaryBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentJinFanBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentMiYuBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentPhraseBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentToolsBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentTransitionBindingImpl;
import com.calleren.zuoye.student.databinding.FragmentXieHouYuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts". Adding a layout needs a new unused positive code, an entry in
   * the lookup table, and a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYCOMPOSITIONDETAIL = 2;

  private static final int LAYOUT_ACTIVITYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYJIEQI = 4;

  private static final int LAYOUT_ACTIVITYJIEQIDETAIL = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPHRASE = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYTOOLS = 9;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 10;

  private static final int LAYOUT_ACTIVITYWEIGHT = 11;

  private static final int LAYOUT_FRAGMENTAIANSWER = 12;

  private static final int LAYOUT_FRAGMENTCOMPOSITION = 13;

  private static final int LAYOUT_FRAGMENTFRAGMENTDICTIONARY = 14;

  private static final int LAYOUT_FRAGMENTJINFAN = 15;

  private static final int LAYOUT_FRAGMENTMIYU = 16;

  private static final int LAYOUT_FRAGMENTPHRASE = 17;

  private static final int LAYOUT_FRAGMENTTOOLS = 18;

  private static final int LAYOUT_FRAGMENTTRANSITION = 19;

  private static final int LAYOUT_FRAGMENTXIEHOUYU = 20;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 20
   * matches the twenty entries added below, so the array should not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout gets one entry. A layout left out here makes getDataBinder return null for it,
    // even if a binding class and switch case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_composition_detail, LAYOUT_ACTIVITYCOMPOSITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jie_qi, LAYOUT_ACTIVITYJIEQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jie_qi_detail, LAYOUT_ACTIVITYJIEQIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phrase, LAYOUT_ACTIVITYPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tools, LAYOUT_ACTIVITYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight, LAYOUT_ACTIVITYWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_answer, LAYOUT_FRAGMENTAIANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_composition, LAYOUT_FRAGMENTCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fragment_dictionary, LAYOUT_FRAGMENTFRAGMENTDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jin_fan, LAYOUT_FRAGMENTJINFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mi_yu, LAYOUT_FRAGMENTMIYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phrase, LAYOUT_FRAGMENTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transition, LAYOUT_FRAGMENTTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xie_hou_yu, LAYOUT_FRAGMENTXIEHOUYU);
  }

  /**
   * Resolves a single-root layout. Unknown ids return null. Known ids need a tag on the view and
   * exactly the "_0" tag string, otherwise the method throws. With a correct tag it builds a new
   * binding over the given view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 6 (LAYOUT_ACTIVITYMAIN), while an id from
    // another module maps to the default 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "layout/<name>_0" tag. Any other tag value, including a tag
      // from a different layout, throws IllegalArgumentException naming the expected layout and
      // the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAD: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOSITIONDETAIL: {
          if ("layout/activity_composition_detail_0".equals(tag)) {
            return new ActivityCompositionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_composition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIEQI: {
          if ("layout/activity_jie_qi_0".equals(tag)) {
            return new ActivityJieQiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jie_qi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIEQIDETAIL: {
          if ("layout/activity_jie_qi_detail_0".equals(tag)) {
            return new ActivityJieQiDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jie_qi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHRASE: {
          if ("layout/activity_phrase_0".equals(tag)) {
            return new ActivityPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phrase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLS: {
          if ("layout/activity_tools_0".equals(tag)) {
            return new ActivityToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHT: {
          if ("layout/activity_weight_0".equals(tag)) {
            return new ActivityWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIANSWER: {
          if ("layout/fragment_ai_answer_0".equals(tag)) {
            return new FragmentAiAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPOSITION: {
          if ("layout/fragment_composition_0".equals(tag)) {
            return new FragmentCompositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_composition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRAGMENTDICTIONARY: {
          if ("layout/fragment_fragment_dictionary_0".equals(tag)) {
            return new FragmentFragmentDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fragment_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJINFAN: {
          if ("layout/fragment_jin_fan_0".equals(tag)) {
            return new FragmentJinFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jin_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIYU: {
          if ("layout/fragment_mi_yu_0".equals(tag)) {
            return new FragmentMiYuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mi_yu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRASE: {
          if ("layout/fragment_phrase_0".equals(tag)) {
            return new FragmentPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phrase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSITION: {
          if ("layout/fragment_transition_0".equals(tag)) {
            return new FragmentTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXIEHOUYU: {
          if ("layout/fragment_xie_hou_yu_0".equals(tag)) {
            return new FragmentXieHouYuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xie_hou_yu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every switch case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a known layout id it
   * requires views[0] to carry a tag and throws RuntimeException if it does not. It returns null
   * on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view tag back into an R.layout id. For example, "layout/activity_main_0" gives
   * R.layout.activity_main. Null or unknown tags give 0, which matches the "not found" value used
   * by the layout table above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from unboxing a null Integer into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Index 0 gives "_all" and indexes 1 to 8 give the variable names in InnerBrLookup. Any other
   * index returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on each call. The capacity of 2 matches the two
   * mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Returns the androidx base adapters mapper and then the com.tc.library mapper, in that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tc.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names in a nested class, so the table is built when sKeys is first
   * accessed, not when the outer class loads. Keys run 0 to 8, which fits within the initial
   * capacity of 10.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 is "_all". The named variables follow at keys 1 to 8, and convertBrIdToString
      // returns exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "dictionary");
      sKeys.put(2, "phrase");
      sKeys.put(3, "composition");
      sKeys.put(4, "response");
      sKeys.put(5, "ai");
      sKeys.put(6, "weight");
      sKeys.put(7, "history");
      sKeys.put(8, "word");
    }
  }

  /**
   * Reverse of the tag literals checked in getDataBinder. Keys here must match those literals
   * character for character, or getLayoutId returns 0 for a tag that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds twenty entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, each keyed by the same
     * "_0" tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_ad_0", com.calleren.zuoye.student.R.layout.activity_ad);
      sKeys.put("layout/activity_composition_detail_0", com.calleren.zuoye.student.R.layout.activity_composition_detail);
      sKeys.put("layout/activity_history_0", com.calleren.zuoye.student.R.layout.activity_history);
      sKeys.put("layout/activity_jie_qi_0", com.calleren.zuoye.student.R.layout.activity_jie_qi);
      sKeys.put("layout/activity_jie_qi_detail_0", com.calleren.zuoye.student.R.layout.activity_jie_qi_detail);
      sKeys.put("layout/activity_main_0", com.calleren.zuoye.student.R.layout.activity_main);
      sKeys.put("layout/activity_phrase_0", com.calleren.zuoye.student.R.layout.activity_phrase);
      sKeys.put("layout/activity_search_0", com.calleren.zuoye.student.R.layout.activity_search);
      sKeys.put("layout/activity_tools_0", com.calleren.zuoye.student.R.layout.activity_tools);
      sKeys.put("layout/activity_unit_convert_0", com.calleren.zuoye.student.R.layout.activity_unit_convert);
      sKeys.put("layout/activity_weight_0", com.calleren.zuoye.student.R.layout.activity_weight);
      sKeys.put("layout/fragment_ai_answer_0", com.calleren.zuoye.student.R.layout.fragment_ai_answer);
      sKeys.put("layout/fragment_composition_0", com.calleren.zuoye.student.R.layout.fragment_composition);
      sKeys.put("layout/fragment_fragment_dictionary_0", com.calleren.zuoye.student.R.layout.fragment_fragment_dictionary);
      sKeys.put("layout/fragment_jin_fan_0", com.calleren.zuoye.student.R.layout.fragment_jin_fan);
      sKeys.put("layout/fragment_mi_yu_0", com.calleren.zuoye.student.R.layout.fragment_mi_yu);
      sKeys.put("layout/fragment_phrase_0", com.calleren.zuoye.student.R.layout.fragment_phrase);
      sKeys.put("layout/fragment_tools_0", com.calleren.zuoye.student.R.layout.fragment_tools);
      sKeys.put("layout/fragment_transition_0", com.calleren.zuoye.student.R.layout.fragment_transition);
      sKeys.put("layout/fragment_xie_hou_yu_0", com.calleren.zuoye.student.R.layout.fragment_xie_hou_yu);
    }
  }
}
