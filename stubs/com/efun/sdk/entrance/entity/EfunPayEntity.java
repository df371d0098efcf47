package com.efun.sdk.entrance.entity;

import com.efun.core.callback.EfunPayCallBack;
import com.efun.sdk.entrance.constant.EfunPayType;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunPayEntity extends EfunRoleEntity {
    public EfunPayCallBack efunCallBack;
    public String creditId;
    public String payMoney;
    public EfunPayType payType;
    public String productId;
    public String remark;

    public void setEfunCallBack(EfunPayCallBack efunCallBack) {
        this.efunCallBack = efunCallBack;
    }

    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayType(EfunPayType payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
