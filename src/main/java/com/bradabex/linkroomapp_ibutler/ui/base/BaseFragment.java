/*
 * Fragments that extend this class get a presenter and SPUtils from the component the subclass
 * builds in initComponent. It runs after binding and before init(root), so init can rely on both.
 * Everything tied to the view is released in onDestroyView, so a fragment whose view is rebuilt
 * binds, injects and initialises again each time.
 */
package com.bradabex.linkroomapp_ibutler.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.utils.SPUtils;
import com.bradabex.linkroomapp_ibutler.application.App;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment base: inflates the layout, binds the views, lets the subclass build its component,
 * then calls init(root). Disposables are disposed in onDestroyView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    @Inject
    public P mPresenter;
    @Inject
    public SPUtils mSPUtils;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getLayoutResId(), container, false);
        // Binds against root, because the fragment's getView() is not available until this method
        // returns.
        mUnbinder = ButterKnife.bind(this, root);
        // Runs on every view creation, so injection repeats when a back-stack fragment gets its
        // view back.
        initComponent(App.getInstance().getAppComponent());
        init(root);
        return root;
    }

    protected abstract int getLayoutResId();

    protected abstract void initComponent(AppComponent appComponent);

    protected abstract void init(View root);

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    @Override
    public void onDestroyView() {
        // Work is tied to the view's lifetime. clear() keeps the container reusable for the next
        // onCreateView, whereas a disposed container would reject later additions.
        mDisposables.clear();
        if (mUnbinder != null) {
            // Unbinding nulls the view fields so the destroyed view hierarchy is not held by a
            // fragment that may outlive it.
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
