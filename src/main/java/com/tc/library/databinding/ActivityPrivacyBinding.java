/*
 * Abstract binding exposing an included navigation bar binding and a WebView field named
 * tvContent.
 */
package com.tc.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MergeNavigationBarBinding includeBar;

  @NonNull
  public final android.webkit.WebView tvContent;

  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, MergeNavigationBarBinding includeBar, android.webkit.WebView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBar = includeBar;
    // Makes this binding the include's container, so the bar's rebind requests pass through it.
    setContainedBinding(this.includeBar);
    this.tvContent = tvContent;
  }
}
