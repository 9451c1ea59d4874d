/*
 * Stand-in for the TV's host (test scope): the system of an Android TV, played by Robolectric. It does the host's
 * part and no more: it gives the app what a TV gives it (the network, the manifest's permissions, the tuner
 * service, the TV provider, Firebase's measurement service bound, non-touch mode, the app as its main process, a
 * clock set to the real time), starts the app through its manifest's launcher intent (the Application, then the
 * launcher activity), keeps the activity stack (an activity that the app starts is built and resumed on top; a
 * finished one is destroyed and the one below resumed), and delivers the remote's keys read from standard input,
 * one command a line:
 *   a key name (DPAD_UP, DPAD_CENTER, ENTER, BACK, CHANNEL_UP, GUIDE, MENU, 0-9, any KeyEvent.KEYCODE_ name)
 *       is sent to the focused window as a key down and up, through its ViewRootImpl as the input system does;
 *   wait N      moves the TV's clock N seconds on, so that the app's timers and its due work (WorkManager's) run;
 *   offline     takes the network away: no active network, and no server answers (the server stand-in is down);
 *   online      gives it back;
 *   shot FILE   writes a PNG of the screen (the windows of the foreground activity, drawn in order);
 *   an empty line only prints the screen; a line starting with # is skipped.
 * It runs the frames that the app asks for at the clock's time and draws the windows, as a screen does, so that the
 * views' animations run: a key takes up to half a second of the clock for its frames and the work it puts off a
 * moment, and the start 4 s once the app has settled; wait moves the clock too. After each line it lets background
 * work settle (calls to the server stand-in; ten seconds at most a line, its wait's included) and prints the
 * foreground activity, the focused view and the texts of the shown views, window by window. End of input, or the
 * last activity finishing, ends it. The argument "offline" starts the TV with its network down. The server stand-in
 * (stubserver.StubServer) runs in the same JVM, up before the app starts, and prints each request it gets on
 * standard error; the JVM needs the pom's stub.jvm flags. start.sh at the repository's root builds and runs all of it.
 * With the argument player-example it starts the player library's example (playerexample.PlayerExampleActivity)
 * instead of the launcher activity, and puts one Cast receiver on the network, as a TV's network would have one.
 */
package host;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.tv.TvContract;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.measurement.AppMeasurementService;
import com.tellato.dtv.service.TunerServiceHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.WithType;

import playerexample.PlayerExampleActivity;
import stubserver.StubServer;
import tvprovider.TvProviderStandIn;

public final class TvHost {
    private static final String RUN = "tvhost.run", PLAYER_EXAMPLE = "player-example";
    /** The Cast receiver on the network for the player example's run. */
    private static final String CAST_RECEIVER = "Living Room TV";
    /** The rounds of about 50 ms that a line may settle in, all its settles together (settle). */
    private static final int SETTLE_ROUNDS = 200;
    /** The clock's time that a key's frames and short delayed work may take, in milliseconds (frame). */
    private static final long KEY_MILLIS = 500;
    /** The clock's time that the start takes once the app has settled, in milliseconds, as a wait. */
    private static final long START_MILLIS = 4000;

