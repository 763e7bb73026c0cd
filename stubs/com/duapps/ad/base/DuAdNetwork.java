// Stand-in for the DU ad network: keeps the pids that the config lists; only those ads load.
package com.duapps.ad.base;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DuAdNetwork {
    static final Set<String> pids = new HashSet<>();

    public static void init(Context context, String json) {
        pids.clear();
        Matcher m = Pattern.compile("\"pid\"\\s*:\\s*\"?([^\",}\\s]+)").matcher(json);
        while (m.find()) {
            pids.add(m.group(1));
        }
    }

    public static void setEnvironment(String environment) {
    }

    public static boolean isListed(Object pid) {
        return pids.contains(String.valueOf(pid));
    }

    public static boolean isConfigured() {
        return !pids.isEmpty();
    }
}
