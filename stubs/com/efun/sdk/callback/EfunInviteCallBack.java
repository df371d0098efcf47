package com.efun.sdk.callback;

import android.os.Bundle;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public interface EfunInviteCallBack {
    void onCloseInvite(Bundle bundle);
}
