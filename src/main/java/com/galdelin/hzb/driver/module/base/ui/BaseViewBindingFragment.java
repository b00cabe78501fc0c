package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

/**
 * Fragment base for ViewBinding screens: viewBinding is the view of this fragment; initView and
 * initData run once it exists.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment implements IBaseView {

    // Per instance, so that destroying one screen cancels only its own requests.
    protected String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    protected VB viewBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = onCreateViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract VB onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
        MKClient.cancelRequest(TAG);
    }
}
