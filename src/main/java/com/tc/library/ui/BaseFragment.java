/*
 * Fragment base that inflates the subclass's layout, binds it with data binding and only then
 * calls onBindView. Subclasses can therefore use binding from that hook on.
 */
package com.tc.library.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(getCustomContentView(), container, false);
        binding = DataBindingUtil.bind(view);
        onBindView(view, container, savedInstanceState);
        return view;
    }

    public abstract int getCustomContentView();

    public abstract String getFragmentTag();

    protected abstract void onBindView(View view, ViewGroup container, Bundle savedInstanceState);
}
