/*
 * Forwards key-up events that reach this field before the input method, but only when the field's
 * context itself is a KeyPreImeListener; key-down events are never reported. The event then goes
 * on to EditText's own handling, so the listener observes it but never consumes it.
 */
package com.eldatia.mutualaidlibrary.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * EditText that reports key-up events seen before the input method (e.g. back closing the
 * keyboard) to the activity that holds it, when that activity is a KeyPreImeListener.
 */
public class KeyEditText extends AppCompatEditText {

    public interface KeyPreImeListener {
        void onKeyPreImeUp(int keyCode, KeyEvent event);
    }

    public KeyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (getContext() instanceof KeyPreImeListener && event.getAction() == KeyEvent.ACTION_UP) {
            ((KeyPreImeListener) getContext()).onKeyPreImeUp(keyCode, event);
        }
        // The result comes from the superclass alone, whatever the listener did.
        return super.onKeyPreIme(keyCode, event);
    }
}
