/*
 * Under Robolectric, checks that the merged manifest declares the app's custom permission under
 * the app's own package and that the application's debuggable flag matches the build type it was
 * compiled for.
 */
package com.welsario.slqy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PermissionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    @Test
    public void packageDeclaresItsPermissionAndReleaseFlag() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PermissionInfo permission = context.getPackageManager().getPermissionInfo(Manifest.permission.slqy, 0);
        assertEquals("com.welsario.slqy", permission.packageName);
        // FLAG_DEBUGGABLE is one bit in the flags word, so masking and testing against zero turns
        // it into a boolean that a release build must report as false.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        assertEquals(BuildConfig.DEBUG, debuggable);
    }
}
