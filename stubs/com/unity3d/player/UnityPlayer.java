// Stand-in for Unity's player view: records the messages sent to the game's scripts.
package com.unity3d.player;

import android.content.Context;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static final List<String> messages = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String obj, String method, String msg) {
        String call = method + "(\"" + msg + "\")";
        messages.add(call);
        System.out.println("Unity " + obj + " <- " + call);
    }

    /**
     * Drops the event; Unity's player forwards it to the game.
     */
    public boolean injectEvent(InputEvent event) {
        return true;
    }
}
