/*
 * Builds a coroutine-style scope for each instance by combining one shared exception handler with
 * the main UI dispatcher, a work dispatcher and a parent job.
 */
package io.sumi.griddiary;

public final class ComponentFactory {
    public static final ExceptionHandler sharedScope;
    public final TaskScope repository;
    public final ZipArchiver module;

    static {
        HandlerKey kind = HandlerKey.INSTANCE;
        // Created once at class load, so every instance's scope shares this single handler.
        sharedScope = new ExceptionHandler(kind, 0);
    }

    public ComponentFactory(ZipArchiver application) {
        WorkDispatcher app = WorkDispatcher.INSTANCE;
        this.module = application;
        DispatcherContext context = UiDispatchers.main;
        // Each instance gets its own new ParentJob, while the handler is the shared one.
        this.repository = CommonUtils.toScope(ContextUtils.combine(sharedScope, context).plus(app).plus(new ParentJob(null)));
    }
}
