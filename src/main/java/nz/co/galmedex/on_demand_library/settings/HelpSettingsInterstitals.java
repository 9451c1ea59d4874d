/*
 * Shows a help walkthrough over a full-screen background chosen by the "background" extra sent
 * from HelpSettings. setViews must run before uiInit, because uiInit configures the views that
 * setViews binds. The done and back views start a fresh HelpSettings and finish this activity, and
 * so does the last step of the walkthrough. With the mini-guide drawable the screen becomes a
 * two-page sequence driven by the count field, while any other drawable gets a single page with
 * the next view removed. onResume reports the screen name taken from the "InterstitalName" extra.
 */
package nz.co.galmedex.on_demand_library.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;

public class HelpSettingsInterstitals extends FragmentActivity {

    private ConstraintLayout rootView;
    /**
     * uiInit hides the title, paragraph, line and image views in both of its branches, leaving the
     * background drawable as the visible content.
     */
    private TextView topLeftLine, topRightLine, intTitle, intFirstParagraph, intSecondParagraph, intSepLine, intNext, intBack, intDone;
    private ImageView intImage;
    /**
     * Counts next presses in the mini-guide sequence. It is only read by the next listener and
     * starts at 0 for each new activity instance.
     */
    private int count = 0;

    private void setViews() {
        setContentView(R.layout.help_menu_base);
        intBack = findViewById(R.id.back_ondemand_first);
        topLeftLine = findViewById(R.id.textView9);
        topRightLine = findViewById(R.id.textView10);
        intTitle = findViewById(R.id.textView8);
        intFirstParagraph = findViewById(R.id.textView5);
        intSecondParagraph = findViewById(R.id.textView6);
        intSepLine = findViewById(R.id.textView7);
        intNext = findViewById(R.id.next);
        intDone = findViewById(R.id.done);
        intImage = findViewById(R.id.imageView);
        rootView = findViewById(R.id.ondemand_first);
        ImageView back_arrow = findViewById(R.id.back_arrow);

        intBack.setOnClickListener(view -> {

            Intent intent = new Intent(getBaseContext(), HelpSettings.class);
            startActivity(intent);
            finish();

        });

        intDone.setOnClickListener(view -> {
            Intent intent = new Intent(getBaseContext(), HelpSettings.class);
            startActivity(intent);
            finish();

        });

        intNext.requestFocus();  // Initial focus goes to the Next button

    }

    /**
     * This method is used to setup the UI for views.
     */
    private void uiInit() {

        intNext.getParent().requestChildFocus(intNext, intNext);
        Bundle bundle = getIntent().getExtras();
        // Without extras no background is set and nothing is hidden or relabelled.
        if (bundle != null) {
            rootView.setBackgroundResource(bundle.getInt("background"));
            if (bundle.getInt("background") == R.drawable.howtouseminiguide) {
                rootView.setBackgroundResource(bundle.getInt("background"));
                intNext.setVisibility(View.VISIBLE);
                intNext.setText("NEXT: THE TV GUIDE");
                intNext.requestFocus();
                intDone.setText("CLOSE");
                topLeftLine.setVisibility(View.INVISIBLE);
                topRightLine.setVisibility(View.INVISIBLE);
                intSepLine.setVisibility(View.INVISIBLE);
                intImage.setVisibility(View.INVISIBLE);
                intFirstParagraph.setVisibility(View.INVISIBLE);
                intSecondParagraph.setVisibility(View.INVISIBLE);
                intTitle.setVisibility(View.INVISIBLE);

                intNext.setOnClickListener(view -> {
                    // count is incremented before the switch, so the first press reaches case 1.
                    // That press swaps to tvguideinterstitial, removes next, relabels done and
                    // focuses it. A second press would reach case 2.
                    switch (++count) {
                        case 0:
                            rootView.setBackgroundResource(R.drawable.howtouseminiguide);
                            intNext.requestFocus();
                            break;
                        case 1:
                            rootView.setBackgroundResource(R.drawable.tvguideinterstitial);
                            intNext.setVisibility(View.GONE);
                            intDone.setText("DONE");
                            intDone.requestFocus();
                            break;
                        case 2:
                            // The return to HelpSettings is skipped while a fragment tagged "Menu"
                            // exists, but count has still advanced. Any later press therefore
                            // lands on 3 or more and falls to the default branch, which does
                            // nothing.
                            if (getSupportFragmentManager().findFragmentByTag("Menu") == null) {
                                Intent intent = new Intent(getBaseContext(), HelpSettings.class);
                                startActivity(intent);
                                finish();
                            }
                            break;
                        default:
                            break;
                    }
                });
            } else {
                // Any other background is a single page: next is removed with GONE, done keeps its
                // inflated text, and it is the only way forward.
                topLeftLine.setVisibility(View.INVISIBLE);
                topRightLine.setVisibility(View.INVISIBLE);
                intSepLine.setVisibility(View.INVISIBLE);
                intImage.setVisibility(View.INVISIBLE);
                intFirstParagraph.setVisibility(View.INVISIBLE);
                intSecondParagraph.setVisibility(View.INVISIBLE);
                intTitle.setVisibility(View.INVISIBLE);
                intNext.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViews();
        uiInit();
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

        // Back handling is keyed on intBack. With no "Menu" fragment, the first press moves focus
        // there and a second press finishes without starting HelpSettings. With the fragment
        // present, the superclass handles the press and focus then returns to intBack.
        if (getSupportFragmentManager().findFragmentByTag("Menu") == null) {
            if (intBack.hasFocus())
                this.finish();
            else {
                intBack.setFocusable(true);
                intBack.requestFocus();
            }
        } else {
            super.onBackPressed();
            intBack.setFocusable(true);
            intBack.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to next while more pages remain. Once next has been removed, either after the
        // first press or on a single-page background, focus goes to done.
        if (intNext.getVisibility() == View.VISIBLE) {
            intNext.requestFocus();
        } else {
            intDone.requestFocus();
        }
        ((MainClassCallbacks) getApplicationContext()).sendScreenEventWithInterstital("Help", getIntent().getStringExtra("InterstitalName"));
    }

}
