/*
 * Single-method callback invoked when an in-progress operation gets cancelled.
 */
package com.bradabex.linkroomapp_ibutler.common.http.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
