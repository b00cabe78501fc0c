/*
 * Splits setup across the fragment lifecycle: onCreate subscribes and attaches the presenter once
 * per fragment, onCreateView inflates and binds fresh views, and onDestroy cancels requests tagged
 * TAG, unsubscribes and detaches the presenter. ButterKnife bindings are released in
 * onDestroyView, so they follow each view while the presenter and subscription follow the
 * fragment.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.view.IBaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment base: inflates getLayoutId(), binds ButterKnife to the view, and calls initView and
 * initData once the view exists. Registered with EventBus from onCreate to onDestroy.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IBaseView {

    // Per instance, so that destroying one screen cancels only its own requests.
    protected String TAG = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));

    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second register call, which EventBus rejects with an exception, when
        // a subclass has already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter = getPresenter();
        // getPresenter may return null for screens without one; the presenter gets the fragment
        // here, before any view exists.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract P getPresenter();

    protected abstract void initView();

    protected abstract void initData();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here rather than in onDestroy matters because the view can be destroyed and
        // recreated while the fragment lives on, as on the back stack; the next onCreateView binds
        // again.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MKClient.cancelRequest(TAG);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
