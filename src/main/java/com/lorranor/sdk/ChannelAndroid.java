/*
 * Static store of the active platform tag and the server-list address, plus a lookup that turns a
 * product index into a name from the product_names string array.
 */
package com.lorranor.sdk;

import com.lorranor.luan2.R;

/**
 * 当前平台、服务器列表地址和商品名
 */
public class ChannelAndroid {
    public static final String CHANNEL_ANDROID_EFUN_EN = "efun_en";
    /** 游戏请求服务器列表的地址 */
    public static String backServerUrl = "";
    private static String currentPlatform = "";

    public static void setPlatform(String platform) {
        currentPlatform = platform;
    }

    public static String getCurrentPlatform() {
        return currentPlatform;
    }

    /**
     * 第index个商品的名字，顺序同ChannelBase.getProductId
     */
    public static String getProductName(int index) {
        // Reads the array again on each call through the activity that AppActivity registered, so
        // it needs onCreate to have run first.
        String[] names = ChannelUtils.getActivity().getResources().getStringArray(R.array.product_names);
        // An out-of-range index gives an empty string instead of an exception, e.g. -1 or
        // names.length.
        return index >= 0 && index < names.length ? names[index] : "";
    }
}
