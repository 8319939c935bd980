/*
 * Builds a query string naming the app's package and its installed version name from the package
 * manager.
 */
package com.mellero.unity.ads;

import android.content.Context;
import android.content.pm.PackageManager;

public class PapoUtils {

    /**
     * Query parameters naming the app, for example "package=com.example.game&version=1.2".
     */
    public static String getPackageNameAndVersion(Context context) {
        String packageName = context.getPackageName();
        // Stays empty if the package isn't found, giving for example
        // "package=com.example.game&version=".
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "package=" + packageName + "&version=" + version;
    }
}
