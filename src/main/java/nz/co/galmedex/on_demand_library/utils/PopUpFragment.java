/*
 * Shows a popup message with two buttons. The text is the "message" argument, or, when
 * "instructions" is present, HTML built from instructions, the email in colour, and instructions2.
 * One button reports onOkayClicked to the host. The other removes the fragment tagged
 * "dialogFragment" and empties the back stack.
 */
package nz.co.galmedex.on_demand_library.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import nz.co.galmedex.on_demand_library.R;

public class PopUpFragment extends Fragment {
    private String messageText;

    private PopUpInteractionListener listener;

    public PopUpFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PopUpInteractionListener, or this cast throws
        // ClassCastException.
        listener = (PopUpInteractionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int layout = R.layout.popup_exit_message;

        if (getArguments() != null) {
            // messageText is read here in onCreateView and shown in onViewCreated, so it depends
            // on this method having run first.
            messageText = getArguments().getString("message");
        }
        if (messageText != null && messageText.equalsIgnoreCase("would you like to exit?")) {
        }
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView textView = view.findViewById(R.id.popup_message);

        if (getArguments() != null && getArguments().containsKey("instructions")) {

            // Bundle.getString returns null for an absent key, and concatenation turns that into
            // the text "null". So "email" and "instructions2" should accompany "instructions".
            CharSequence mailInstructions = Html.fromHtml(
                    getArguments().getString("instructions") +
                            "<font color=#2AB9C9>" +
                            getArguments().getString("email") +
                            "</font>" +
                            getArguments().getString("instructions2"));

            textView.setText(mailInstructions);

        } else {
            textView.setText(messageText);
        }

        // The yes_button view is relabelled "OK, GOT IT", takes first focus, and reports
        // onOkayClicked.
        TextView cancel = view.findViewById(R.id.yes_button);
        cancel.setText("OK, GOT IT");
        cancel.requestFocus();
        TextView okay = view.findViewById(R.id.no_button);
        okay.setText("CHANGE EMAIL ADDRESS");

        cancel.setOnClickListener(v -> {
            listener.onOkayClicked();
        });
        okay.setOnClickListener(v -> {

            Fragment f = getActivity().getSupportFragmentManager().findFragmentByTag("dialogFragment");

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.detach(f);
            transaction.remove(f);
            // commitAllowingStateLoss commits even after the activity saved its state, at the cost
            // of that removal possibly not being restored.
            transaction.commitAllowingStateLoss();
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry at once.
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        });

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only onOkayClicked is called from this fragment.
     */
    public interface PopUpInteractionListener {

        void onOkayClicked();

        void onCancelClicked();
    }
}
