/*
 * Checks the running process for signs of a hooking framework or a debugger. isFrameworkHooked
 * runs three checks in order and stops at the first hit: the current call stack, an attempt to
 * load either of two classes, and a scan of a file named with the process id. isAppCompromised
 * combines that result with the app's debuggable flag and whether a debugger is attached. Every
 * class name, path and marker comes from StringPool.decode.
 */
package app.text;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.List;

public class InstallerChecker {

    public static boolean rootDetected;


    /**
     * Returns true when any check matches; each later check runs only if the earlier ones found
     * nothing.
     */
    public static boolean isFrameworkHooked() {
        try {
            // Thrown only to capture the current call stack
            throw new Exception("");
        } catch (Exception e) {
            StackTraceElement[] stackTraceElements = e.getStackTrace();
            String targetClassName = StringPool.decode("", 1401, 34, 104);
            List<String> hookEntries =getEntries();
            boolean result=false;
            int hookLevel=0;
            boolean hooked=false;
            // Frames are walked from the innermost outward, and a frame whose class name starts
            // with any entry from getEntries ends the scan at once.
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                boolean Apri_aim = false;
                for (String hookEntry : hookEntries) {
                    if (stackTraceElement.getClassName().startsWith(hookEntry)) {
                        logMessage("");
                        Apri_aim = true;
                        break;
                    }
                }
                if (Apri_aim) {
                    hooked = true;
                    break;
                }
                // The target class has to show up twice on the stack
                if (targetClassName.equals(stackTraceElement.getClassName())) {
                    // hookLevel counts frames of the target class; frames A, target, B, target
                    // reach 2 at the second one and mark the process hooked.
                    hookLevel++;
                    if (hookLevel == 2) {
                        hooked = true;
                        break;
                    }
                }
            }
            if (!hooked){
                // Loading either class successfully counts as a match, while a failed lookup just
                // moves on to the next name.
                String[] classNames={StringPool.decode("", 1494, 36, 118),StringPool.decode("", 1530, 36, 46)};
                boolean classFound=false;
                for(String className: classNames){
                    try {
                        Class.forName(className);
                        classFound = true;
                        break;
                    } catch (Exception exception) {
                    }
                }
                if (!classFound) {
                    // The HashSet keeps each collected field once, so repeated lines are tested
                    // only once against the markers.
                    HashSet<String> output = new HashSet<>();
                    // The path joins a decoded prefix, this process's id and a decoded suffix, so
                    // each process reads its own file.
                    String filePath = StringPool.decode("", 1435, 6, 39) + android.os.Process.myPid() + StringPool.decode("", 1441, 5, 35);
                    try (BufferedReader bufferedReader = new BufferedReader(new FileReader(filePath))) {
                        String lineMarker=StringPool.decode("", 1446, 5, 99);
                        String firstSuffix=StringPool.decode("", 1451, 3, 103);
                        String secondSuffix=StringPool.decode("", 1454, 4, 40);
                        String line;
                        while ((line = bufferedReader.readLine()) != null) {
                            // The line is lowered first, so the marker matches regardless of case,
                            // and a match stops reading.
                            if (line.toLowerCase().contains(lineMarker)) {
                                result=true;
                                break;
                            }
                            else if (line.endsWith(firstSuffix) || line.endsWith(secondSuffix)) {
                                // Keep the last space-separated field of the line
                                line = line.substring(line.lastIndexOf(" ") + 1);
                                // For "a b c/d.e" this keeps "c/d.e"; a line with no space gives
                                // lastIndexOf of -1, so the whole line is kept.
                                output.add(line);
                            }
                        }
                        String firstMarker=StringPool.decode("", 1458, 20, 50);
                        String secondMarker=StringPool.decode("", 1478, 16, 89);
                        for (String str : output) {
                            if ((str.contains(firstMarker)) || str.contains(secondMarker)) {
                            result = true;
                            break;
                            }
                        }

                    } catch (Exception e2) {
                        // A failure opening or reading the file leaves the result false.
                        result=false;
                    }
                }
                else{
                    result=true;
                }
            }
            else{
                result = true;
            }
            return result;
        }
    }


    /**
     * Reports compromise if the framework check, the debuggable flag or an attached debugger is
     * true; the framework check always runs first.
     */
    public static boolean isAppCompromised(Context context) {
        boolean compromised = false;
        boolean framework = isFrameworkHooked();
        // Tests the FLAG_DEBUGGABLE bit of the application's flags, which is set when the app was
        // built as debuggable.
        boolean android_flag = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        boolean debugger = Debug.isDebuggerConnected();
        if (framework || android_flag || debugger) {
            compromised = true;
            logMessage("");
        }
        return compromised;
    }

}
