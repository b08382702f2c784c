/*
 * Detects device-environment markers in two ways: a decoded marker in Build.TAGS, or any installed
 * package matching a caller list plus built-in entries; a hit is logged through the shared logger.
 */
package app.text;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class InstallerChecker {

    public static boolean rootDetected = false;

    /**
     * Logs only when the shared logger, its listener and a log level of at least 2 are present;
     * listener exceptions are swallowed so logging never makes a check throw.
     */
    public static void logMessage(String message) {
        Logger logger = GlobalState.INSTANCE.core;
        if (logger != null && logger.listener != null && logger.logLevel >= 2) {
            try {
                logger.listener.fireLog(2, message, "");
            } catch (Exception ignore) {
            }
        }
    }

    // Checks whether the build tags contain the decoded marker string
    public static boolean hasSuspiciousBuildTags() {
        String tags = Build.TAGS;
        // A null TAGS value counts as not suspicious.
        boolean suspicious = tags != null && tags.contains(StringDecoder.decode("", 1566, 9, 117));
        if (suspicious) {
            logMessage("");
        }
        return suspicious;
    }

    public static boolean hasListedAppInstalled(Context context, List<String> packageList) {
        List<String> allEntries = new ArrayList<>();
        if (packageList != null) {
            allEntries.addAll(packageList);
        }
        // Caller entries come first, so the logged index counts them before the built-in entries;
        // a null list adds nothing.
        allEntries.addAll(getEntries());

        boolean detected = false;
        int[] matchingIndex = {0};

        PackageManager pm = context.getPackageManager();
        // Without a package manager the scan is skipped and the method returns false.
        if (pm != null) {
            List<ApplicationInfo> apps = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo app : apps) {
                for (String entry : allEntries) {
                    if (app.packageName.equals(entry)) {
                        matchingIndex[0] = allEntries.indexOf(entry);
                        detected = true;
                        break;
                    }
                }
                // The first matching app stops both loops.
                if (detected) break;
            }
        }

        if (detected) {
            logMessage("" + matchingIndex[0]);
        }

        return detected;
    }
}
