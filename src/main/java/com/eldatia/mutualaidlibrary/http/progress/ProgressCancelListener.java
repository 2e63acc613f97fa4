/*
 * Single-method callback that signals a progress display was cancelled.
 */
package com.eldatia.mutualaidlibrary.http.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
