/*
 * True only for non-null strings of one or more characters.
 */
package com.tc.library.utils;

public class StringUtil {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
