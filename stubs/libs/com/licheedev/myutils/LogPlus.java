// Stand-in for licheedev MyUtils (not served by any registry): only the members this app calls.
package com.licheedev.myutils;

import android.util.Log;

/** Logs under the tag of the calling class, with the calling method and line in front. */
public class LogPlus {

    private LogPlus() {
    }

    public static void e(String msg) {
        Log.e(tag(), where() + msg);
    }

    public static void i(String msg) {
        Log.i(tag(), where() + msg);
    }

    private static StackTraceElement caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace.length > 3 ? trace[3] : trace[trace.length - 1];
    }

    private static String tag() {
        String cls = caller().getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1);
    }

    private static String where() {
        StackTraceElement e = caller();
        return e.getMethodName() + "(" + e.getFileName() + ":" + e.getLineNumber() + ") ";
    }
}
