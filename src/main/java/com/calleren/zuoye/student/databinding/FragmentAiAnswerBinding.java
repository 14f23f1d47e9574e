/*
 * Declares the typed binding for the fragment_ai_answer layout. It holds the content TextView and
 * the FlowLayout as final public fields, plus a bindable ResponseAiAnswer in mAi. Applying that
 * value to the views is left to a subclass through the abstract setAi. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_ai_answer, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use the short forms.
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

import com.nex3z.flowlayout.FlowLayout;
import com.calleren.zuoye.student.R;
import com.calleren.zuoye.student.api.response.ResponseAiAnswer;

public abstract class FragmentAiAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FlowLayout tvFlowLayout;

  /**
   * Stays null until setAi is called; getAi returns this same reference as is.
   */
  @Bindable
  protected ResponseAiAnswer mAi;

  protected FragmentAiAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, FlowLayout tvFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvFlowLayout = tvFlowLayout;
  }

  public abstract void setAi(@Nullable ResponseAiAnswer ai);

  @Nullable
  public ResponseAiAnswer getAi() {
    return mAi;
  }

  @NonNull
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAnswerBinding>inflateInternal(inflater, R.layout.fragment_ai_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentAiAnswerBinding>inflateInternal(inflater, R.layout.fragment_ai_answer, null, false, component);
  }

  public static FragmentAiAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_ai_answer layout for this cast to hold.
    return (FragmentAiAnswerBinding)bind(component, view, R.layout.fragment_ai_answer);
  }
}
