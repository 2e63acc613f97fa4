package com.eldatia.mutualaidlibrary.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that reports key-up events seen before the input method (e.g. back closing the
 * keyboard) to its KeyPreImeListener.
 */
public class KeyEditText extends AppCompatEditText {
    private KeyPreImeListener mKeyPreImeListener;

    public interface KeyPreImeListener {
        void onKeyPreImeUp(int keyCode, KeyEvent event);
    }

    public KeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyPreImeListener(KeyPreImeListener keyPreImeListener) {
        mKeyPreImeListener = keyPreImeListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (mKeyPreImeListener != null && event.getAction() == KeyEvent.ACTION_UP) {
            mKeyPreImeListener.onKeyPreImeUp(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
