/*
 * Shows the FAQ screen for a TV remote. Back first moves focus to the return link and leaves the
 * screen only when that link already has focus.
 */
package nz.co.zaldelio.FreeviewLiveTV.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import nz.co.zaldelio.FreeviewLiveTV.R;
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;

public class FAQSettings extends FragmentActivity {
    TextView helpLinkView;

    @Override
    public void onBackPressed() {
        if (helpLinkView.hasFocus())
            super.onBackPressed();
        else {
            helpLinkView.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_faq_settings);
        super.onCreate(savedInstanceState);

        helpLinkView = (TextView) this.findViewById(R.id.lnkBackToHelp);
        helpLinkView.setFocusable(true);
        // A click goes through onBackPressed, so it closes the screen only while the link holds
        // focus.
        helpLinkView.setOnClickListener((view ->  {
            onBackPressed();
        }));
    }



    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        // The Menu key is handed to the application, which must implement MainClassCallbacks or
        // the cast throws. The event still reaches the default handling.
        if (i == KeyEvent.KEYCODE_MENU) {
            MainClassCallbacks application = ((MainClassCallbacks)getApplicationContext());
            application.onMenuClicked(this);
        }

        return super.onKeyDown(i, event);
    }
}
