// Stand-in for the Hyphenate (Easemob) SDK: result callback of an asynchronous client call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
