/*
 * Builds a vertical list of step rows in code. setDatas and setBindViewListener both rebuild
 * everything, so they can be called in either order. build() clears the old rows and makes one row
 * per item: a 10dp oval dot, then three text views that the listener fills from the item.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 竖向步骤条: one row per step (a dot, then title, description and time lines, filled by the
 * BindViewListener). Steps up to the current one have a coloured dot, the rest a grey one.
 */
public class StepView extends LinearLayout {
    /**
     * Items of any type, handed to the listener as Object.
     */
    private List<?> mDatas;
    /**
     * Rows with index up to and including this value get the blue dot; for example current 2
     * colours rows 0 to 2, and -1 leaves all of them grey.
     */
    private int mCurrent;
    private BindViewListener mBindViewListener;

    public interface BindViewListener {
        void onBindView(TextView itemMsg, TextView itemDesc, TextView itemTime, Object data);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDatas(List<?> datas, int current) {
        mDatas = datas;
        mCurrent = current;
        build();
    }

    public void setBindViewListener(BindViewListener listener) {
        mBindViewListener = listener;
        build();
    }

    private void build() {
        // Clearing first keeps a rebuild from adding a second set of rows.
        removeAllViews();
        // With no data the view stays empty.
        if (mDatas == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // 8dp, used as the row padding and as the gap to the right of the dot.
        int pad = (int) (8 * density);
        for (int i = 0; i < mDatas.size(); i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setPadding(pad, pad, pad, pad);
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i <= mCurrent ? Color.parseColor("#2F80ED") : Color.LTGRAY);
            dot.setBackground(circle);
            LayoutParams dotParams = new LayoutParams((int) (10 * density), (int) (10 * density));
            // Dot sits 4dp below the top of the row, with the padding as its right margin.
            dotParams.setMargins(0, (int) (4 * density), pad, 0);
            row.addView(dot, dotParams);
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            TextView msg = new TextView(getContext());
            msg.setTextColor(Color.BLACK);
            TextView desc = new TextView(getContext());
            TextView time = new TextView(getContext());
            texts.addView(msg);
            texts.addView(desc);
            texts.addView(time);
            row.addView(texts);
            addView(row);
            // Without a listener the rows show blank text.
            if (mBindViewListener != null) {
                mBindViewListener.onBindView(msg, desc, time, mDatas.get(i));
            }
        }
    }
}
