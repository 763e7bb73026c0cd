/*
 * Sends a method call with one string argument to the Unity ad object through the static
 * UnitySendMessage, so CallUnity works without a stored player.
 */
package com.bellaren.my;

import com.unity3d.player.UnityPlayer;

public class Utils {
    // The Unity game object whose scripts receive the ad callbacks.
    static final String UNITY_OBJECT = "AdsManager";
    static UnityPlayer mUnityPlayer;

    public static void Init(UnityPlayer unityPlayer) {
        mUnityPlayer = unityPlayer;
    }

    public static void CallUnity(String function, String param) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, function, param);
    }
}
