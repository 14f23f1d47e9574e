/*
 * Abstract binding exposing an included navigation bar binding and a submit Button.
 */
package com.tc.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final android.widget.Button submit;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, MergeNavigationBarBinding includeBar, android.widget.Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Links the include to this binding as its container, so its rebind requests go through here.
    setContainedBinding(this.includeBar);
    this.submit = submit;
  }
}
