/*
 * Suspend lambda that gives a keyboard node its cursor handle once. If the node has no cursor, it
 * makes a new handle. When the node holds a flow, it launches a collecting job with that handle in
 * the node's scope, then stores the handle on the node. invoke builds a fresh copy through create
 * and runs its body right away.
 */
package io.sumi.griddiary;

public final class JournalInitCoroutine extends SuspendFunctionRef implements Function2 {

    public final BaseKeyboardNode node;

    public JournalInitCoroutine(BaseKeyboardNode baseKeyboardNode, Continuation continuation) {
        super(2, continuation);
        this.node = baseKeyboardNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the new continuation, while the node is shared.
        return new JournalInitCoroutine(this.node, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JournalInitCoroutine journalInitCoroutine = (JournalInitCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body never suspends, so this always returns Unit after running it.
        journalInitCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the node is touched.
        LazyKt.throwOnFailure(obj);
        BaseKeyboardNode baseKeyboardNode = this.node;
        // Once a cursor is set, later runs do nothing, so at most one collecting job is launched
        // per handle assignment.
        if (baseKeyboardNode.cursor == null) {
            CursorHandle handle = new CursorHandle();
            FlowCollector layerHolder = baseKeyboardNode.layerHolder;
            if (layerHolder != null) {
                CoroutineScope2 scope = baseKeyboardNode.getScope();
                // The launched job gets the same handle that is then stored on the node, so both
                // refer to one cursor.
                CoroutineLauncher.launch(scope, null, null, new CollectJob(layerHolder, handle, null), 3);
            }
            baseKeyboardNode.cursor = handle;
        }
        return UnitValue.INSTANCE;
    }
}
