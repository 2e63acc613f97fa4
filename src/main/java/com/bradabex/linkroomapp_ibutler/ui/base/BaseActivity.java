/*
 * Screens that extend this class get a presenter and SPUtils injected by the component the
 * subclass builds in initComponent. Because that step runs after binding and before init(), init()
 * can use both the bound views and the injected fields.
 */
package com.bradabex.linkroomapp_ibutler.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Screen base: sets the layout, binds the views, lets the subclass build its component, then
 * calls init(). Disposables handed to addDisposable are disposed in onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    @Inject
    public P mPresenter;
    @Inject
    public SPUtils mSPUtils;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife.bind(this) searches the
        // window's views.
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
        // Injection happens here, so mPresenter and mSPUtils are still null during binding but are
        // set by the time init() runs.
        initComponent(App.getInstance().getAppComponent());
        init();
    }

    protected abstract int getLayoutResId();

    protected abstract void initComponent(AppComponent appComponent);

    protected abstract void init();

    /**
     * Presenters may hand back null when there is nothing to dispose.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    @Override
    protected void onDestroy() {
        // clear() disposes everything added so far and leaves the container usable.
        mDisposables.clear();
        // The null check covers onDestroy running when onCreate stopped before the views were
        // bound.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
