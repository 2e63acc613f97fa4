/*
 * Plain holder for one dialog entry: an icon as a drawable or resource id, a label and a click
 * listener.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DialogItem {
    public Drawable drawable;

    public int resourceId;

    public CharSequence text;
    public View.OnClickListener listener;
}
