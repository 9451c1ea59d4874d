/*
 * Stand-in for the Cast framework (a device, served by no registry; README, "Stand-ins"): no receiver is found unless a
 * test adds one. The expanded controller screen: a seek bar for the receiver's stream.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
    private SeekBar seekBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seekBar = new SeekBar(this);
        setContentView(seekBar);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
