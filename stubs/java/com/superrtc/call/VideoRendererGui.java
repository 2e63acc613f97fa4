// Stand-in for superrtc (the Hyphenate call SDK's video layer): the GL video renderer. No GL renderer
// exists in process, so there is nothing to release.
package com.superrtc.call;

public class VideoRendererGui {
    public static void dispose() {
    }
}
