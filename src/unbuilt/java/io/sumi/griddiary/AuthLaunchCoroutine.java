/*
 * A suspend-lambda object that launches two child coroutines in the scope it is given. One runs
 * LoginLaunchBlock with loginRepository and dataSource, and the other runs AnalyticsLaunchBlock
 * with the same loginRepository and analytics. invoke makes a fresh copy through create, stores
 * the scope on that copy and drives it once with the unit value. invokeSuspend then starts both
 * blocks with UNDISPATCHED start.
 */
package io.sumi.griddiary;

public final class AuthLaunchCoroutine extends SuspendFunctionRef implements Function2 {
    /**
     * Set only on copies made by create; invokeSuspend casts it to CoroutineScope2, so it must be
     * set before that runs.
     */
    public Object scope;
    public final PointerInputModifier loginRepository;
    public final PickerCallback dataSource;
    public final PaintData analytics;

    /**
     * The fields keep the three collaborators so the copy made in create carries the same ones.
     */
    public AuthLaunchCoroutine(PointerInputModifier loginRepository, PickerCallback dataSource, PaintData analytics, Continuation continuation) {
        super(2, continuation);
        this.loginRepository = loginRepository;
        this.dataSource = dataSource;
        this.analytics = analytics;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Continuation create(Object scope, Continuation continuation) {
        AuthLaunchCoroutine launch = new AuthLaunchCoroutine(this.loginRepository, this.dataSource, this.analytics, continuation);
        launch.scope = scope;
        return launch;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on its own copy, so the instance being invoked never has its scope
        // written.
        AuthLaunchCoroutine launch = (AuthLaunchCoroutine) create((CoroutineScope2) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        launch.invokeSuspend(unit);
        return unit;
    }

    @Override // io.sumi.griddiary.SuspendFunctionRef
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before either launch happens.
        ResultChecks.throwOnFailure(result);
        CoroutineScope2 scope = (CoroutineScope2) this.scope;
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        // The login block is launched before the analytics block, and both receive a null third
        // argument.
        CoroutineLauncher.launch(scope, null, start, new LoginLaunchBlock(loginRepository, dataSource, null), 1);
        CoroutineLauncher.launch(scope, null, start, new AnalyticsLaunchBlock(loginRepository, analytics, null), 1);
        // Returns unit at once; neither launched child is awaited here.
        return UnitValue.INSTANCE;
    }
}
