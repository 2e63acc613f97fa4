/*
 * Shows a single WebView screen reached through the router path. getLayoutResId() names the
 * layout, initComponent() injects nothing because the screen has no presenter of its own, and
 * init() fills the title and starts loading the page.
 */
package com.bradabex.linkroomapp_ibutler.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.linkroomapp_ibutler.R;
import com.bradabex.linkroomapp_ibutler.di.component.AppComponent;
import com.bradabex.linkroomapp_ibutler.ui.base.BaseActivity;
import com.bradabex.linkroomapp_ibutler.ui.base.BasePresenter;

/**
 * 网页: shows the page whose URL comes in "main_banner" under the title in "shop_name" (banners,
 * service terms, help links).
 */
@Route(path = "/kokoko/WebActivity")
public class WebActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initComponent(AppComponent appComponent) {
    }

    @Override
    protected void init() {
        // If "shop_name" is absent, getStringExtra gives null and the title is left empty.
        mTvMiddle.setText(getIntent().getStringExtra("shop_name"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(getIntent().getStringExtra("main_banner"));
    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        // The back arrow walks the page history first and closes the screen only when there is
        // nothing left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
