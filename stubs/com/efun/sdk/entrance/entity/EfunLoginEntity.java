package com.efun.sdk.entrance.entity;

import com.efun.platform.login.comm.callback.OnEfunLoginListener;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunLoginEntity {
    public OnEfunLoginListener efunCallBack;

    public void setEfunCallBack(OnEfunLoginListener efunCallBack) {
        this.efunCallBack = efunCallBack;
    }
}