    /** Starts the server stand-in, runs the session in Robolectric, then ends the process (Robolectric leaves threads). */
    public static void main(String[] args) {
        for (String arg : args) {
            if (!arg.equals(PLAYER_EXAMPLE) && !arg.equals("offline")) {
                System.err.println("usage: start.sh [" + PLAYER_EXAMPLE + "] [offline]");
                System.exit(2);
            }
        }
        // Read in Robolectric's sandbox, whose copy of this class doesn't share statics with this one.
        System.setProperty(RUN, Arrays.asList(args).contains(PLAYER_EXAMPLE) ? PLAYER_EXAMPLE : "");
        // Up before the app starts, as the servers are for a TV; each request it gets is printed on standard error.
        StubServer.start(System.err);
        // Started with "offline": the TV has no network.
        System.setProperty("tvhost.offline", String.valueOf(Arrays.asList(args).contains("offline")));
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The session as Robolectric runs it: a TV-sized screen, real drawing, the app bound as its main process, and the
     * app created only once the TV's clock is set.
     */
    @RunWith(Runner.class)
    @Config(qualifiers = "w960dp-h540dp-land-television", shadows = {MainProcess.class, NonTouchDefault.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public static final class Session {
        @Test
        public void run() throws Exception {
            // The TV's clock (Robolectric's SystemClock, which wait moves) starts at the real time, before the app.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            // The host runs the screen's frames (frame): Robolectric's Choreographer, unpaused, moved the clock on by
            // its frame delay for each frame that it ran, endlessly under an animation that never ends.
            ShadowChoreographer.setPaused(true);
            new TvHost().run();
        }
    }

    /**
     * Robolectric, instrumenting also the classes of the class path's directories other than the host's own (the
     * app, its stand-ins and the Android libraries unpacked beside them), so that their calls to
     * System.currentTimeMillis and nanoTime read the TV's clock (Robolectric's SystemClock) as the framework's own do.
     * Not instrumented, and so on the real time: the JDK's classes, the plain Java libraries (jars), and Play
     * services' and Firebase's classes, whose bytecode Robolectric's instrumentation breaks (VerifyError).
     */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> session) throws InitializationError {
            super(session);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            InstrumentationConfiguration.Builder config = new InstrumentationConfiguration.Builder(
                    super.createClassLoaderConfig(method));
            try {
                Path host = Paths.get(TvHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                    Path root = Paths.get(entry);
                    if (!Files.isDirectory(root) || Files.isSameFile(root, host)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.walk(root)) {
                        files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                                .forEach(name -> config.addInstrumentedClass(
                                        name.substring(0, name.length() - 6).replace(File.separatorChar, '.')));
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            config.doNotInstrumentPackage("com.google.android.gms.").doNotInstrumentPackage("com.google.firebase.");
            return config.build();
        }
    }

    /**
     * The TV's framework configuration: a view that is in no window yet takes non-touch mode as its default
     * (config_defaultInTouchMode, false on a TV and true in Robolectric's phone framework), so that a view that asks
     * for focus before it is attached, such as a message's button, has it once shown.
     */
    @Implements(Resources.class)
    public static final class NonTouchDefault extends ShadowResources {
        @RealObject
        private Resources resources;

        @Implementation
        protected boolean getBoolean(int id) {
            return id != Resources.getSystem().getIdentifier("config_defaultInTouchMode", "bool", "android")
                    && reflector(Direct.class, resources).getBoolean(id);
        }

        @ForType(Resources.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            boolean getBoolean(int id);
        }
    }

    /**
     * The system's part in binding the app: a process that the manifest doesn't name is named after the package
     * (Robolectric leaves the application's process name unset from SDK 28, so WorkManager took the app for a
     * secondary process and scheduled nothing in it).
     */
    @Implements(Application.class)
    public static final class MainProcess extends ShadowApplication {
        @Override
        public void callAttach(Context context) {
            ApplicationInfo info = context.getApplicationInfo();
            if (info.processName == null) {
                info.processName = info.packageName;
            }
            super.callAttach(context);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    /** The task's activities, the foreground one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toasts;
    /** The rounds of about 50 ms left to the line to settle in. */
    private int settleRounds;
    /** The clock's time, in milliseconds, that the line's frames may still take (a key's). */
    private long keyMillis;
    /** The real time of the key's release, in nanoseconds. */
    private long keyStart;
    /** What happened that the screen doesn't show, printed with it. */
    private final StringBuilder notes = new StringBuilder();
    private View windowWithFocus;
    /** The screen's frame buffer. */
    private Bitmap screen;

    private void run() throws Exception {
        provideTheTv();
        if (PLAYER_EXAMPLE.equals(System.getProperty(RUN))) {
            CastContext.getSharedInstance(app).addReceiver(CAST_RECEIVER);
            start(new Intent(app, PlayerExampleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            launch();
        }
        settleRounds = SETTLE_ROUNDS;
        settle();
        // A TV takes seconds from the launcher's key to the app's playing screen, and its first key comes after that.
        settleRounds = SETTLE_ROUNDS;
        passTime(START_MILLIS);
        settle();
        show("(start)");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null; ) {
            line = line.trim();
            settleRounds = SETTLE_ROUNDS;
            keyMillis = 0;
            if (line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 2);
            if (line.matches("(?i)wait\\s+\\d+(\\.\\d+)?")) {
                passTime((long) (Double.parseDouble(words[1]) * 1000));
            } else if (line.equalsIgnoreCase("offline") || line.equalsIgnoreCase("online")) {
                network(line.equalsIgnoreCase("online"));
            } else if (words[0].equalsIgnoreCase("shot") && words.length == 2) {
                settle();
                screenshot(words[1]);
            } else if (!line.isEmpty() && !(words.length == 1 && pressKey(line))) {
                System.out.println("> " + line
                        + "\n  ? unknown command (a KeyEvent.KEYCODE_ name, wait N, offline, online, shot FILE)");
                continue;
            }
            settle();
            show(line);
        }
        if (stack.isEmpty()) {
            System.out.println("(the app's last activity has finished: the TV shows its home screen)");
        }
    }

    /** What a TV gives an installed app and Robolectric doesn't by itself. */
    private void provideTheTv() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        network(!Boolean.getBoolean("tvhost.offline"));
        // The set-top box's tuner service, the TV provider, and Firebase's own measurement service for its binds.
        TunerServiceHost.register(app);
        Robolectric.setupContentProvider(TvProviderStandIn.class, TvContract.AUTHORITY);
        AppMeasurementService measurement = Robolectric.buildService(AppMeasurementService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppMeasurementService.class),
                measurement.onBind(new Intent("com.google.android.gms.measurement.START")));
        // A remote control, no touch screen.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
    }

    /** The TV's network up or down, and with it the servers in reach or not (the server stand-in down: 503). */
    private static void network(boolean up) {
        setOnline(up);
        StubServer.down(!up);
    }

    /** The TV on a Wi-Fi network with validated internet access, or on none (no active network); tests call it too. */
    public static void setOnline(boolean online) {
        ConnectivityManager connectivity =
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (!online) {
            shadowOf(connectivity).setActiveNetworkInfo(null);
            return;
        }
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Starts the activity that the manifest's launcher intent names, as the TV's launcher does. */
    private void launch() {
        PackageManager packages = app.getPackageManager();
        for (String category : new String[] {Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER}) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(category).setPackage(app.getPackageName());
            List<ResolveInfo> found = packages.queryIntentActivities(intent, 0);
            if (!found.isEmpty()) {
                ActivityInfo activity = found.get(0).activityInfo;
                intent.setPackage(null).setClassName(activity.packageName, activity.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                start(intent);
                return;
            }
        }
        throw new IllegalStateException("the manifest names no launcher activity");
    }

    private Activity foreground() {
        return stack.get(stack.size() - 1).get();
    }

    /** An activity that the app started, on top of the stack; one of another app is not on this TV. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            component = resolved == null ? null
                    : new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            notes.append("  (").append(intent.getData() == null ? intent : intent.getAction() + " " + intent.getData())
                    .append(": another app's screen, which this host doesn't have)\n");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + component.getClassName(), e);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            stack.forEach(controller -> controller.get().finish());
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            boolean above = false;
            for (ActivityController<? extends Activity> controller : stack) {
                above |= controller.get().getClass() == type;
                if (above) {
                    controller.get().finish();
                }
            }
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        frame(); // its window's first layout, which attaches its views
        if (below != null && !below.get().isFinishing()) {
            below.stop();
            if ((below.get().getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
                below.get().finish();
            }
        }
    }

    /** Starts what the app asked to start, destroys finished activities; true if the stack changed. */
    private boolean updateStack() {
        boolean changed = false;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; changed = true) {
            start(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                if (top) {
                    controller.pause();
                    if (!stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                }
                controller.close();
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Lets the main looper run and background work (server calls, image loads) finish, within the rounds left to the
     * line: ten seconds in all, a wait's included, as a channel's calls may never end (a refused licence, retried).
     */
    private void settle() throws InterruptedException {
        int quiet = 0;
        int requests = StubServer.requests().size();
        do {
            frame();
            drawFrame();
            boolean changed = updateStack() | moveWindowFocus();
            Thread.sleep(50);
            int now = StubServer.requests().size();
            quiet = changed || now != requests || !main.isIdle() ? 0 : quiet + 1;
            requests = now;
        } while (--settleRounds > 0 && quiet < 8 && !stack.isEmpty());
    }

    /**
     * The screen's part: the main looper runs, and the frames that the app asks for (layout, its views' animations)
     * at the clock's time, as a screen runs them. Within a key's time (keyMillis) the clock moves a frame delay on
     * before each of them, up to 60 a look, and what falls due meanwhile runs first, in the order of its times;
     * past it (and in a wait, which moves the clock itself), one frame a look at the clock's time.
     */
    private void frame() {
        main.idle();
        Frames frames = reflector(Frames.class, Choreographer.getInstance());
        long delay = ShadowChoreographer.getFrameDelay().toMillis();
        for (int i = 0; i < 60 && frames.getFrameScheduled(); i++) {
            if (keyMillis >= delay) {
                keyStep(delay);
            } else if (i > 0) {
                return;
            }
            frames.doFrame(SystemClock.uptimeNanos(), 0, frames.getLastVsyncEventData());
            main.idle();
        }
    }

    /** The clock moves on within the key's time, no faster than the real time since the key (background work). */
    private void keyStep(long millis) {
        keyMillis -= millis;
        long ahead = KEY_MILLIS - keyMillis - (System.nanoTime() - keyStart) / 1000000;
        if (ahead > 0) {
            try {
                Thread.sleep(ahead);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        main.idleFor(Duration.ofMillis(millis));
    }

    /** The Choreographer's frame, as its display's signal runs it. */
    @ForType(Choreographer.class)
    interface Frames {
        @Accessor("mFrameScheduled")
        boolean getFrameScheduled();

        @Accessor("mLastVsyncEventData")
        Object getLastVsyncEventData();

        void doFrame(long frameTimeNanos, int frame,
                @WithType("android.view.DisplayEventReceiver$VsyncEventData") Object vsyncEventData);
    }

    /** The window manager's part: the top window that takes keys has the window focus. */
    private boolean moveWindowFocus() {
        View top = stack.isEmpty() ? null : focusedWindow();
        if (top == windowWithFocus) {
            return false;
        }
        if (windowWithFocus != null && windowWithFocus.getViewRootImpl() != null) {
            windowWithFocus.getViewRootImpl().windowFocusChanged(false);
        }
        if (top != null) {
            top.getViewRootImpl().windowFocusChanged(true);
        }
        windowWithFocus = top;
        frame();
        return true;
    }

    /** Moves the TV's clock on second by second; what the app does meanwhile (a call, due work, a screen) settles. */
    private void passTime(long millis) throws InterruptedException {
        for (long left = millis; left > 0 && !stack.isEmpty(); left -= 1000) {
            int requests = StubServer.requests().size();
            main.idleFor(Duration.ofMillis(Math.min(left, 1000)));
            if (millis <= 120000 || millis - left < 10000 || left <= 1000) {
                // A long wait shows its first seconds and its last: a frame each second would slow a day.
                frame();
                drawFrame();
            }
            if ((updateStack() || StubServer.requests().size() != requests) && settleRounds > 0) {
                settle();
            }
        }
    }

    private boolean pressKey(String name) {
        int code;
        try {
            String upper = name.toUpperCase();
            code = KeyEvent.class.getField(upper.startsWith("KEYCODE_") ? upper : "KEYCODE_" + upper).getInt(null);
        } catch (ReflectiveOperationException e) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            View window = focusedWindow();
            if (window != null) {
                window.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, action, code, 0, 0,
                        KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_KEYBOARD | InputDevice.SOURCE_DPAD));
                frame();
            }
            if (action == KeyEvent.ACTION_DOWN) { // the press's frame at its time; the key's time runs from its release
                keyMillis = KEY_MILLIS;
                keyStart = System.nanoTime();
            }
        }
        // A key press takes longer than the work that the key puts off a moment (the search's load, 100 ms after a
        // letter): the clock moves on to it within the key's time, and it runs before the next key.
        long delay = ShadowChoreographer.getFrameDelay().toMillis();
        for (Duration next; keyMillis >= delay && !(next = main.getNextScheduledTaskTime()).isZero()
                && next.toMillis() - SystemClock.uptimeMillis() <= keyMillis; ) {
            keyStep(delay);
            frame();
        }
        return true;
    }

    /** The foreground activity's windows that are shown, bottom first (the activity, then dialogs and popups). */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        View decor = foreground().getWindow().peekDecorView();
        if (decor == null) {
            return shown;
        }
        // The activity's and its dialogs' windows carry the activity's token; popups, their parent window's.
        IBinder activity = ((WindowManager.LayoutParams) decor.getLayoutParams()).token;
        Set<IBinder> parents = new HashSet<>();
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (View root : roots) {
            if (((WindowManager.LayoutParams) root.getLayoutParams()).token == activity) {
                parents.add(root.getWindowToken());
            }
        }
        for (View root : roots) {
            if (root.isShown() && (((WindowManager.LayoutParams) root.getLayoutParams()).token == activity
                    || parents.contains(root.getApplicationWindowToken()))) {
                shown.add(root);
            }
        }
        shown.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return shown;
    }

    /** The top window that takes keys. */
    private View focusedWindow() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows.get(i).getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return windows.get(i);
            }
        }
        return null;
    }

    private void show(String command) {
        StringBuilder out = new StringBuilder("> ").append(command).append('\n').append(notes);
        notes.setLength(0);
        if (stack.isEmpty()) {
            System.out.print(out);
            return;
        }
        out.append("  activity: ").append(foreground().getClass().getSimpleName()).append('\n');
        View window = focusedWindow();
        View focus = window == null ? null : window.findFocus();
        out.append("  focus: ").append(focus == null ? "none" : name(focus)).append('\n');
        for (View root : windows()) {
            int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
            out.append("  window ").append(type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "activity"
                    : type == WindowManager.LayoutParams.TYPE_APPLICATION ? "dialog" : "popup").append(':');
            texts(root, out);
            out.append('\n');
        }
        List<?> shownToasts = shadowOf(app).getShownToasts();
        if (shownToasts.size() > toasts) {
            toasts = shownToasts.size();
            out.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(out);
        System.out.flush();
    }

    private String name(View view) {
        String id = "no id";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        return id + " (" + view.getClass().getName() + ")";
    }

    /** The texts of the shown views in the window, in drawing order. */
    private static void texts(View view, StringBuilder out) {
        if (!view.isShown() || view.getAlpha() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView text) {
            boolean hint = text.getText().length() == 0;
            CharSequence shown = hint ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                out.append(hint ? " hint:\"" : " \"").append(shown.toString().replaceAll("\\s*\n\\s*", " / ")).append('"');
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The renderer's part: a frame of the foreground's windows at the clock's time, as a screen draws them while
     * time passes (the views' animations run on that time, and a view that one hides goes once it ends); each
     * window placed by its gravity and offsets, a dim layer under a dialog. Null before the first layout.
     */
    private Bitmap drawFrame() {
        View decor = stack.isEmpty() ? null : foreground().getWindow().peekDecorView();
        if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return null;
        }
        if (screen == null || screen.getWidth() != decor.getWidth() || screen.getHeight() != decor.getHeight()) {
            screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        }
        screen.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(screen);
        Rect screenRect = new Rect(0, 0, screen.getWidth(), screen.getHeight());
        Rect frame = new Rect();
        for (View root : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), screenRect, params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        return screen;
    }

    private void screenshot(String file) throws Exception {
        Bitmap shot = drawFrame();
        if (shot == null) {
            return;
        }
        try (OutputStream png = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
