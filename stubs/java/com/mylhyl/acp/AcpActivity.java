// Stand-in for ACP's internal request screen (not served): a transparent Activity that asks the platform
// for the permissions and hands the answer back to Acp.
package com.mylhyl.acp;

import android.app.Activity;
import android.os.Bundle;

public class AcpActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "acp_permissions";
    private String[] permissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null) permissions = new String[0];
        if (savedInstanceState == null) requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        finish();
        Acp.getInstance(this).onResult(permissions);
    }
}
