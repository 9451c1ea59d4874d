/*
 * Changes the parent PIN in three six-character stages, driven entirely by TextWatchers. The old
 * PIN is checked through ProgramInfo, a new one is captured, and a matching confirmation is stored
 * through APISetting. Input comes only from the on-screen PasswordKeyPad, which switchEditField
 * points at whichever EditText is current, and the system keyboard is kept hidden. Both service
 * objects are read from static fields of AdvanceSettingsActivity in onViewCreated, so those fields
 * must be set before this fragment's view is created. A border drawable marks the active field,
 * and fixed colours mark a match or a mismatch.
 */
package nz.co.galmedex.on_demand_library.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tellato.dtv.acpi.APISetting;
import com.tellato.dtv.acpi.ProgramInfo;

import nz.co.galmedex.on_demand_library.R;

public class PasswordChangeFragment extends Fragment implements View.OnFocusChangeListener {
    private EditText oldPasswordEdit, newPasswordEdit;
    private EditText confirmEdit;
    private PasswordKeyPad passwordKeyPad;

    private ProgramInfo programInfo;
    private APISetting apiSetting;

    /**
     * Holds the new PIN captured when its field reaches six characters, for the confirm watcher to
     * compare against. It stays null until the new-PIN stage first completes.
     */
    private String newPassword;

