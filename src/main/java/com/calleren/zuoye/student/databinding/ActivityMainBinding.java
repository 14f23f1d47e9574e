/*
 * Typed binding for the main layout. It holds the XBanner and six text views found by id, with no
 * variables and no included bindings, so nothing in it is rebound from data. inflate builds the
 * layout and its binding together, and bind attaches one to an existing view; both use the default
 * binding component.
 */
package com.calleren.zuoye.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.calleren.zuoye.student.R;

/**
 * Binding for R.layout.activity_main: the banner and the entry buttons. It declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgUser;

  @NonNull
  public final XBanner viewAd;

  @NonNull
  public final TextView viewCamera;

  @NonNull
  public final TextView viewComposition;

  @NonNull
  public final TextView viewPhrase;

  @NonNull
  public final TextView viewTools;

  @NonNull
  public final TextView viewTransition;

  /**
   * Six of the parameters share the TextView type, so a call that swaps two of them still compiles
   * but stores the wrong view in a field. The order here is alphabetical by field name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgUser, XBanner viewAd, TextView viewCamera, TextView viewComposition,
      TextView viewPhrase, TextView viewTools, TextView viewTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUser = imgUser;
    this.viewAd = viewAd;
    this.viewCamera = viewCamera;
    this.viewComposition = viewComposition;
    this.viewPhrase = viewPhrase;
    this.viewTools = viewTools;
    this.viewTransition = viewTransition;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_main; attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
