/*
 * Prints a trace of MainGame's ad flow for a hand-picked sequence of steps, reusing one activity
 * for the whole run. Each step is either a command word (back, yes, pause, resume, destroy) or an
 * ad request. After each step the looper is idled, and the started activities, the dialog state
 * and the finishing flag are printed.
 */
package com.bellaren.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// The start: builds MainGame, then plays the ';'-separated steps of -Dplay.
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() {
        ActivityController<MainGame> controller = Robolectric.buildActivity(MainGame.class).setup();
        MainGame game = controller.get();
        // With no property, the single empty step is skipped; for example -Dplay="Reward 7; back;
        // yes" asks for a rewarded video, presses back, then confirms the exit dialog.
        for (String step : System.getProperty("play", "").split(";")) {
            String[] words = step.trim().split("\\s+");
            String first = words[0];
            if (first.isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            if (first.equals("back")) {
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (first.equals("yes")) {
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            } else if (first.equals("pause")) {
                controller.pause();
            } else if (first.equals("resume")) {
                controller.resume();
            } else if (first.equals("destroy")) {
                controller.destroy();
            } else {
                // One word is a type code with an empty method name, as in "2"; with more words,
                // the first is the method and the last the code, so any words between are ignored.
                game.ShowAds(words.length > 1 ? first : "", words[words.length - 1]);
            }
            // Runs posted work, such as the dialog's button handling, before the state is printed.
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every started activity, so each is printed once and none carries over to the
            // next step.
            for (Intent i; (i = shadowOf(game).getNextStartedActivity()) != null; ) {
                System.out.println("  started " + i.getComponent().getClassName() + " " + i.getExtras());
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("  dialog showing: " + (dialog != null && dialog.isShowing()));
            System.out.println("  finishing: " + game.isFinishing());
        }
    }
}
