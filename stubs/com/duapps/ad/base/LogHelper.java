// Stand-in for the DU ad SDK's log switch.
package com.duapps.ad.base;

public class LogHelper {
    public static void setLogEnabled(boolean enabled) {
    }
}
