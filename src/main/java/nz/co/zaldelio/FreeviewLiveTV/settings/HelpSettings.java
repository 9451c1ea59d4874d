/*
 * Runs the help menu screen. The exit link closes it, the FAQ entry opens FAQSettings on top of
 * it, and the two interstitial entries open HelpSettingsInterstitals with a background drawable
 * and the entry's label, then close this screen. Back and Menu keys follow the same focus pattern
 * as the FAQ screen, with an extra case for when a fragment tagged "Menu" is showing. Each resume
 * puts focus back on the exit link and reports a screen event to the application.
 */
package nz.co.zaldelio.FreeviewLiveTV.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import nz.co.zaldelio.FreeviewLiveTV.R;
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;

public class HelpSettings extends FragmentActivity {

    TextView exitView;
    TextView faqLinkView;
    TextView interstitalOneView;
    TextView interstitalTwoView;

    @Override
    public void onBackPressed() {
        // With no "Menu" fragment, Back first moves focus to the exit link and a second press
        // finishes. With the menu shown, the default handling deals with it and focus returns to
        // the exit link.
        if (getSupportFragmentManager().findFragmentByTag("Menu") == null) {
            if (exitView.hasFocus())
                HelpSettings.this.finish();
            else {
                // requestFocus has no effect on a view that is not focusable, hence setFocusable
                // first.
                exitView.setFocusable(true);
                exitView.requestFocus();
            }
        } else {
            super.onBackPressed();
            exitView.setFocusable(true);
            exitView.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_settings);

        exitView = (TextView)this.findViewById(R.id.lnkBackToSettings);
        exitView.setFocusable(true);
        exitView.setOnClickListener((view -> {
            HelpSettings.this.finish();
        }));
        exitView.requestFocus();

        faqLinkView = this.findViewById(R.id.txtFrequentlyAskedQuestions);
        // This screen stays below FAQSettings, so Back from the FAQ returns here.
        faqLinkView.setOnClickListener((view ->  {
            Intent faqIntent = new Intent(HelpSettings.this.getApplicationContext(), FAQSettings.class);
            startActivity(faqIntent);
        }));

        interstitalOneView = this.findViewById(R.id.txtAboutLiveTV);
        interstitalTwoView = this.findViewById(R.id.txtNewTVGuide);

        interstitalOneView.setOnClickListener( (view -> {
            Intent intent = new Intent(getBaseContext(), HelpSettingsInterstitals.class);
            // The drawable id picks which layout variant the interstitial shows, and the label
            // becomes its screen-event name. This screen then finishes instead of staying
            // underneath.
            intent.putExtra("background", R.drawable.intrstitial1);
            intent.putExtra("InterstitalName", interstitalOneView.getText().toString());

            startActivity(intent);
            finish();
        }));

        interstitalTwoView.setOnClickListener( (view -> {
            Intent intent = new Intent(getBaseContext(), HelpSettingsInterstitals.class);
            intent.putExtra("background", R.drawable.intrstitial2);
            intent.putExtra("InterstitalName", interstitalTwoView.getText().toString());
            startActivity(intent);
            finish();
        }));
    }


    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        if (i == KeyEvent.KEYCODE_MENU) {
            // The application must implement MainClassCallbacks or the cast throws. The key still
            // reaches the default handling afterwards.
            MainClassCallbacks application = ((MainClassCallbacks)getApplicationContext());
            application.onMenuClicked(this);
        }

        return super.onKeyDown(i, event);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Focus is placed again on every resume, so returning from FAQSettings lands on the exit
        // link.
        exitView.requestFocus();
        MainClassCallbacks application = ((MainClassCallbacks)getApplicationContext());
        application.sendScreenEventWithInterstital("Help", "Help Menu");
    }

}
