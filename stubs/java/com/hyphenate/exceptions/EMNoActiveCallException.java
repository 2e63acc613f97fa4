// Stand-in for the Hyphenate (Easemob) SDK: thrown by call operations when no call is active.
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String message) {
        super(message);
    }
}
