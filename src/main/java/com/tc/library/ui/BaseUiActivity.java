/*
 * Activity base for data-binding screens. onCreate sets the subclass's layout through
 * DataBindingUtil, stores the binding, calls setCustomContentView to wire the views, and then
 * tints the status bar with colorAccent. A lifecycle provider is also exposed for tying Rx streams
 * to this activity's lifecycle events.
 */
package com.tc.library.ui;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.jaeger.library.StatusBarUtil;
import com.tc.library.R;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleProvider;

public abstract class BaseUiActivity<T extends ViewDataBinding> extends BaseActivity {

    public T binding;
    public LifecycleProvider<Lifecycle.Event> lifecycleProvider;

    public BaseUiActivity() {
        // The provider is created in the constructor, before onCreate, so it is ready before any
        // lifecycle event is delivered.
        this.lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
    }

    /**
     * 初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        // binding must be assigned first, because subclasses dereference it here.
        setCustomContentView();
        StatusBarUtil.setColor(BaseUiActivity.this, ContextCompat.getColor(BaseUiActivity.this, R.color.colorAccent));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public abstract int getLayoutRes();

    public abstract void setCustomContentView();
}
