package app.text;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * Checks the package that installed the app against a list of allowed installers.
 */

public class InstallerChecker {

    public static boolean rootDetected;

    /**
    checking whether the app was installed by one of the allowed installers or not
     */
    public static boolean isInstallerAllowed(Context context, List<String> allowedInstallers, boolean checkRoot){
        ArrayList<String> ins_list = new ArrayList<>();
        boolean ret = false;
        if(allowedInstallers!=null) ins_list.addAll(allowedInstallers);
        if(checkRoot) {
            ins_list.addAll(Collections.singletonList(StringPool.unscrambleString("",2073,19,47)));
        }
        PackageManager pm = context.getPackageManager();

        if(pm==null){
            logMessage("");
            return ret;
        }

        String ins_name = pm.getInstallerPackageName(context.getPackageName());


        // installer package is known
        if((ins_name!=null) && (!ins_name.isEmpty())){
            for(String ins : ins_list){
                if(ins.equals(ins_name)) {
                    return true;
                }
            }
            logMessage("");
        }
        else{ // no installer package recorded
            logMessage("");
        }
        return ret;
    }


}
