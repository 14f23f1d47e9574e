/*
 * Typed binding for the composition detail layout. It holds the included navigation bar's binding,
 * the content text view, and the Composition the subclass reads its texts from. Callers pass the
 * composition through setComposition, which the subclass implements to flag a rebind. inflate and
 * bind create an instance through the default binding component.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.api.response.ResponseComposition;
import com.tc.library.databinding.MergeNavigationBarBinding;
import com.calleren.zuoye.student.R;

/**
 * Binding for R.layout.activity_composition_detail: shows title, author and content of a composition.
 */
public abstract class ActivityCompositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding navigationBar;

  @NonNull
  public final TextView viewContent;

  /**
   * Only executeBindings in the subclass reads this field. Assigning it directly sets no dirty bit
   * and schedules no pass, so go through setComposition.
   */
  @Bindable
  protected ResponseComposition.Composition mComposition;

  /**
   * The subclass passes 1 for _localFieldCount, the one observed field being the included bar.
   */
  protected ActivityCompositionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MergeNavigationBarBinding navigationBar, TextView viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    // Registers the bar's binding as a child of this one, so the bar's rebind requests travel
    // through this binding.
    setContainedBinding(this.navigationBar);
    this.viewContent = viewContent;
  }

  public abstract void setComposition(@Nullable ResponseComposition.Composition composition);

  @Nullable
  public ResponseComposition.Composition getComposition() {
    return mComposition;
  }

  @NonNull
  public static ActivityCompositionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCompositionDetailBinding>inflateInternal(inflater, R.layout.activity_composition_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompositionDetailBinding bind(@NonNull View view) {
    return (ActivityCompositionDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_composition_detail);
  }
}
