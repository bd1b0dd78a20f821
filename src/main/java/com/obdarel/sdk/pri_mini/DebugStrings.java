/*
 * Converts any object to text for debugging. A Throwable is rendered as its full printed stack
 * trace rather than its toString.
 */
package com.obdarel.sdk.pri_mini;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 文字工具
 */
public final class DebugStrings {
    /**
     * 转换为字符串
     */
    public static String toText(Object arg) {
        // A null argument gives null, not the string "null".
        if (arg == null) {
            return null;
        } else if (arg instanceof String) {
            return ((String) arg);
        } else if (arg instanceof Throwable) {
            return stackTraceToString((Throwable) arg);
        } else {
            return arg.toString();
        }
    }

    /**
     * 通过Throwable对象获得堆栈字符串
     */
    public static String stackTraceToString(Throwable throwable) {
        // A null throwable gives a fixed placeholder text instead of throwing.
        if (throwable == null) {
            return "(Null stack trace)";
        }

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);

        throwable.printStackTrace(printWriter);
        // Flushing before reading makes sure all printed trace text has reached the StringWriter.
        printWriter.flush();

        String trace = stringWriter.toString();
        printWriter.close();
        return trace;
    }
}
