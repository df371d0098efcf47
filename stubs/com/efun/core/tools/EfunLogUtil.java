package com.efun.core.tools;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunLogUtil {
    public static boolean debug = false;
    public static boolean info = false;

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableInfo(boolean enable) {
        info = enable;
    }
}
