/*
 * Gives typed access to the phrase screen's EditText and TextView. It builds that binding either
 * by inflating activity_phrase or by binding a view that is already inflated, and both paths use
 * the default DataBindingComponent.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calleren.zuoye.student.R;

/**
 * Binding for R.layout.activity_phrase. It declares no variables.
 */
public abstract class ActivityPhraseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtChengyu;

  @NonNull
  public final TextView viewText;

  protected ActivityPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtChengyu, TextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtChengyu = edtChengyu;
    this.viewText = viewText;
  }

  @NonNull
  public static ActivityPhraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id selects the concrete binding; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPhraseBinding>inflateInternal(inflater, R.layout.activity_phrase, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhraseBinding bind(@NonNull View view) {
    // Binds an existing view against activity_phrase and casts the library's result to this type.
    return (ActivityPhraseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_phrase);
  }
}
