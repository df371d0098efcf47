package com.efun.platform.login.comm.bean;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class LoginParameters {
    private final String code;
    private final long userId;
    private final long timestamp;
    private final String sign;

    public LoginParameters(String code, long userId, long timestamp, String sign) {
        this.code = code;
        this.userId = userId;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public String getCode() {
        return code;
    }

    public long getUserId() {
        return userId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
