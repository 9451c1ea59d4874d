/*
 * Shows a reset-channels confirmation screen. Continue deletes every stored program through a
 * ProgramInfo and then opens the tuning wizard activity of another app. Close goes back instead.
 * Both buttons first let the host activity's category list and back button take focus again, so
 * the host layout must contain those views.
 */
package nz.co.galmedex.on_demand_library.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tellato.dtv.acpi.NoPermissionsException;
import com.tellato.dtv.acpi.ProgramInfo;

import nz.co.galmedex.on_demand_library.R;

public class ResetChannelsFragment extends Fragment {

    /**
     * Stays null until onViewCreated runs. If construction fails it stays null, and Continue then
     * skips the deletion but still opens the wizard.
     */
    ProgramInfo programInfo = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        final TextView continueTxt = view.findViewById(R.id.continue_reset);
           /* The channel data comes from ACPI */
        try {
            programInfo = new ProgramInfo();
        } catch (RemoteException | NullPointerException | NoPermissionsException e) {
            // The failure is only logged, so the screen still shows and both buttons still work.
            e.printStackTrace();
        }
        // Focus starts on Continue so that a key press acts on it without first moving focus.
        continueTxt.requestFocus();
        final TextView closeDialog = view.findViewById(R.id.close_dialog);
        continueTxt.setOnClickListener(v -> {
            //Let the category list and the back button take focus again
            ((LinearLayout) getActivity().findViewById(R.id.category_list)).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            ((TextView) getActivity().findViewById(R.id.back_to_ondemand_settings_from_advanced_settings)).setFocusable(true);
             /* Clearing all programs, then triggering the Channel Scan wizard*/
            try {
                if (programInfo != null) {
                    programInfo.removeAllProgram();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            // The explicit component means the wizard's package must be installed. If it is not,
            // startActivity throws ActivityNotFoundException after the programs have already been
            // removed.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("nz.co.zaldelio.tuning", "nz.co.zaldelio.tuning.wizard.TuningWizardActivity"));
            startActivity(intent);

        });
        closeDialog.setOnClickListener(v -> {
            //Let the category list and the back button take focus again
            ((LinearLayout) getActivity().findViewById(R.id.category_list)).setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            ((TextView) getActivity().findViewById(R.id.back_to_ondemand_settings_from_advanced_settings)).setFocusable(true);
            // Closes the screen the same way the back key would, through the activity's own back
            // handling.
            getActivity().onBackPressed();
        });
    }
}
