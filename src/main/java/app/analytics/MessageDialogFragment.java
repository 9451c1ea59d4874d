/*
 * Shows a full-screen pop-up fragment whose text, button label and button action all come from the
 * "message" argument. onCreateView picks the exit layout for the exit question and the generic
 * pop-up layout for everything else. For several known titles, onViewCreated then swaps message
 * for a body text, and onDialogButtonClick later matches that text to choose its action. Because
 * of this, a change to a string in one method must be mirrored in the other. The "Are you still
 * there?" prompt starts a 30-second timer that calls the listener unless the button cancels it
 * first.
 */
package app.analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import nz.co.zaldelio.FreeviewLiveTV.MainPlayerActivity;
import nz.co.zaldelio.FreeviewLiveTV.R;

public class MessageDialogFragment extends Fragment {
    /**
     * Set only for the "Are you still there?" prompt and null otherwise, which is why
     * onDestroyView checks it before cancelling.
     */
    private CountDownTimer countDownTimer;
    private String email;
    private String instructions;
    private String instructions2;
    /**
     * Chosen in onCreateView and read in onViewCreated to decide which set of views to wire up.
     */
    private int layout;
    private DialogCallback mDialogCallback;
    /**
     * Starts as the "message" argument and may be replaced in onViewCreated. The click handler
     * branches on the replaced value, not on the original title.
     */
    private String message;

    /**
     * The listener receives onTimeout when the "Are you still there?" timer finishes, and when the
     * "Retry Network" dialog's button is pressed. It must be non-null on those paths.
     */
    public MessageDialogFragment(DialogCallback listener) {
        this.mDialogCallback = listener;
    }

