package com.efun.sdk.entrance.entity;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunPlatformEntity extends EfunRoleEntity {
    public int platformStatu;
    public String creditId;
    public String remark;

    public void setPlatformStatu(int platformStatu) {
        this.platformStatu = platformStatu;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
