/*
 * Shows the FAQ screen with a single back view, and forwards the menu key to the application
 * object through MainClassCallbacks. Back presses take two steps: the first press only moves focus
 * onto the back view, and a second press while it has focus closes the activity.
 */
package nz.co.galmedex.on_demand_library.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks;

public class FAQSettings  extends FragmentActivity {

    TextView back;

    /**
     * Only KEYCODE_MENU is intercepted, and the key is still passed to the superclass afterwards,
     * so the default handling runs as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_MENU:
                ((MainClassCallbacks)getApplicationContext()).onMenuClicked(FAQSettings.this);
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed()
    {
        if(back.hasFocus())
        {
            super.onBackPressed();
        }
        else
        {
            back.requestFocus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_faq_after);
        super.onCreate(savedInstanceState);
        back = findViewById(R.id.back_faq_q);
        back.setFocusable(true);
        back.setOnClickListener(view -> FAQSettings.this.onBackPressed());
    }
}
