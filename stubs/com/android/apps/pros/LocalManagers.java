// Stand-in for the DU SDK's process check: the keep-alive process is any but the app's main one.
package com.android.apps.pros;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class LocalManagers {
    public static boolean isKAProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return !context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
