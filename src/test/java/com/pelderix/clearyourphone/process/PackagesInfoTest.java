/*
 * Robolectric tests that install one fake package, whose process name differs from its package
 * name, then check that PackagesInfo finds application info by process name and, when built with
 * "full", keeps the metadata.
 */
package com.pelderix.clearyourphone.process;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
    private final Context cxt = RuntimeEnvironment.getApplication();

    @Before
    public void install() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.example.notes";
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = p.packageName;
        // The process name differs from the package name so the tests can tell which key a lookup
        // uses.
        p.applicationInfo.processName = "com.example.notes:sync";
        p.applicationInfo.metaData = new Bundle();
        p.applicationInfo.metaData.putString("k", "v");
        // This runs before each test, so every PackagesInfo built there sees this package.
        shadowOf(cxt.getPackageManager()).installPackage(p);
    }

    @Test
    public void namesOnlyLooksUpByProcessName() {
        PackagesInfo info = new PackagesInfo(cxt);
        assertEquals("com.example.notes", info.getInfo("com.example.notes:sync").packageName);
        // The package-name lookup must return null, showing that the package name is not the
        // lookup key.
        assertNull(info.getInfo("com.example.notes"));
        assertNull(info.getInfo(null));
    }

    @Test
    public void fullListHasMetaData() {
        // With "full" as the second argument, the returned entry must still carry the bundle added
        // in setup.
        assertEquals("v", new PackagesInfo(cxt, "full").getInfo("com.example.notes:sync").metaData.getString("k"));
    }
}
