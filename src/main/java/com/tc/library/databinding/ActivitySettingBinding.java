/*
 * Binding for the settings screen. It holds the included navigation bar's own binding and the five
 * TextView rows for about, evaluate, feedback, privacy and update, all set once by the subclass
 * constructor.
 */
package com.tc.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final android.widget.TextView itemAbout;

  @NonNull
  public final android.widget.TextView itemEvaluate;

  @NonNull
  public final android.widget.TextView itemFeedback;

  @NonNull
  public final android.widget.TextView itemPrivacy;

  @NonNull
  public final android.widget.TextView itemUpdate;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, MergeNavigationBarBinding includeBar, android.widget.TextView itemAbout, android.widget.TextView itemEvaluate, android.widget.TextView itemFeedback, android.widget.TextView itemPrivacy, android.widget.TextView itemUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Registers the bar's binding as contained in this one, so rebind requests from it are handed
    // up to this binding.
    setContainedBinding(this.includeBar);
    this.itemAbout = itemAbout;
    this.itemEvaluate = itemEvaluate;
    this.itemFeedback = itemFeedback;
    this.itemPrivacy = itemPrivacy;
    this.itemUpdate = itemUpdate;
  }
}
