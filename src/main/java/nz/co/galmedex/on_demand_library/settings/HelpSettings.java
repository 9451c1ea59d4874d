/*
 * Presents the help menu, whose entries start either the FAQ activity or HelpSettingsInterstitals
 * with a background drawable and a screen name as extras. The back view anchors focus: onCreate
 * and onResume both put focus on it. onBackPressed first defers to the superclass while a fragment
 * tagged "Menu" exists, and otherwise closes only when back already has focus. onResume reports a
 * "Help"/"Help Menu" screen event through MainClassCallbacks, so the event fires on every return
 * to this screen, not just on creation.
 */
package nz.co.galmedex.on_demand_library.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;

public class HelpSettings extends FragmentActivity {

    TextView back, yourFreeviewRecAndHubMenu, how_to_use_mini_guide, faq;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_settings);

        back = findViewById(R.id.back_to_ondemand_settings_from_help_settings);
        back.setFocusable(true);
        back.setOnClickListener(view -> finish());

        back.requestFocus();

        faq = findViewById(R.id.faq);
        faq.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), FAQSettings.class);
            startActivity(intent);
        });

        yourFreeviewRecAndHubMenu = findViewById(R.id.yourFreeviewRecAndHubMenu);
        how_to_use_mini_guide = findViewById(R.id.how_to_use_mini_guide);

        // The interstitial chooses its content from the "background" extra, so these two entries
        // differ only in the drawable and name they pass. This activity finishes here, and the
        // interstitial's back and done views start a new HelpSettings to come back.
        yourFreeviewRecAndHubMenu.setOnClickListener(view -> {

            Intent intent = new Intent(getBaseContext(), HelpSettingsInterstitals.class);
            intent.putExtra("background", R.drawable.howtousehomehub);
            intent.putExtra("InterstitalName", yourFreeviewRecAndHubMenu.getText().toString());
            startActivity(intent);
            finish();

        });

        how_to_use_mini_guide.setOnClickListener(view -> {

            Intent intent = new Intent(getBaseContext(), HelpSettingsInterstitals.class);
            intent.putExtra("background", R.drawable.howtouseminiguide);
            intent.putExtra("InterstitalName", how_to_use_mini_guide.getText().toString());
            startActivity(intent);
            finish();

        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                ((MainClassCallbacks) getApplicationContext()).onMenuClicked(this);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // While the menu fragment exists, the press is handed to the superclass and focus is then
        // restored to back. Otherwise the first press only moves focus to back, and a second press
        // finishes the activity.
        if (getSupportFragmentManager().findFragmentByTag("Menu") == null) {
            if (back.hasFocus())
                this.finish();
            else {
                back.setFocusable(true);
                back.requestFocus();
            }
        } else {
            super.onBackPressed();
            back.setFocusable(true);
            back.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        back.requestFocus();
        ((MainClassCallbacks) getApplicationContext()).sendScreenEventWithInterstital("Help", "Help Menu");
    }

}
