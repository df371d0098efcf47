package com.efun.sdk.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.efun.platform.login.comm.bean.LoginParameters;
import com.efun.sdk.entrance.constant.EfunChannelType;
import com.efun.sdk.entrance.entity.EfunInvitationEntity;
import com.efun.sdk.entrance.entity.EfunLoginEntity;
import com.efun.sdk.entrance.entity.EfunLogoutEntity;
import com.efun.sdk.entrance.entity.EfunPayEntity;
import com.efun.sdk.entrance.entity.EfunPlatformEntity;
import com.efun.sdk.entrance.entity.EfunShareEntity;
import com.efun.sdk.entrance.entity.EfunTrackingEventEntity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK.
 * It keeps what it is handed, so that a run can read it back, and answers each callback at once.
 */
public class EfunSDK {
    private static final EfunSDK instance = new EfunSDK();

    /** What a login answers with; a test may set another code. */
    public String loginCode = "1000";
    /** Pay answers unpaid unless a test sets this. */
    public boolean paid = false;
    /** Share answers success unless a test sets this. */
    public boolean shareFails = false;

    public EfunChannelType channelType;
    public int adsShown;
    public String language;
    public EfunLoginEntity loginEntity;
    public EfunLogoutEntity logoutEntity;
    public EfunPayEntity payEntity;
    public EfunShareEntity shareEntity;
    public EfunInvitationEntity invitationEntity;
    public final List<EfunPlatformEntity> platformStatus = new ArrayList<>();
    public final List<String> trackingEvents = new ArrayList<>();
    public final List<String> lifecycle = new ArrayList<>();
    private long lastUserId = 10000;

    public static EfunSDK getInstance() {
        return instance;
    }

    public void efunChannelType(Activity activity, EfunChannelType type) {
        channelType = type;
    }

    public void efunAds(Activity activity) {
        adsShown++;
    }

    public void efunLogin(Activity activity, EfunLoginEntity entity) {
        loginEntity = entity;
        long userId = ++lastUserId;
        long timestamp = System.currentTimeMillis();
        entity.efunCallBack.onFinishLoginProcess(new LoginParameters(loginCode, userId, timestamp, sign(userId + "" + timestamp)));
    }

    public void efunLogout(Activity activity, EfunLogoutEntity entity) {
        logoutEntity = entity;
        entity.efunCallBack.callback();
    }

    public void efunPay(Activity activity, EfunPayEntity entity) {
        payEntity = entity;
        if (paid)
            entity.efunCallBack.onPaySuccess(new Bundle());
        else
            entity.efunCallBack.onPayFailure(new Bundle());
    }

    public void efunShare(Activity activity, EfunShareEntity entity) {
        shareEntity = entity;
        if (shareFails)
            entity.efunCallBack.onShareFail(new Bundle());
        else
            entity.efunCallBack.onShareSuccess(new Bundle());
    }

    public void efunInvitation(Activity activity, EfunInvitationEntity entity) {
        invitationEntity = entity;
        entity.efunCallBack.onCloseInvite(new Bundle());
    }

    public void efunPlatformByStatu(Activity activity, EfunPlatformEntity entity) {
        platformStatus.add(entity);
    }

    public void efunTrackingEvent(Activity activity, EfunTrackingEventEntity entity) {
        trackingEvents.add(entity.event);
    }

    public void efunSetLanguage(Activity activity, String language) {
        this.language = language;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        lifecycle.add("onCreate");
    }

    public void onStart(Activity activity) {
        lifecycle.add("onStart");
    }

    public void onRestart(Activity activity) {
        lifecycle.add("onRestart");
    }

    public void onResume(Activity activity) {
        lifecycle.add("onResume");
    }

    public void onPause(Activity activity) {
        lifecycle.add("onPause");
    }

    public void onStop(Activity activity) {
        lifecycle.add("onStop");
    }

    public void onDestroy(Activity activity) {
        lifecycle.add("onDestroy");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        lifecycle.add("onActivityResult " + requestCode + " " + resultCode);
    }

    private static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
