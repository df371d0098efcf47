/*
 * Runs one session in the order a game engine would: start the activity, init, pause and resume,
 * log in, enter the game, pay, share, invite, set the language, send a tracking event and press
 * back. Each platform answer is printed as it arrives through the listener. At the end it prints
 * what the SDK instance recorded, so both sides can be compared. Nothing is asserted; the printed
 * lines are the result.
 */
package com.lorranor.luan2;

import com.efun.sdk.entrance.EfunSDK;
import com.lorranor.sdk.ChannelUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Starts the program under Robolectric and plays the game engine's part: `mvn -q test -Dtest=Example`. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void play() {
        ChannelUtils.listener = (type, values) -> System.out.println("game got " + type + " " + Arrays.toString(values));
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ChannelBase channel = AppActivity.channel;
        EfunSDK sdk = EfunSDK.getInstance();
        // Runs before the pause and resume, since lifecycle calls reach the SDK only after init
        // (see lifecycleReachesSdkOnlyAfterInit).
        channel.init("");
        controller.pause().resume();
        channel.showLoginView("");
        channel.enterGame("r1", "s1", "10", "Ann", "", "");
        // Uses whatever paid flag the singleton holds, false by default, so the printed result is
        // "-1" unless something set it; iapid "1" selects se.sekd.5usd.
        channel.pay("5", "order1", "", "r1", "s1", "{\"roleName\":\"Ann\",\"roleLevel\":\"10\",\"diamond\":\"50\",\"iapid\":\"1\"}");
        channel.extenInter("share", "{\"sharePlatform\":\"sharePlatform1\",\"desc\":\"Come and play\",\"imageName\":\"\",\"linkUrl\":\"https://example.com\"}");
        channel.extenInter("facebook_invite", "{\"serverId\":\"s1\",\"serverName\":\"One\",\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"10\"}");
        channel.extenInter("languageType", "3");
        channel.extenInter("rl", "");
        // Only opens the exit dialog and clicks nothing, so the activity keeps running.
        controller.get().onBackPressed();
        System.out.println("Efun got: enterGame remark " + sdk.platformStatus.get(sdk.platformStatus.size() - 1).remark
                + "; pay " + sdk.payEntity.productId + " remark " + sdk.payEntity.remark
                + "; share " + sdk.shareEntity.shareType + " " + sdk.shareEntity.shareLinkName
                + "; invite " + sdk.invitationEntity.invitationType + " user " + sdk.invitationEntity.userId
                + "; language " + sdk.language + "; events " + sdk.trackingEvents + "; lifecycle " + sdk.lifecycle);
        // Expected to print true, because the dialog is left open.
        System.out.println("back key shows the exit dialog: " + ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
