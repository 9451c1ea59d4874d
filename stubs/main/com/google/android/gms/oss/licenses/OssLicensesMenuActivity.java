/*
 * Stand-in (stubs/main) for play-services-oss-licenses' licences screen, which no registry serves here. The
 * settings hub opens it by class; it is a plain screen with a title and does nothing more.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("Open source licences");
        setContentView(title);
    }
}