    /** For the framework, which makes the fragment again when its activity is recreated. */
    public MessageDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment that the framework made again takes its activity as the listener.
        if (mDialogCallback == null && context instanceof DialogCallback) {
            mDialogCallback = (DialogCallback) context;
        }
    }

    /**
     * Chooses the action by comparing the current message, ignoring case, with the texts
     * onViewCreated may have put there. Anything unmatched, such as the joined instructions text,
     * falls to the final branch, which just removes this fragment.
     */
    private void onDialogButtonClick(View view) {
        if (message.equalsIgnoreCase("Are you still there?")) {
            // Cancels the timer before removing the fragment, so onTimeout does not reach the
            // listener after the user has answered.
            this.countDownTimer.cancel();
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } else if (message.equalsIgnoreCase("This application is designed to run only on supported devices like the Acme Box.")) {
            // Sends the user to the home screen but leaves this activity running.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (message.equalsIgnoreCase("This application requires an internet connection, please check your network connection and try again.")) {
            // Sends the user to the home screen and then finishes the host activity.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        } else if (message.equalsIgnoreCase(getString(R.string.update_to_use))) {
            String packageName = getContext().getPackageName();
            try {
                // Tries the store app's market: link first. If no activity handles it, it opens
                // the same listing over https instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else if (message.equalsIgnoreCase("Your device is having difficulty connecting to the internet, please check your connection and try again")) {
            AppLogger.logError("Stream Error",
                    "Your device is having difficulty connecting to the internet, please check your connection");
            // Hands the retry to the listener before this fragment is removed.
            mDialogCallback.onTimeout();
            MainPlayerActivity.L = Boolean.FALSE;
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } else if (message.equalsIgnoreCase("would you like to exit?")) {
            getActivity().finish();
        } else {
            MainPlayerActivity.L = Boolean.FALSE;
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    /**
     * Wired to the exit layout's yes button: goes to the home screen and finishes the host
     * activity.
     */
    private void onExitButtonClick(View view) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Wired to the exit layout's no button. It removes whichever fragment is tagged
     * "dialogFragment", not this instance directly, so it does nothing if no fragment carries that
     * tag.
     */
    private void dismissDialogFragment(View view) {
        Fragment prevSf = getActivity().getSupportFragmentManager().findFragmentByTag("dialogFragment");
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (prevSf != null) {
            ft.hide(prevSf);
            ft.remove(prevSf);
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            ft.commitAllowingStateLoss();
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be present and hold a non-null "message"; otherwise the
        // equalsIgnoreCase call below fails.
        this.message = getArguments().getString("message");
        this.instructions = getArguments().getString("instructions");
        this.instructions2 = getArguments().getString("instructions2");
        this.email = getArguments().getString("email");
        // Only the exact exit question, ignoring case, gets the two-button exit layout.
        if (message.equalsIgnoreCase("would you like to exit?")) {
            this.layout = R.layout.popup_exit_message;
        } else {
            this.layout = R.layout.fragment_pop_up;
        }
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView dialogButton = view.findViewById(R.id.ok_button);
        if (this.layout == R.layout.fragment_pop_up) {
            TextView instructionsView = view.findViewById(R.id.instructions);
            TextView headerView = view.findViewById(R.id.popup_title);
            TextView headerDetailView = view.findViewById(R.id.title_header_detail);
            TextView messageDetailView = view.findViewById(R.id.title_message_detail);
            // Every optional view starts hidden, and each known message turns on the ones it
            // needs.
            instructionsView.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
            headerDetailView.setVisibility(View.GONE);
            // each known message sets the button label and the text the click handler checks later
            if (message.equalsIgnoreCase("Are you still there?")) {
                dialogButton.setText("Yes");
                (countDownTimer = new CountDownTimer(30000L, 1000L) {
                    @Override
                    public void onFinish() {
                        mDialogCallback.onTimeout();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                }).start();
            } else if (message.equalsIgnoreCase("Your Device is not Compatible")) {
                dialogButton.setText("OK, GOT IT");
                headerView.setVisibility(View.VISIBLE);
                headerDetailView.setVisibility(View.VISIBLE);
                headerView.setText(message);
                dialogButton.requestFocus();
                // Rewritten so the button sends the user to the home screen.
                this.message = "This application is designed to run only on supported devices like the Acme Box.";
            } else if (message.equalsIgnoreCase("App update available!")) {
                dialogButton.setText("Take me to Play Store");
                headerView.setVisibility(View.VISIBLE);
                headerDetailView.setVisibility(View.VISIBLE);
                headerView.setText(message);
                dialogButton.requestFocus();
                // Rewritten so the button opens the app's store listing.
                this.message = getString(R.string.update_to_use);
            } else if (message.equalsIgnoreCase(getString(R.string.checknet))) {
                dialogButton.setText("Close App");
                headerView.setVisibility(View.VISIBLE);
                headerDetailView.setVisibility(View.VISIBLE);
                headerView.setText(message);
                dialogButton.requestFocus();
                // Rewritten so the button goes to the home screen and finishes the activity.
                this.message = "This application requires an internet connection, please check your network connection and try again.";
            } else if (message.equalsIgnoreCase("Retry Network")) {
                dialogButton.setText("OK, RETRY");
                headerView.setVisibility(View.VISIBLE);
                headerDetailView.setVisibility(View.VISIBLE);
                headerView.setText(message);
                dialogButton.requestFocus();
                // Rewritten so that the click handler logs the failure, hands the retry to the listener and
                // dismisses the dialog.
                this.message = "Your device is having difficulty connecting to the internet, please check your connection and try again";
            } else if (message.equalsIgnoreCase("instructions")) {
                // Joins the three argument strings into the body text. That text matches no branch
                // of the click handler, so the button only removes the fragment.
                this.message = this.instructions + this.email + this.instructions2;
                dialogButton.setText("OK, Got It");
                instructionsView.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);
                headerDetailView.setVisibility(View.VISIBLE);
            }
            ((TextView) view.findViewById(R.id.popup_message)).setText(message);
            messageDetailView.setVisibility(View.VISIBLE);
            FragmentActivity activity = getActivity();
            dialogButton.requestFocus();
            SharedPreferences sharedPref = getActivity().getSharedPreferences("data", 0);
            sharedPref.getString("refreshToken", null);
            sharedPref.getString("email", null);
            new Intent(activity, MainPlayerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            dialogButton.setOnClickListener(v -> onDialogButtonClick(v));
        } else {
            ((TextView) view.findViewById(R.id.popup_message)).setText(message);
            TextView exitButton = view.findViewById(R.id.yes_button);
            exitButton.requestFocus();
            TextView cancelDialogBtn = view.findViewById(R.id.no_button);
            exitButton.setOnClickListener(v -> onExitButtonClick(v));
            cancelDialogBtn.setOnClickListener(v -> dismissDialogFragment(v));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Only set for the timeout prompt. Cancelling it stops onFinish from reaching the listener
        // once the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
