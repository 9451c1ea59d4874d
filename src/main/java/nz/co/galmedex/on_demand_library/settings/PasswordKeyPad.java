/*
 * A compound numeric keypad that inflates change_password_numpad into itself. It writes into
 * whichever InputConnection was last given to setInputConnection, not into a focused view. Digit
 * buttons commit their digit through keyValues, delete removes one character or the current
 * selection, and clear removes up to fifty characters before the cursor. Until a connection is
 * set, every press is ignored.
 */
package nz.co.galmedex.on_demand_library.settings;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;

import nz.co.galmedex.on_demand_library.R;

public class PasswordKeyPad extends LinearLayout implements View.OnClickListener {

    private InputConnection inputConnection;

    //Holds the key values with its key ids.
    private SparseArray<String> keyValues = new SparseArray<>();
    private Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9;

    private Button buttonclear, buttonDelete;

    /**
     * Every constructor funnels into the three-argument one, so init runs whether the view is
     * built from code or from XML.
     */
    public PasswordKeyPad(Context context) {
        this(context, null, 0);
    }

    public PasswordKeyPad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordKeyPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot true makes this LinearLayout the parent of the inflated buttons, so the
        // findViewById calls below search the keypad's own children.
        LayoutInflater.from(context).inflate(R.layout.change_password_numpad, this, true);

        button1 = findViewById(R.id.button_1);
        button1.setOnClickListener(this);

        button2 = findViewById(R.id.button_2);
        button2.setOnClickListener(this);

        button3 = findViewById(R.id.button_3);
        button3.setOnClickListener(this);

        button4 = findViewById(R.id.button_4);
        button4.setOnClickListener(this);

        button5 = findViewById(R.id.button_5);
        button5.setOnClickListener(this);

        button6 = findViewById(R.id.button_6);
        button6.setOnClickListener(this);

        button7 = findViewById(R.id.button_7);
        button7.setOnClickListener(this);

        button8 = findViewById(R.id.button_8);
        button8.setOnClickListener(this);

        button9 = findViewById(R.id.button_9);
        button9.setOnClickListener(this);

        button0 = findViewById(R.id.button_0);
        button0.setOnClickListener(this);


        buttonDelete = findViewById(R.id.button_delete);
        buttonDelete.setOnClickListener(this);
        buttonclear = findViewById(R.id.button_clear);
        buttonclear.setOnClickListener(this);


        // Only the ten digit ids are mapped, because onClick matches delete and clear by id before
        // it consults this map.
        keyValues.put(R.id.button_1, "1");
        keyValues.put(R.id.button_2, "2");
        keyValues.put(R.id.button_3, "3");
        keyValues.put(R.id.button_4, "4");
        keyValues.put(R.id.button_5, "5");
        keyValues.put(R.id.button_6, "6");
        keyValues.put(R.id.button_7, "7");
        keyValues.put(R.id.button_8, "8");
        keyValues.put(R.id.button_9, "9");
        keyValues.put(R.id.button_0, "0");
    }


    @Override
    public void onClick(View view) {

        if (inputConnection == null)
            return;

        if (view.getId() == R.id.button_delete) {
            // getSelectedText(0) returns the selection without styling, or empty or null when
            // nothing is selected; TextUtils.isEmpty covers both cases.
            CharSequence selectedText = inputConnection.getSelectedText(0);

            if (TextUtils.isEmpty(selectedText)) {
                // no selection, so delete previous character
                inputConnection.deleteSurroundingText(1, 0);
            } else {
                // delete the selection
                inputConnection.commitText("", 1);
            }
        } else if (view.getId() == R.id.button_clear) {
            // Fifty is more than the six-character PINs typed here, so one press empties the field
            // when the cursor is at its end.
            inputConnection.deleteSurroundingText(50, 0);
        } else {
            // commitText with newCursorPosition 1 leaves the cursor after the inserted digit, so
            // pressing 4 then 2 yields "42".
            String value = (String) keyValues.get(view.getId());
            inputConnection.commitText(value, 1);
        }
    }


    /**
     * Must be called each time the active field changes, as switchEditField does, because the
     * keypad holds only one connection at a time.
     */
    public void setInputConnection(InputConnection ic) {
        inputConnection = ic;
    }
}
