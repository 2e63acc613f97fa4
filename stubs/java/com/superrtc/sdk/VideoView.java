// Stand-in for superrtc (the Hyphenate call SDK's video layer): a view that shows a video stream (no
// video is rendered in process).
package com.superrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoView extends View {
    public enum EMCallViewScaleMode {EMCallViewScaleModeAspectFill}

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleMode(EMCallViewScaleMode scaleMode) {
    }
}