    /**
     * Builds an InputConnection for the target field and hands it to the keypad, so later key
     * presses commit into that field. The keypad then takes focus so its buttons can be navigated.
     * Without the setInputConnection call, keys would keep writing into the previous field.
     */
    private void switchEditField(EditText focusEdit) {
        InputConnection ic = focusEdit.onCreateInputConnection(new EditorInfo());
        focusEdit.requestFocus();
        // Turning off soft input on focus keeps the system keyboard from appearing when the field
        // gains focus.
        focusEdit.setShowSoftInputOnFocus(false);
        focusEdit.setRawInputType(InputType.TYPE_CLASS_TEXT);
        focusEdit.setTextIsSelectable(false);
        passwordKeyPad.setInputConnection(ic);
        passwordKeyPad.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_setting, container, false);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            view.setBackgroundResource(R.drawable.borderforkeys);
        } else {
            oldPasswordEdit.setBackgroundColor(Color.parseColor("#00ffffff"));
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ALWAYS_HIDDEN keeps the system soft keyboard down for this window, since every digit
        // comes from the PasswordKeyPad.
        requireActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        apiSetting = AdvanceSettingsActivity.mAPISetting;
        programInfo = AdvanceSettingsActivity.mProgramInfo;
        oldPasswordEdit = view.findViewById(R.id.oldedit);
        oldPasswordEdit.setClickable(false);
        oldPasswordEdit.setFocusable(false);
        newPasswordEdit = view.findViewById(R.id.linearLayout2);
        newPasswordEdit.setClickable(false);
        newPasswordEdit.setFocusable(false);
        confirmEdit = view.findViewById(R.id.linearLayout3);
        confirmEdit.setClickable(false);
        confirmEdit.setFocusable(false);

        confirmEdit.setOnFocusChangeListener(this);
        oldPasswordEdit.setOnFocusChangeListener(this);
        newPasswordEdit.setOnFocusChangeListener(this);

        passwordKeyPad = view.findViewById(R.id.passwordKeyPad);


        // Reset empties all three fields and sends the keypad back to the old-PIN field.
        // newPassword is not cleared; it is overwritten when the new field next reaches six
        // characters.
        view.findViewById(R.id.reset).setOnClickListener(v -> {
            confirmEdit.setText("");
            newPasswordEdit.setText("");
            oldPasswordEdit.setText("");
            switchEditField(oldPasswordEdit);

        });
        switchEditField(oldPasswordEdit);

        oldPasswordEdit.setBackgroundResource(R.drawable.borderforkeys);

        oldPasswordEdit.addTextChangedListener(new TextWatcher() {
            //On text is about to change
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the text as it was before the edit, so while the old PIN
                // is still short, any highlight on the later fields is removed.
                if (s.length() < 6) {
                    newPasswordEdit.setBackgroundColor(Color.parseColor("#00ffffff"));
                    confirmEdit.setBackgroundColor(Color.parseColor("#00ffffff"));
                }
            }

            //On text changed
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 6) {
                    oldPasswordEdit.setBackgroundResource(R.drawable.borderforkeys);
                    newPasswordEdit.setBackgroundColor(Color.parseColor("#00ffffff"));
                    confirmEdit.setBackgroundColor(Color.parseColor("#00ffffff"));
                }
            }

            //When the mentioned text change action is done
            @Override
            public void afterTextChanged(Editable s) {
                // The check runs when the sixth character arrives, for example "123456". A match
                // marks the field and moves input to the new-PIN field. A mismatch clears the
                // field, which re-fires these watchers with length 0. The colour set after setText
                // then replaces the border that onTextChanged applied during the clear.
                if (s.length() == 6) {
                    // A RemoteException is logged and treated like a wrong PIN, so the field is
                    // cleared for another attempt.
                    try {
                        if (checkPassWord(s.toString())) {
                            oldPasswordEdit.setBackgroundColor(Color.parseColor("#2dcf43"));
                            switchEditField(newPasswordEdit);
                            newPasswordEdit.setBackgroundResource(R.drawable.borderforkeys);
                        } else {
                            oldPasswordEdit.setText("");
                            oldPasswordEdit.setBackgroundColor(Color.parseColor("#FA0606"));
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        oldPasswordEdit.setText("");
                        oldPasswordEdit.setBackgroundColor(Color.parseColor("#FA0606"));
                    }

                }
            }


        });

        newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() < 6) {
                    newPasswordEdit.setBackgroundResource(R.drawable.borderforkeys);

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typing in the new field re-borders it and removes the confirm field's
                // colour, such as one left over from a mismatch.
                if (s.length() >= 1) {
                    newPasswordEdit.setBackgroundResource(R.drawable.borderforkeys);
                    confirmEdit.setBackgroundColor(Color.parseColor("#00ffffff"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At six characters the value is saved in newPassword and the keypad moves on to
                // the confirm field. From then on, the new field only changes through reset or a
                // confirm mismatch.
                if (s.length() == 6) {
                    newPassword = s.toString();
                    newPasswordEdit.setBackgroundColor(Color.parseColor("#00ffffff"));
                    switchEditField(confirmEdit);
                    confirmEdit.setBackgroundResource(R.drawable.borderforkeys);
                }
            }

        });


        confirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 6) {
                    // Compares against newPassword. On a mismatch both the confirm and new fields
                    // are emptied and input returns to the new-PIN field, so both entries must be
                    // typed again.
                    if (newPassword.equalsIgnoreCase(s.toString())) {
                        confirmEdit.setBackgroundColor(Color.parseColor("#2dcf43"));
                        newPasswordEdit.setBackgroundColor(Color.parseColor("#2dcf43"));
                        try {
                            // If storing fails, the error is logged, the confirm field is cleared
                            // and the screen stays open.
                            apiSetting.setParentPin(s.toString());
                            // Once the PIN is stored, the host activity's back handling is
                            // triggered.
                            getActivity().onBackPressed();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            confirmEdit.setText("");
                            confirmEdit.setBackgroundColor(Color.parseColor("#FA0606"));
                        }
                    } else {
                        confirmEdit.setBackgroundColor(Color.parseColor("#FA0606"));
                        confirmEdit.setText("");
                        newPasswordEdit.setText("");
                        switchEditField(newPasswordEdit);
                        newPasswordEdit.setBackgroundResource(R.drawable.borderforkeys);
                    }
                }
            }
        });
    }


    /**
     * Delegates PIN verification to ProgramInfo and lets any RemoteException propagate to the
     * caller.
     */
    private boolean checkPassWord(String password) throws RemoteException {
        return programInfo.checkPass(password);
    }
}
