// Stand-in for the Hyphenate (Easemob) SDK: base exception of the client.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
