/*
 * Creates animation objects inside a composition and caches them. Each helper reads a slot with
 * rememberedValue and builds a new object only when the transition reports a change or the slot
 * still holds Defaults4.defaultSpec, then stores it with updateValue. A second cached object, a
 * TransitionCallback or TransitionCleanup, is then handed to ComposeEffects.rememberEffect
 * together with the first. The returned object is the one later calls reuse.
 */
package io.sumi.griddiary;

public abstract class AnimationHelper {
    public static final Object emptyMarker = KotlinRuntime.lazy(LazyMode.NONE, KeyRegistryNames.UNINITIALIZED_VALUE);

    public static final Writer2 animateTransition(final PlayerContext playerContext, final Object targetState, final Object initialState, Action action, TypeConverter typeConverter, ComposeContent content, int i) {
        // Worked values: i = 0 gives 0 ^ 6 = 6, so changed(playerContext) is asked; i = 4 gives 2,
        // so only the (i & 6) == 4 test applies; i = 6 gives 0, and nothing forces a rebuild.
        int i2 = (i & 14) ^ 6;
        boolean z = true;
        boolean z2 = (i2 > 4 && ((ComposerScope) content).changed(playerContext)) || (i & 6) == 4;
        ComposerScope composerScope = (ComposerScope) content;
        Object next = composerScope.rememberedValue();
        // The Writer2 is rebuilt when the transition changed or nothing has been stored yet;
        // otherwise the cached one is reused.
        if (z2 || next == Defaults4.defaultSpec) {
            // The initial state is converted through typeConverter and reset before it seeds the
            // new Writer2.
            AnimationVector animationVector = (AnimationVector) typeConverter.convertToVector.invoke(initialState);
            animationVector.reset();
            next = new Writer2(playerContext, targetState, animationVector, typeConverter);
            composerScope.updateValue(next);
        }
        Writer2 writer2 = (Writer2) next;
        // A running transition resets the writer with both target and initial states; otherwise
        // only the initial state and action become its target.
        if (playerContext.isRunning()) {
            writer2.reset(targetState, initialState, action);
        } else {
            writer2.setTarget(initialState, action);
        }
        // Recomputes the same condition as z2, calling changed(playerContext) again, so z ends up
        // matching it.
        if ((i2 <= 4 || !composerScope.changed(playerContext)) && (i & 6) != 4) {
            z = false;
        }
        // The callback is also rebuilt when the writer itself changed, so it never keeps an old
        // writer.
        boolean z3 = z | composerScope.changed(writer2);
        Object next2 = composerScope.rememberedValue();
        if (z3 || next2 == Defaults4.defaultSpec) {
            next2 = new TransitionCallback(4, playerContext, writer2);
            composerScope.updateValue(next2);
        }
        ComposeEffects.rememberEffect(writer2, (Element2) next2, composerScope);
        return writer2;
    }

    public static final Store3 createDeferredAnimation(final PlayerContext transition, final TypeConverter typeConverter, String str, ComposeContent content, int i, int i2) {
        // Bit 2 of i2 marks the label as not given: i2 = 2 uses "DeferredAnimation" and i2 = 0
        // keeps str.
        String str2 = (i2 & 2) != 0 ? "DeferredAnimation" : str;
        int i3 = (i & 14) ^ 6;
        boolean z2 = (i3 > 4 && ((ComposerScope) content).changed(transition)) || (i & 6) == 4;
        ComposerScope composerScope = (ComposerScope) content;
        Object next = composerScope.rememberedValue();
        if (z2 || next == Defaults4.defaultSpec) {
            Object obj = new Store3(transition, typeConverter, str2);
            composerScope.updateValue(obj);
            next = obj;
        }
        Store3 store3 = (Store3) next;
        boolean z3 = (i3 > 4 && composerScope.changed(transition)) || (i & 6) == 4;
        // The callback is rebuilt when either the transition changed or the cached Store3 is a
        // different instance.
        boolean z4 = composerScope.changedInstance(store3) | z3;
        Object next2 = composerScope.rememberedValue();
        if (z4 || next2 == Defaults4.defaultSpec) {
            Object obj = new TransitionCallback(3, transition, store3);
            composerScope.updateValue(obj);
            next2 = obj;
        }
        ComposeEffects.rememberEffect(store3, (Element2) next2, composerScope);
        // While the transition runs and stateRef holds a value, the mutator is reset from the
        // current state: valueFn is applied to its from and to values and keyFn to the state
        // itself to get the Action.
        if (transition.isRunning()) {
            LazyStateValue valueVar = (LazyStateValue) store3.stateRef.getValue();
            if (valueVar != null) {
                valueVar.mutator.reset(((Element2) valueVar.valueFn).invoke(store3.transition.getCurrentState().getFrom()), ((Element2) valueVar.valueFn).invoke(store3.transition.getCurrentState().getTo()), (Action) ((Element2) valueVar.keyFn).invoke(store3.transition.getCurrentState()));
            }
        }
        return store3;
    }

