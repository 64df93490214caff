/*
 * permissionHelper builds a helper for one PermissionType. It either runs the callback before
 * returning, or requests the permissions and marks itself waiting. onRequestPermissionsResult, fed
 * by the activity, then runs the callback once every requested permission comes back granted.
 */
package brarevo.minecraft.modsforminecraft.Helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runs the callback once the permissions of a PermissionType are granted: at once when they already
 * are, otherwise after the user grants them (MainActivity passes the results on).
 */
public class PermissionHelper {
    /**
     * All helpers share this code, so every helper still waiting accepts a result that carries it.
     */
    public static final int REQUEST_CODE = 1001;

    private String[] permissions;
    private Runnable callback;
    private boolean waiting;

    private PermissionHelper(String[] permissions, Runnable callback) {
        this.permissions = permissions;
        this.callback = callback;
    }

    public static PermissionHelper permissionHelper(String type, Activity activity, Runnable callback) {
        // Any type other than STORAGE keeps an empty array, so isGranted finds nothing missing and
        // the callback runs at once.
        String[] permissions = new String[0];
        if (PermissionType.STORAGE.equals(type)) {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        PermissionHelper helper = new PermissionHelper(permissions, callback);
        if (helper.isGranted(activity)) {
            // Here the callback runs before the helper is returned, so a caller that adds the
            // helper to a list has already had its work done.
            callback.run();
        } else {
            helper.waiting = true;
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
        return helper;
    }

    private boolean isGranted(Activity activity) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!waiting || requestCode != REQUEST_CODE)
            return;
        // waiting is cleared before the checks, so a refused request is not retried here and any
        // later result is ignored.
        waiting = false;
        // An empty result array, which Android gives when the request is interrupted, runs
        // nothing.
        if (grantResults.length == 0)
            return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                return;
        }
        callback.run();
    }
}
