/*
 * Shows a help interstitial chosen by the "background" extra. The intrstitial2 background gets a
 * two-step walkthrough driven by a Next button, while any other background is shown with only a
 * Close button. onCreate binds the views in setViews before uiInit reads the extras, and that
 * order matters. Exit and Close both open the on_demand_library HelpSettings and finish, while the
 * walkthrough's last step opens this package's HelpSettings instead. Back, Menu and resume
 * handling mirror the help screen, and each resume reports the "InterstitalName" extra as the
 * screen name.
 */
package nz.co.zaldelio.FreeviewLiveTV.settings;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import nz.co.zaldelio.FreeviewLiveTV.R;
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;

public class HelpSettingsInterstitals extends FragmentActivity {
    private TextView exitLinkView;
    private TextView subtitleOneView;
    private TextView subtitleTwoView;
    private TextView subtitleThreeView;
    private TextView subtitleFourView;
    private TextView subtitleFiveView;
    private TextView nextButtonView;
    private TextView closeButtonView;
    private ConstraintLayout rootLayout;
    private TextView bodyTextView;
    private ImageView imageView;
    /**
     * Counts Next presses within the walkthrough. It is pre-incremented, so the first press reads
     * 1.
     */
    private int step = 0;

    private void setViews() {
        setContentView(R.layout.activity_help_interstitals);
        exitLinkView = (TextView) this.findViewById(R.id.lnkBackToSettings);
        subtitleOneView = (TextView) this.findViewById(R.id.subtitleOne);
        subtitleTwoView = (TextView) this.findViewById(R.id.subtitleTwo);
        subtitleThreeView = (TextView) this.findViewById(R.id.subtitleThree);
        subtitleFourView = (TextView) this.findViewById(R.id.subtitleFour);
        bodyTextView = (TextView) this.findViewById(R.id.bodyText);
        subtitleFiveView = (TextView) this.findViewById(R.id.subtitleFive);
        nextButtonView = (TextView) this.findViewById(R.id.btnNext);
        closeButtonView = (TextView) this.findViewById(R.id.btnClose);
        imageView = (ImageView) this.findViewById(R.id.image);
        rootLayout = (ConstraintLayout) this.findViewById(R.id.activityView);
        ImageView logoView = this.findViewById(R.id.image_logo);

        exitLinkView.setOnClickListener((view -> {
            // This targets the on_demand_library HelpSettings class, not the one in this package.
            Intent intent = new Intent(getBaseContext(), nz.co.galmedex.on_demand_library.settings.HelpSettings.class);
            startActivity(intent);
            finish();
        }));

        closeButtonView.setOnClickListener((view -> {
            Intent intent = new Intent(getBaseContext(), nz.co.galmedex.on_demand_library.settings.HelpSettings.class);
            startActivity(intent);
            finish();
        }));

        nextButtonView.requestFocus();
    }

    private void uiInit() {
        // Asks the parent to route focus to the Next button before its visibility is decided
        // below.
        nextButtonView.getParent().requestChildFocus(nextButtonView, nextButtonView);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the extra is missing, and a resource id of 0 clears the
            // background instead of failing.
            rootLayout.setBackgroundResource(extras.getInt("background"));
            if (extras.getInt("background") == R.drawable.intrstitial2) {
                rootLayout.setBackgroundResource(extras.getInt("background"));
                // Next is shown and labelled for the walkthrough. The layout's text views and
                // image are all hidden so the background drawable carries the content.
                nextButtonView.setVisibility(View.VISIBLE);
                nextButtonView.setText("NEXT: THE TV GUIDE");
                nextButtonView.requestFocus();
                closeButtonView.setText("CLOSE");
                subtitleOneView.setVisibility(View.INVISIBLE);
                subtitleTwoView.setVisibility(View.INVISIBLE);
                subtitleFiveView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                subtitleFourView.setVisibility(View.INVISIBLE);
                bodyTextView.setVisibility(View.INVISIBLE);
                subtitleThreeView.setVisibility(View.INVISIBLE);

                // Each press advances the walkthrough: first the guide image, then back to help
                nextButtonView.setOnClickListener((view -> {
                    // Worked trace: step starts at 0. The first press makes it 1, shows the guide
                    // image, hides Next and relabels Close to DONE. A press that reaches 2 returns
                    // to HelpSettings only when no "Menu" fragment is shown.
                    switch (++step) {
                        case 0:
                            rootLayout.setBackgroundResource(R.drawable.intrstitial2);
                            nextButtonView.requestFocus();
                            break;
                        case 1:
                            rootLayout.setBackgroundResource(R.drawable.tv_guide_image);
                            nextButtonView.setVisibility(View.GONE);
                            closeButtonView.setText("DONE");
                            closeButtonView.requestFocus();
                            break;
                        case 2:
                            if (getSupportFragmentManager().findFragmentByTag("Menu") == null) {
                                Intent intent = new Intent(getBaseContext(), HelpSettings.class);
                                startActivity(intent);
                                finish();
                                break;
                            }
                    }
                }));
            } else {
                subtitleOneView.setVisibility(View.INVISIBLE);
                subtitleTwoView.setVisibility(View.INVISIBLE);
                subtitleFiveView.setVisibility(View.INVISIBLE);
                imageView.setVisibility(View.INVISIBLE);
                subtitleFourView.setVisibility(View.INVISIBLE);
                bodyTextView.setVisibility(View.INVISIBLE);
                subtitleThreeView.setVisibility(View.INVISIBLE);
                // Other backgrounds hide the same views and remove Next from the layout, leaving
                // Close as the only action.
                nextButtonView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the help screen: Back moves focus to the exit link first and finishes on a
        // second press, unless the "Menu" fragment is showing.
        if (getSupportFragmentManager().findFragmentByTag("Menu") == null) {
            if (exitLinkView.hasFocus())
                HelpSettingsInterstitals.this.finish();
            else {
                exitLinkView.setFocusable(true);
                exitLinkView.requestFocus();
            }
        } else {
            super.onBackPressed();
            exitLinkView.setFocusable(true);
            exitLinkView.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setViews must run first because uiInit uses the views it binds.
        setViews();
        uiInit();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        if (i == KeyEvent.KEYCODE_MENU) {
            // The application must implement MainClassCallbacks or the cast throws.
            MainClassCallbacks application = ((MainClassCallbacks)getApplicationContext());
            application.onMenuClicked(this);
        }

        return super.onKeyDown(i, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to Next only while it is visible, and to Close otherwise, so the remote lands
        // on a button that can act.
        if (nextButtonView.getVisibility() == View.VISIBLE)
            nextButtonView.requestFocus();
        else
            closeButtonView.requestFocus();
        MainClassCallbacks application = ((MainClassCallbacks)getApplicationContext());
        // getStringExtra yields null when the launcher supplied no "InterstitalName".
        application.sendScreenEventWithInterstital("Help", getIntent().getStringExtra("InterstitalName"));
    }
}
