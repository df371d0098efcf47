/*
 * Static holder; anything read before onCreate sees the initial empty string.
 */
package com.lorranor.luan2;

/**
 * 运行时从资源读取的字符串，AppActivity启动时加载
 */
public class DynamicResource {
    public static String app_name = "";
}
