/*
 * Takes a six-character parental password and checks it with ProgramInfo.checkPass. A match asks
 * the host, through ParentalCallBack, to remove the dialog; a mismatch or ACPI error clears the
 * field. ACPI is initialised in onAttach and released in onDestroy, bracketing the fragment's
 * life. The init result callbacks are empty, so checks never wait for init to complete.
 */
package nz.co.galmedex.on_demand_library.settings;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.tellato.dtv.acpi.DTVACPIManager;
import com.tellato.dtv.acpi.NoPermissionsException;
import com.tellato.dtv.acpi.ProgramInfo;

import nz.co.galmedex.on_demand_library.R;

public class UnlockPlayFragment extends Fragment implements DTVACPIManager.OnInitCompleteListener {

    private ParentalCallBack parentalCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement ParentalCallBack, or this cast throws ClassCastException
        // while attaching.
        parentalCallBack = (ParentalCallBack) context;

        //Initiating ACPI
        DTVACPIManager
                .init(
                        context,
                        getString(R.string.license),
                        this);
    }

    interface ParentalCallBack {
        void removeParentalDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unlock_play, container, false);
    }

    @Override
    public void onDestroy() {

        //Releasing ACPI
        DTVACPIManager.release();
        // ACPI is released before super.onDestroy.
        super.onDestroy();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        final EditText edtPass = view.findViewById(R.id.edit_pass);
        edtPass.requestFocus();
        edtPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here s is the text before the change, so the border drawable is restored while
                // fewer than six characters were present.
                if (s.length() <6) {
                    edtPass.setBackgroundResource(R.drawable.borderforkeys);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After a wrong password the field is white and empty. Clearing gives length 0, so
                // the border does not return until the next typed character makes the length 1.
                if(s.length()>=1){
                    edtPass.setBackgroundResource(R.drawable.borderforkeys);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                 /* Password should be 6 digit*/
                if (s.length() == 6) {
                 /* When Password is 6 digit then check the password through ACPI*/

                    try {
                        // A new ProgramInfo is built for each six-character entry rather than kept
                        // between attempts.
                        ProgramInfo programInfo = new ProgramInfo();
                        if (programInfo.checkPass(s.toString())) {
                            if (getFragmentManager() != null) {
                                // The dialog is removed only when the host is a SettingsOnDemand.
                                // With any other host a correct password leaves the dialog up.
                                if (getActivity() instanceof SettingsOnDemand) {
                                    parentalCallBack.removeParentalDialog();
                                }

                            }
                        } else {
                            edtPass.setBackgroundColor(Color.parseColor("#ffffff"));
                            // Clearing fires the watcher again with length 0, which is not 6, so
                            // no second check runs.
                            edtPass.setText("");
                        }
                    } catch (RemoteException | NoPermissionsException e) {
                        // On an ACPI error the text is cleared, as for a wrong password, so the
                        // user can enter it again.
                        e.printStackTrace();
                        edtPass.setBackgroundColor(Color.parseColor("#ffffff"));
                        edtPass.setText("");
                    }
                }
            }
        });
    }

    @Override
    public void onInitComplete(boolean success, int error) {}

    @Override
    public void onDisconnected(ComponentName componentName) {}
}
