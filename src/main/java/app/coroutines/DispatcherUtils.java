/*
 * Builds the Main coroutine dispatcher from a chosen factory and decides what happens when that
 * fails. With DEBUG false, createMissingDispatcher never returns. It rethrows the factory's error,
 * or throws an IllegalStateException when there is none, so the failure surfaces where the
 * dispatcher is loaded.
 */
package app.coroutines;

import coroutines.MainDispatcher;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class DispatcherUtils {
    private static final boolean DEBUG = false;

    /**
     * Default-argument form: bit 1 of i clears th and bit 2 clears str, so a mask of 3 gives
     * createMissingDispatcher(null, null).
     */
    static MissingMainCoroutineDispatcher createMissingDispatcher$default(Throwable th, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            th = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        return createMissingDispatcher(th, str);
    }

    static final MissingMainCoroutineDispatcher createMissingDispatcher(Throwable th, String str) {
        try {
            if (DEBUG) {
                return new MissingMainCoroutineDispatcher(th, str);
            }
            if (th == null) {
                throwMissingDispatcherException();
                // Not reached, since the call above always throws.
                throw new KotlinNothingValueException();
            }
            throw th;
        } catch (Throwable th2) {
            // Also catches the throws above and passes each one on unchanged through rethrow.
            throw rethrow(th2);
        }
    }

    public static final boolean isMissingDispatcher(MainDispatcher $this$isMissing) {
        // A dispatcher counts as missing when its immediate form is a
        // MissingMainCoroutineDispatcher.
        return $this$isMissing.getImmediate() instanceof MissingMainCoroutineDispatcher;
    }

    public static final Void throwMissingDispatcherException() {
        String str = "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'";
        throw new IllegalStateException(str.toString());
    }

    public static final MainDispatcher createDispatcher(MainDispatcherFactory $this$createDispatcher, List<? extends MainDispatcherFactory> allFactories) {
        try {
            return $this$createDispatcher.createDispatcher(allFactories);
        } catch (Throwable th) {
            // Any failure inside the factory goes to createMissingDispatcher together with the
            // factory's error hint.
            return createMissingDispatcher(th, $this$createDispatcher.hintOnError());
        }
    }

    // rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
