/*
 * Relays platform events to the game. Each public on...Respone method builds a type tag plus
 * string values, logs them at info level and then passes them to the single static listener, if
 * one is set. It also holds the activity that AppActivity registers, for platform code that needs
 * a context.
 */
package com.lorranor.sdk;

import android.app.Activity;
import android.util.Log;

import com.lorranor.luan2.AppActivity;

import java.util.Arrays;

/**
 * 平台回调游戏的接口：每个回调写日志，再交给游戏设置的listener
 */
public class ChannelUtils {
    /** 游戏接收平台回调 */
    public interface ResponeListener {
        void onRespone(String type, String... values);
    }

    public static AppActivity actionActivity = null;
    public static ResponeListener listener = null;

    public static Activity getActivity() {
        return actionActivity;
    }

    public static void onInitedRespone() {
        // Sends zero values, so the listener gets an empty array; the test's join gives
        // "onInitedRespone " with a trailing space.
        respone("onInitedRespone");
    }

    public static void onLoginRespone(String tips, String userId, String sign, String ext) {
        respone("onLoginRespone", tips, userId, sign, ext);
    }

    public static void onLogoutRespone() {
        respone("onLogoutRespone");
    }

    public static void onPayRespone(String json) {
        respone("onPayRespone", json);
    }

    public static void onExtenInterRespone(String type, String ext) {
        respone("onExtenInterRespone", type, ext);
    }

    private static void respone(String type, String... values) {
        Log.i("ChannelUtils", type + " " + Arrays.toString(values));
        // With no listener the event is only logged and then dropped; nothing is kept for a
        // listener that is set later.
        if (listener != null)
            listener.onRespone(type, values);
    }
}
