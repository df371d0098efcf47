package com.efun.sdk.entrance.entity;

import com.efun.os.uicallback.EfunUICallBack;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunLogoutEntity {
    public EfunUICallBack.EfunUiLogoutCallBack efunCallBack;

    public void setEfunCallBack(EfunUICallBack.EfunUiLogoutCallBack efunCallBack) {
        this.efunCallBack = efunCallBack;
    }
}
