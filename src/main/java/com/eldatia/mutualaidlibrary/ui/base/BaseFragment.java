/*
 * Base for fragments that, each time its view is created, builds fresh HTTP service clients and a
 * subscription container, inflates the layout, and passes the root to init before the registration
 * hook. Requests added with addSubscription last only as long as that view, because onDestroyView
 * calls unRegister and then cancels them.
 */
package com.eldatia.mutualaidlibrary.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldatia.mutualaidlibrary.http.ApiService;
import com.eldatia.mutualaidlibrary.http.LoginAndLogoutApiService;
import com.eldatia.mutualaidlibrary.http.ServiceFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment implements ISwitchViewState {
    protected ApiService mApiService;
    protected LoginAndLogoutApiService mLoginAndLogoutUserService;
    //订阅管理器
    protected CompositeSubscription mCompositeSubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mApiService = ServiceFactory.createUserService(ApiService.class);
        mLoginAndLogoutUserService = ServiceFactory.createLoginAndLogoutUserService(LoginAndLogoutApiService.class);
        mCompositeSubscription = new CompositeSubscription();
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        init(view);
        initRegister();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegister();
        // This cancels only when at least one subscription was added, and a new container is made
        // on the next onCreateView.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 设置layout
     */
    protected abstract int getLayoutId();

    /**
     * The base never calls this empty hook, so a subclass that overrides it must call it itself,
     * for example from init.
     */
    protected void initViews() {
    }

    protected void initListeners() {
    }

    /**
     * 添加订阅器
     */
    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * 初始化
     */
    protected abstract void init(View root);

    /**
     * 界面跳转
     */
    public void skipAct(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("fromWhere", this.getClass().getSimpleName());
        startActivity(intent);
    }

    protected void initRegister() {
    }

    protected void unRegister() {
    }

    @Override
    public void showErrorView() {
    }
}
