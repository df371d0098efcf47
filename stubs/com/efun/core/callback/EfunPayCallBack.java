package com.efun.core.callback;

import android.os.Bundle;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public interface EfunPayCallBack {
    void onPaySuccess(Bundle bundle);

    void onPayFailure(Bundle bundle);
}
