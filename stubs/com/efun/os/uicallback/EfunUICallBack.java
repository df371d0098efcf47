package com.efun.os.uicallback;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public interface EfunUICallBack {
    interface EfunUiLogoutCallBack {
        void callback();
    }
}
