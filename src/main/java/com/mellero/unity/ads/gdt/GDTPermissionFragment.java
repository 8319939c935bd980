/*
 * Requests the permissions named in its arguments as soon as it is created, passes the answer for
 * its own request code to the stored callback, then has the given activity remove it.
 */
package com.mellero.unity.ads.gdt;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.mellero.unity.ads.AdsManager;

/**
 * A view-less fragment that asks for the permissions in its "PermissionNames" argument, hands
 * the answer on, and then removes itself.
 */
public class GDTPermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1024;
    private Activity activity;
    private AdsManager.IPermissionRequestResult result;

    public GDTPermissionFragment() {
    }

    public GDTPermissionFragment(Activity activity, AdsManager.IPermissionRequestResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold "PermissionNames" before the fragment is added.
        requestPermissions(getArguments().getStringArray("PermissionNames"), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (result != null) {
            result.onPermissionResults(permissions, grantResults);
        }
        // Allowing state loss lets the removal commit even after the activity has saved its state.
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
