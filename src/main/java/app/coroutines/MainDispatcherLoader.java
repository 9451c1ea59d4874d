/*
 * Loads the Main coroutine dispatcher once, during class initialisation, and exposes it in
 * dispatcher. It lists MainDispatcherFactory services through java.util.ServiceLoader and keeps
 * the one with the highest load priority. That factory is then asked to build the dispatcher from
 * the whole list. A missing factory, a null result or any thrown error is routed to
 * DispatcherUtils.createMissingDispatcher.
 */
package app.coroutines;

import coroutines.MainDispatcher;

import collections.CollectionUtils;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    private static final boolean FAST_SERVICE_LOADER_ENABLED;
    public static final MainDispatcherLoader INSTANCE;
    public static final MainDispatcher dispatcher;

    static {
        // Because this is false, the ServiceLoader path is always taken and FallbackServiceLoader
        // is skipped.
        FAST_SERVICE_LOADER_ENABLED = false;
        INSTANCE = new MainDispatcherLoader();
        SystemProps.getBoolean("kotlinx.coroutines.fast.service.loader", true);
        // Must run after INSTANCE is assigned, because loadMainDispatcher is called on it.
        dispatcher = INSTANCE.loadMainDispatcher();
    }

    private MainDispatcherLoader() {
    }

    private final MainDispatcher loadMainDispatcher() {
        MainDispatcher missingDispatcher;
        try {
            List factories = FAST_SERVICE_LOADER_ENABLED ? FallbackServiceLoader.INSTANCE.load() : CollectionUtils.toList(CollectionUtils.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator iterator = ((Iterable) factories).iterator();
            // pick the factory with the highest load priority
            Object next;
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                if (iterator.hasNext()) {
                    int maxPriority = ((MainDispatcherFactory) next).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // The strict comparison keeps the earliest factory on ties, e.g.
                        // priorities 2, 5, 5 pick the second factory.
                        if (maxPriority < priority) {
                            next = candidate;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory delegate = (MainDispatcherFactory) next;
            // A null delegate means no factories were found. Mask 3 passes null for both the error
            // and the hint.
            if (delegate == null || (missingDispatcher = DispatcherUtils.createDispatcher(delegate, factories)) == null) {
                missingDispatcher = DispatcherUtils.createMissingDispatcher$default(null, null, 3, null);
            }
            return missingDispatcher;
        } catch (Throwable th) {
            // Errors while listing or comparing factories also go to createMissingDispatcher,
            // which rethrows them while DEBUG is false.
            return DispatcherUtils.createMissingDispatcher(th, null);
        }
    }
}
