package com.efun.sdk.entrance.constant;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public enum EfunInvitationType {
    EFUN_INVITE_FACEBOOK
}
