package com.efun.sdk.entrance.constant;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public enum EfunShareType {
    EFUN_SHARE_FACEBOOK, EFUN_SHARE_TWITTER, EFUN_SHARE_LINE
}
