// Stand-in for magicasakura TintButton: a Button whose background is tinted with the theme colour.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;

import com.bilibili.magicasakura.utils.ThemeUtils;

public class TintButton extends Button {
    public TintButton(Context context) {
        this(context, null);
    }

    public TintButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TintButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tint();
    }

    public void tint() {
        ColorStateList tint = getBackgroundTintList();
        if (tint != null) setBackgroundTintList(ColorStateList.valueOf(ThemeUtils.replaceColor(getContext(), tint.getDefaultColor())));
    }
}
