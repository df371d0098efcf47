package com.efun.sdk.entrance.entity;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunTrackingEventEntity {
    public String event;

    public void setEvent(String event) {
        this.event = event;
    }
}
