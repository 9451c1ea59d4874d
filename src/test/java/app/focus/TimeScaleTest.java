package app.focus;

import static org.junit.Assert.assertEquals;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timeline.TimeScrollCallback;

/** The guide's time scale: its window moves within the eight days from an hour before now's half hour, as the guide's keys and days ask. */
@RunWith(RobolectricTestRunner.class)
public class TimeScaleTest {
    private final TimeScale scale = TimeScale.INSTANCE;
    private final List<Boolean> scrolls = new ArrayList<>();

    @After
    public void tearDown() {
        scale.release();
    }

    @Test
    public void theWindowShiftsWithinTheRangeAndTheGuideHearsEachMove() {
        scale.reset();
        scale.configure(720, new TimeScrollCallback() {
            @Override public void onTimeScroll(boolean animated) { scrolls.add(animated); }
            @Override public View focusSearch(View focused, int direction) { return null; }
        });
        long start = scale.rangeStart();
        assertEquals(0, start % TimeUnit.MINUTES.toMillis(30));
        assertEquals(start + TimeUnit.DAYS.toMillis(8), scale.endLimitMillis());
        assertEquals(720, (scale.visibleEndMillis() - scale.visibleStartMillis()) * scale.pixelsPerMilli(), 0.01);

        // A day later, then half an hour back: the window moves and the guide scrolls each time.
        scale.shiftWindow(TimeUnit.DAYS.toMillis(1), true);
        scale.shiftTime(-TimeUnit.MINUTES.toMillis(30), false);
        assertEquals(start + TimeUnit.DAYS.toMillis(1) - TimeUnit.MINUTES.toMillis(30), scale.startMillis());
        assertEquals(TimeUnit.DAYS.toMillis(1) - TimeUnit.MINUTES.toMillis(30), scale.shiftedTime());

        // Before the range's start it stops at the start; past its end the visible part ends at the range's end.
        scale.shiftWindow(-TimeUnit.DAYS.toMillis(3), true);
        assertEquals(scale.startLimitMillis(), scale.startMillis());
        scale.shiftWindow(-TimeUnit.HOURS.toMillis(1), true);
        scale.shiftTime(TimeUnit.DAYS.toMillis(9), false);
        assertEquals(scale.endLimitMillis(), scale.visibleEndMillis());
        scale.shiftTime(TimeUnit.HOURS.toMillis(1), false);
        assertEquals(List.of(true, false, true, false), scrolls);
    }
}
