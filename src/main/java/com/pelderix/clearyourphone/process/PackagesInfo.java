package com.pelderix.clearyourphone.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.List;

public class PackagesInfo {

    private List appList;

    //Get the masterList of app Packages in two different ways based on the argument
    public PackagesInfo(final Context cxt) {
        //first way for just the names
        final PackageManager packageManager = cxt.getApplicationContext().getPackageManager();
        // Flag 0 leaves each entry's metaData bundle null.
        appList = packageManager.getInstalledApplications(0);
    }

    //Second Way for the whole info
    public PackagesInfo(final Context cxt, final String full) {
        final PackageManager packageManager = cxt.getApplicationContext().getPackageManager();
        // GET_META_DATA also fills each entry's metaData bundle; the second argument only selects
        // this constructor.
        appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
    }

    public ApplicationInfo getInfo(final String packageName) {
        ApplicationInfo info = null;
        if (packageName != null) {
            for (Object anAppList : appList) {
                info = (ApplicationInfo) anAppList;
                final String proName = info.processName;
                // Matching is on processName, not packageName, and the first equal entry in list
                // order is returned.
                if (packageName.equals(proName)) {
                    Log.d("SHORT: ", packageName + " " + proName);
                    return info;
                }
            }
        }
        return null;
    }


}
