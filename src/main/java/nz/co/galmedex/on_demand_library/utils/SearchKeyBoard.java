/*
 * Inflates the key layout into this view and registers itself as click listener on every leaf
 * view, then turns each click into an edit on the last InputConnection it was given. Delete
 * removes the selection or else one character before the cursor, clear removes all text before the
 * cursor, and any other key commits text. Clicks do nothing until a connection is set.
 */
package nz.co.galmedex.on_demand_library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import nz.co.galmedex.on_demand_library.R;
import nz.co.galmedex.on_demand_library.databinding.KeyboardBinding;

/**
 * The search screen's on-screen keyboard (reg_frame in activity_search). It shows the keyboard
 * layout, and each key writes into the InputConnection most recently passed to setInputConnection,
 * as PasswordKeyPad does for the PIN pad.
 */
public class SearchKeyBoard extends LinearLayout implements View.OnClickListener {

    /**
     * Null until setInputConnection is called; passing null again makes every key a no-op.
     */
    private InputConnection inputConnection;

    public SearchKeyBoard(Context context) {
        this(context, null, 0);
    }

    public SearchKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listenToKeys(KeyboardBinding.inflate(LayoutInflater.from(context), this, true).getRoot());
    }

    /**
     * Only non-group views get the listener, so keys nested in inner layouts are reached while the
     * layouts themselves stay unclickable.
     */
    private void listenToKeys(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                listenToKeys(((ViewGroup) view).getChildAt(i));
            }
        } else {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (inputConnection == null)
            return;

        if (view.getId() == R.id.button_delete) {
            // With a selection, committing an empty string replaces it; otherwise one character
            // before the cursor goes.
            CharSequence selectedText = inputConnection.getSelectedText(0);
            if (TextUtils.isEmpty(selectedText)) {
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                inputConnection.commitText("", 1);
            }
        } else if (view.getId() == R.id.button_clear) {
            // Integer.MAX_VALUE as the before-length clears everything before the cursor; text
            // after it stays.
            inputConnection.deleteSurroundingText(Integer.MAX_VALUE, 0);
        } else if (view.getId() == R.id.space_button) {
            inputConnection.commitText(" ", 1);
        } else {
            // Letter and digit keys type the character they show.
            inputConnection.commitText(((TextView) view).getText(), 1);
        }
    }

    public void setInputConnection(InputConnection ic) {
        inputConnection = ic;
    }
}
