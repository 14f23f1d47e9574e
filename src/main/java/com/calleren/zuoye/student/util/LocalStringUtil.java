/*
 * Turns a value into display text: jsonConvertToString returns "" for null or empty output, else
 * strips one leading "[" and one trailing "]" and appends a line break, so "[a, b]" becomes "a,
 * b\n".
 */
package com.calleren.zuoye.student.util;

import com.tc.library.utils.StringUtil;

/**
 * 参数解析
 */
public class LocalStringUtil {
    public static final String LINE_BREAK = "\n";

    public static String jsonConvertToString(Object object) {
        String temp = "";
        if (object == null) {
            return temp;
        }

        temp = object.toString();
        if (!StringUtil.isNotEmpty(temp)) {
            return "";
        }

        temp = deleteSquareBrackets(temp);
        temp += LINE_BREAK;

        return temp;
    }

    /**
     * 删除数组中首尾的 [ ]
     */
    public static String deleteSquareBrackets(String values) {
        if (!StringUtil.isNotEmpty(values)) {
            return values;
        }

        String temp = values;
        if (temp.indexOf("[") == 0) {
            temp = temp.substring(1);
        }

        if (temp.lastIndexOf("]") == temp.length() - 1) {
            temp = temp.substring(0, temp.length() - 1);
        }

        return temp;
    }
}
