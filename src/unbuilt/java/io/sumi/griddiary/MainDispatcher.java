package io.sumi.griddiary;

public abstract class MainDispatcher {
    public static final Dispatcher mainDispatcher;

    /**
     * Uses the main-thread dispatcher only when the system property is "true"; a missing property,
     * any other value or a blocked read falls back to the shared executor.
     */
    private static Dispatcher createMainDispatcher() {
        // Read only so that the configuration class is initialized first.
        int flags = CoroutinesConfig.flags;

        String property;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            property = null;
        }

        if ((property != null ? !Boolean.parseBoolean(property) : true)) {
            return FallbackExecutor.INSTANCE;
        }

        // Read only so that the shared dispatchers are initialized first.
        SharedDispatcher defaultDispatcher = DispatcherRegistry.instance;

        MainThreadDispatcher main = MainDispatcherProvider.dispatcher;
        // Reads the delegate only when the dispatcher is a LooperDispatcher.
        LooperDispatcher delegate = main instanceof LooperDispatcher ? ((LooperDispatcher) main).delegate : null;
        if (!(main instanceof Dispatcher)) {
            main = null;
        }

        Dispatcher dispatcher = (Dispatcher) main;
        if (dispatcher != null) {
            return dispatcher;
        }
        return FallbackExecutor.INSTANCE;
    }

    static {
        mainDispatcher = createMainDispatcher();
    }


}