    /**
     * Caches one PlayerContext per transition and sets it up differently depending on whether the
     * transition is a StateMachine2.
     */
    public static final PlayerContext rememberTransition(Node3 transition, String str, ComposeContent content, int i) {
        int i2 = (i & 14) ^ 6;
        boolean z2 = (i2 > 4 && ((ComposerScope) content).changed(transition)) || (i & 6) == 4;
        ComposerScope composerScope = (ComposerScope) content;
        Object next = composerScope.rememberedValue();
        if (z2 || next == Defaults4.defaultSpec) {
            Object obj = new PlayerContext(transition, null, str);
            composerScope.updateValue(obj);
            next = obj;
        }
        PlayerContext playerContext = (PlayerContext) next;
        // Each branch sits in its own start/endReplaceableGroup pair with a distinct key.
        if (transition instanceof StateMachine2) {
            composerScope.startReplaceableGroup(1030413636);
            StateMachine2 stateMachine2 = (StateMachine2) transition;
            Object value = stateMachine2.startState.getValue();
            Object value2 = stateMachine2.endState.getValue();
            boolean z3 = (i2 > 4 && composerScope.changed(transition)) || (i & 6) == 4;
            Object next2 = composerScope.rememberedValue();
            if (z3 || next2 == Defaults4.defaultSpec) {
                next2 = new DeferredResumeLambda(transition, null);
                composerScope.updateValue(next2);
            }
            // The effect is keyed on the start and end values, so it re-runs when either changes.
            ComposeEffects.rememberEffectWithKeys(value, value2, (Function2) next2, composerScope);
            composerScope.endReplaceableGroup(false);
        } else {
            composerScope.startReplaceableGroup(1030875195);
            // Other transitions are fed their raw value through setup.
            playerContext.setup(transition.getRaw(), composerScope, 0);
            composerScope.endReplaceableGroup(false);
        }
        // Cleanup uses mode 0 here and is rebuilt when the PlayerContext changes.
        boolean z4 = composerScope.changed(playerContext);
        Object p4 = composerScope.rememberedValue();
        if (z4 || p4 == Defaults4.defaultSpec) {
            p4 = new TransitionCleanup(playerContext, 0);
            composerScope.updateValue(p4);
        }
        ComposeEffects.rememberEffect(playerContext, (Element2) p4, composerScope);
        return playerContext;
    }

    public static final PlayerContext rememberTransitionFor(Object targetState, String str, ComposeContent content, int i, int i2) {
        // Bit 2 of i2 means no label was passed, so str becomes null.
        if ((i2 & 2) != 0) {
            str = null;
        }
        ComposerScope composerScope = (ComposerScope) content;
        Object next = composerScope.rememberedValue();
        // The PlayerContext is built only once, when the slot is still empty; later targetState
        // values reach it only through setup.
        if (next == Defaults4.defaultSpec) {
            Object obj = new PlayerContext(new TimelineSelectMode(targetState), null, str);
            composerScope.updateValue(obj);
            next = obj;
        }
        PlayerContext playerContext = (PlayerContext) next;
        // Worked flags: i = 6 gives 6 | 48 | 0 = 54; i = 10 gives 10 | 48 | 8 = 58.
        playerContext.setup(targetState, composerScope, (i & 14) | 48 | (i & 8));
        Object p4 = composerScope.rememberedValue();
        if (p4 == Defaults4.defaultSpec) {
            // Cleanup uses mode 1 here, unlike the 0 used in rememberTransition.
            p4 = new TransitionCleanup(playerContext, 1);
            composerScope.updateValue(p4);
        }
        ComposeEffects.rememberEffect(playerContext, (Element2) p4, composerScope);
        return playerContext;
    }
}
