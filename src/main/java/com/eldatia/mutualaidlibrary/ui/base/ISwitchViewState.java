/*
 * Declares a single error-view callback, which both base classes implement with empty bodies.
 */
package com.eldatia.mutualaidlibrary.ui.base;

public interface ISwitchViewState {
    /**
     * 错误界面
     */
    public void showErrorView();
}
