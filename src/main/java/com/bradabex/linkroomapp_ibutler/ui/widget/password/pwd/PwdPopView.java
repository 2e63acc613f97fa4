/*
 * The constructor inflates the popup, adds six equal-width boxes and builds a 4x3 keyboard from
 * KEYS. Each key's click passes its label to onKey, which edits mPwd, redraws the boxes through
 * showBoxes and reports to the listener. clearPsw empties the input without telling the listener.
 */
package com.bradabex.linkroomapp_ibutler.ui.widget.password.pwd;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradabex.linkroomapp_ibutler.R;

/**
 * 支付密码输入弹框: six password boxes over a digit keyboard. Every key press reports the input
 * so far to the listener, with complete = true once six digits are in.
 */
public class PwdPopView extends PopupWindow {
    private static final int PWD_LENGTH = 6;
    private static final String DELETE = "删除";
    /**
     * Twelve labels laid out three per row give four rows, and the empty label at index 9 makes a
     * blank key that onKey ignores.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};

    private final PwdResultListener mListener;
    private final TextView[] mBoxes = new TextView[PWD_LENGTH];
    /**
     * Typed digits, holding 0 to PWD_LENGTH characters.
     */
    private final StringBuilder mPwd = new StringBuilder();

    public interface PwdResultListener {
        void PwdResultListener(String pwd, boolean complete);
    }

    public PwdPopView(Activity context, PwdResultListener listener) {
        // Full screen width and content height; the last argument makes the popup focusable.
        super(View.inflate(context, R.layout.shop_popup_pwd, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mListener = listener;
        setAnimationStyle(R.style.dialog_style);
        // Translucent dark background drawn behind the content.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        View view = getContentView();
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout boxes = view.findViewById(R.id.ll_pwd);
        for (int i = 0; i < PWD_LENGTH; i++) {
            mBoxes[i] = keyView(context, "", (int) (44 * density));
            mBoxes[i].setBackgroundResource(R.drawable.shape_button_grey_border_order);
            // Width 0 with weight 1 splits the row evenly across the six boxes, each 44dp tall.
            boxes.addView(mBoxes[i], new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        }
        LinearLayout keyboard = view.findViewById(R.id.ll_keyboard);
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // A new row starts at indices 0, 3, 6 and 9, and index 0 creates the first one, so row
            // is set before it is first used.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                keyboard.addView(row);
            }
            TextView key = keyView(context, KEYS[i], (int) (52 * density));
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keys are told apart by their label text, so changing a label changes what
                    // onKey does.
                    onKey(((TextView) v).getText().toString());
                }
            });
            row.addView(key, new LinearLayout.LayoutParams(0, (int) (52 * density), 1));
        }
    }

    private static TextView keyView(Activity context, String text, int height) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(20);
        view.setTextColor(0xFF000000);
        view.setText(text);
        view.setHeight(height);
        return view;
    }

    private void onKey(String key) {
        if (DELETE.equals(key)) {
            // Delete on empty input returns without notifying.
            if (mPwd.length() == 0) {
                return;
            }
            mPwd.deleteCharAt(mPwd.length() - 1);
        } else if (!key.isEmpty() && mPwd.length() < PWD_LENGTH) {
            mPwd.append(key);
        } else {
            return;
        }
        showBoxes();
        // Complete is true only at exactly six digits, so deleting one from six reports false.
        mListener.PwdResultListener(mPwd.toString(), mPwd.length() == PWD_LENGTH);
    }

    private void showBoxes() {
        for (int i = 0; i < PWD_LENGTH; i++) {
            // Each box shows a dot, never the digit itself.
            mBoxes[i].setText(i < mPwd.length() ? "●" : "");
        }
    }

    /**
     * 清空已输入的密码 (after a failed payment)
     */
    public void clearPsw() {
        // Resets the input and boxes without calling the listener.
        mPwd.setLength(0);
        showBoxes();
    }
}
