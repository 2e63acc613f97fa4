/*
 * Base for activities that builds two HTTP service clients and a subscription container, then runs
 * a fixed setup sequence: layout, views, listeners, data, then registration. Subclasses queue Rx
 * requests with addSubscription, and onDestroy cancels them after calling unRegister. Its
 * screen-switch helpers tag each launched activity with the simple name of the class that launched
 * it.
 */
package com.eldatia.mutualaidlibrary.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.eldatia.mutualaidlibrary.http.ApiService;
import com.eldatia.mutualaidlibrary.http.LoginAndLogoutApiService;
import com.eldatia.mutualaidlibrary.http.ServiceFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements ISwitchViewState {
    protected ApiService mApiService;
    //订阅管理器
    protected CompositeSubscription mCompositeSubscription;
    private LoginAndLogoutApiService mLoginAndLogoutUserService;
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The clients and the container are created before setContentView and the hooks, so
        // initViews, initData and the others can already issue and track requests.
        mApiService = ServiceFactory.createUserService(ApiService.class);
        mLoginAndLogoutUserService = ServiceFactory.createLoginAndLogoutUserService(LoginAndLogoutApiService.class);
        mCompositeSubscription = new CompositeSubscription();
        setContentView(getLayoutId());
        initViews();
        initListeners();
        initData();
        // Registration runs last, once views, listeners and data setup are done.
        initRegister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegister();
        // The container is unsubscribed only when something was added to it.
        if (mCompositeSubscription.hasSubscriptions())
            mCompositeSubscription.unsubscribe();
    }

    /**
     * 添加订阅器
     */
    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * 界面跳转
     */
    public void skipAct(Class clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("fromWhere", this.getClass().getSimpleName());
        startActivity(intent);
    }

    /**
     * 界面跳转
     */
    public void skipAct(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        // This is set after the bundle, so it replaces any fromWhere key the caller put in.
        intent.putExtra("fromWhere", this.getClass().getSimpleName());
        startActivity(intent);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();

    protected void initRegister() {
    }

    protected void unRegister() {
    }

    @Override
    public void showErrorView() {

    }
}
