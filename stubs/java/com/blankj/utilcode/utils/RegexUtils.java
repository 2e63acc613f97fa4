// Stand-in for utilcode 1.x RegexUtils.
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    /** A mainland China mobile number: 11 digits starting with 13-19. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        // The library accepts only its listed operator prefixes.
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
