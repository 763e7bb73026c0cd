/*
 * Robolectric tests of MainGame's ad handling, checked through the lines the stubs print to
 * System.out and the calls the Unity stub records. Each test calls start, which clears both
 * records and launches a fresh activity, so counts cover one launch only; restore puts the real
 * stdout back after every test. ShowAds takes a Unity method name and a numeric type code, and the
 * tests pin down what each code does.
 */
package com.bellaren.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import com.duapps.ad.base.DuAdNetwork;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainGameTest {
    static final PrintStream STDOUT = System.out;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    ActivityController<MainGame> controller;
    MainGame game;

    void start() {
        out.reset();
        System.setOut(new PrintStream(out, true));
        UnityPlayer.messages.clear();
        controller = Robolectric.buildActivity(MainGame.class).setup();
        game = controller.get();
    }

    @After
    public void restore() {
        System.setOut(STDOUT);
    }

    int count(String text) {
        // Counts matches of a regex; the -1 limit keeps the trailing empty piece, so "a shown"
        // split on "shown" gives 2 pieces and a count of 1 rather than 0.
        return out.toString().split(text, -1).length - 1;
    }

    String open(String type) {
        game.ShowAds("", type);
        Intent i = shadowOf(game).getNextStartedActivity();
        // Returns the started activity's simple class name plus its tabStyle extra, e.g.
        // "OfferWallAct simple", or null when the request started nothing; the greedy pattern
        // strips everything up to the last dot, and a missing extra prints as "null".
        return i == null ? null : i.getComponent().getClassName().replaceAll(".*\\.", "") + " " + i.getStringExtra("tabStyle");
    }

    @Test
    public void startSetsUpAdsOnlyInTheMainProcess() {
        start();
        assertEquals(1, count("InterstitialAd 10002 shown"));
        assertEquals(1, count("AppsFlyer tracking started for com.calsavik.koditheballer"));
        // Reports this process under the package name plus ":ka", so the LocalManagers stub sees a
        // non-main process; the relaunch must then set up no ads at all.
        shadowOf(game.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("com.calsavik.koditheballer:ka", Process.myPid(), null)));
        start();
        assertNull(open("0"));
        assertNull(open("5"));
        // Zero covers only the second launch, because start cleared the output first.
        assertEquals(0, count("InterstitialAd"));
    }

    @Test
    public void offerWallAndMoreGames() {
        start();
        assertEquals("OfferWallAct simple", open("0"));
        assertEquals("OfferWallAct detailed", open("1"));
        // Code 4 only fills native ad 10001 and starts nothing; below, 9 also opens the simple
        // wall, 3 does nothing, and a non-numeric code throws NumberFormatException.
        assertNull(open("4"));
        assertEquals(1, count("DuNativeAd 10001 filled"));
        assertEquals("OfferWallAct simple", open("9"));
        assertEquals("MoreGamesActivity null", open("5"));
        assertNull(open("3"));
        assertThrows(NumberFormatException.class, () -> game.ShowAds("", "x"));
    }

    @Test
    public void interstitialRefillsOnPauseAndShowsOnceIn10Seconds() {
        start();
        controller.pause();
        game.ShowAds("", "2");
        // Two shows: one at launch and one for this request, after the pause refilled the ad.
        assertEquals(2, count("InterstitialAd 10002 shown"));
        controller.resume().pause();
        game.ShowAds("", "2");
        assertEquals(3, count("InterstitialAd 10002 filled"));
        // The second request, seconds after the first, shows nothing even though the next pause
        // refilled the ad again.
        assertEquals(2, count("InterstitialAd 10002 shown"));
    }

    @Test
    public void mainSceneInterstitialShowsUntilOneSucceeds() {
        start();
        // An empty config lists no pids, so the main-scene interstitial fails; the list stays
        // empty for everything else until the next init.
        DuAdNetwork.init(game, "{}");
        game.ShowAds("", "6");
        assertEquals(1, count("- fail"));
        DuAdNetwork.init(game, "{\"pid\": 1}");
        game.ShowAds("", "6");
        // Only one "- show" after two requests: once an ad has shown, further type 6 requests show
        // none.
        game.ShowAds("", "6");
        assertEquals(1, count("- show"));
    }

    @Test
    public void rewardedVideoAnswersUnity() {
        start();
        game.ShowAds("Ready", "8");
        game.ShowAds("Reward", "7");
        // Trace: the video loaded at launch stays ready, so the next Reward still gets "true" and
        // then reloads against the empty list; Ready then answers "false", and the last Reward
        // sends nothing, leaving four messages.
        DuAdNetwork.init(game, "{}");
        game.ShowAds("Reward", "7");
        game.ShowAds("Ready", "8");
        game.ShowAds("Reward", "7");
        assertEquals(Arrays.asList("Ready(\"true\")", "Reward(\"true\")", "Reward(\"true\")", "Ready(\"false\")"),
                UnityPlayer.messages);
    }

    @Test
    public void backKeyOpensExitPanelAndLeavingShowsExitAd() {
        start();
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog panel = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        assertFalse(game.isFinishing());
        panel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks to their listener through a posted message, so the
        // main looper must run before the exit ad and finish can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("InterstitialAd 10003 shown"));
        assertTrue(game.isFinishing());
        controller.destroy();
    }
}
