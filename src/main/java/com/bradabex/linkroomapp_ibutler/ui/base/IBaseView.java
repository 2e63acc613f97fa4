/*
 * Callbacks a presenter uses to drive a screen: loading, error, empty and success states,
 * navigation by route path, closing and tips. MainFragment carries these out with its swipe
 * refresh spinner and MultiStateView.
 */
package com.bradabex.linkroomapp_ibutler.ui.base;

public interface IBaseView<T> {
    /**
     * 展示加载中布局
     */
    void showLoading();

    /**
     * 隐藏加载中布局
     */
    void dismissLoading();

    /**
     * 展示网络错误布局
     */
    void showErrorView(String errorMsg);

    /**
     * 展示无数据布局
     */
    void showEmptyView();

    /**
     * 展示成功数据
     */
    void showSuccessView(Object data);

    /**
     * 带参跳转页面
     */
    void startActivity(String path);

    /**
     * finish页面
     */
    void finishActivity();

    /**
     * 弹框提示
     */
    void showTip(String message);

}
