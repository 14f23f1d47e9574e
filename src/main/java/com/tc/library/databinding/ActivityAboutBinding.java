/*
 * Abstract binding exposing an included navigation bar binding and two TextViews, all assigned
 * once in the constructor.
 */
package com.tc.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvVersion;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, MergeNavigationBarBinding includeBar, android.widget.TextView tvAppName, android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Registers this binding as the include's container, so the bar's rebind requests are routed
    // through this binding.
    setContainedBinding(this.includeBar);
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }
}
