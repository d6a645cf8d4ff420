/*
 * Chooses the main coroutine dispatcher once, at class load. It reads an optional system property,
 * builds the list of dispatcher factories and keeps the one with the highest load priority. It
 * then asks that factory to create the dispatcher. If no dispatcher results, class initialization
 * fails with an IllegalStateException instead of leaving the field null.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int configMode = LoaderConfig.mode;
        Object best = null;
        String a = null;
        try {
            // A SecurityException is ignored, leaving the property null.
            a = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (a != null) {
            Boolean.parseBoolean(a);
        }
        Iterator iterator;
        try {
            // A failure here surfaces as ServiceConfigurationError, the error type service loading
            // uses.
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        List factories = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
        Iterator factoryIterator = ((Iterable) factories).iterator();
        // pick the factory with the highest load priority
        if (factoryIterator.hasNext()) {
            best = factoryIterator.next();
            if (factoryIterator.hasNext()) {
                int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                do {
                    Object candidate = factoryIterator.next();
                    int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    // Strictly greater keeps the earliest factory on ties, e.g. priorities 2, 5, 5
                    // pick the second factory.
                    if (bestPriority < priority) {
                        best = candidate;
                        bestPriority = priority;
                    }
                } while (factoryIterator.hasNext());
            }
        }
        MainDispatcherFactory factory = (MainDispatcherFactory) best;
        MainDispatcher dispatcher = null;
        if (factory != null) {
            try {
                // The whole factory list is passed in, not only the chosen one.
                dispatcher = factory.createDispatcher(factories);
            } catch (Throwable e) {
                // The factory's hint runs before the original error is rethrown unchanged.
                factory.hintOnError();
                throw e;
            }
        }
        // Reached with null when no factory was found or the factory returned null.
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
