package com.efun.sdk.entrance.entity;

import com.efun.sdk.callback.EfunShareCallback;
import com.efun.sdk.entrance.constant.EfunShareType;

/** Stand-in for the Efun SDK (sign-in, billing, ads and share service): not the real SDK. */
public class EfunShareEntity {
    public EfunShareCallback efunCallBack;
    public String shareLinkUrl;
    public String shareDescrition;
    public String shareLinkName;
    public String sharePictureUrl;
    public boolean localPicture;
    public EfunShareType shareType;
    public String shareLocalPictureUrl;

    public void setEfunCallBack(EfunShareCallback efunCallBack) {
        this.efunCallBack = efunCallBack;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        this.shareLinkUrl = shareLinkUrl;
    }

    public void setShareDescrition(String shareDescrition) {
        this.shareDescrition = shareDescrition;
    }

    public void setShareLinkName(String shareLinkName) {
        this.shareLinkName = shareLinkName;
    }

    public void setSharePictureUrl(String sharePictureUrl) {
        this.sharePictureUrl = sharePictureUrl;
    }

    public void setLocalPicture(boolean localPicture) {
        this.localPicture = localPicture;
    }

    public void setShareType(EfunShareType shareType) {
        this.shareType = shareType;
    }

    public void setShareLocalPictureUrl(String shareLocalPictureUrl) {
        this.shareLocalPictureUrl = shareLocalPictureUrl;
    }
}
