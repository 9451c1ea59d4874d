package nz.co.galmedex.on_demand_library.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The remote and the screen changes of the tests (the TV's network is the host's: TvHost.setOnline). A key goes to
 * the activity's window; a D-pad key that no view takes moves the focus, as the system's view root does on a TV
 * (Robolectric dispatches keys without that step).
 */
public final class Remote {

    private Remote() {}

    public static void press(Activity activity, int... keyCodes) {
        View decor = activity.getWindow().getDecorView();
        for (int keyCode : keyCodes) {
            long now = SystemClock.uptimeMillis();
            KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0);
            if (!decor.dispatchKeyEvent(down)) {
                moveFocus(decor, keyCode);
            }
            decor.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void moveFocus(View decor, int keyCode) {
        int direction;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            default: return;
        }
        View focused = decor.findFocus();
        if (focused == null) {
            decor.restoreDefaultFocus();
            return;
        }
        View next = focused.focusSearch(direction);
        if (next != null) {
            next.requestFocus(direction);
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that {@code from} started last, opened with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    static String focusedId(Activity activity) {
        View focused = activity.getWindow().getDecorView().findFocus();
        return focused == null ? null : activity.getResources().getResourceEntryName(focused.getId());
    }

    /** Lets the main looper run until the condition holds (the server's answers come meanwhile); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
