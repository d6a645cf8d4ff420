/*
 * Coroutine body that walks the selected tag set once and registers missing tags in the tag store,
 * running to completion without suspending. create copies the three captured states into a fresh
 * instance, and invoke runs that instance's invokeSuspend.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.Set;

/**
 * Adds every selected tag that is neither stored yet nor part of the valid tags.
 */
public final class SetPruningContinuation extends SuspendLambda implements Function2 {
    public final TagStore $allTagsState;
    public final ValueHolder $selectedTagIdsState;
    public final TimelineSelectState $validTagIds;

    public SetPruningContinuation(ValueHolder mutableState, TagStore tagStore, TimelineSelectState timelineSelectState, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.$selectedTagIdsState = mutableState;
        this.$allTagsState = tagStore;
        this.$validTagIds = timelineSelectState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TagStore tagStore = $allTagsState;
        return new SetPruningContinuation($selectedTagIdsState, tagStore, $validTagIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a new instance; its invokeSuspend result is ignored and Unit is
        // returned.
        final SetPruningContinuation continuationLambda = (SetPruningContinuation)
                create((CoroutineScope2) obj, (Continuation) obj2);
        final UnitValue unit = UnitValue.INSTANCE;
        continuationLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.checkResult(obj);

        for (final Tag tag : (Set<Tag>) $selectedTagIdsState.getValue()) {
            final TagStore vmTagStore = $allTagsState;
            // The store's allTags list is read again for each selected tag, and List.contains is
            // linear, so the loop costs up to selected × stored comparisons.
            if (!((List) ((StateHolder) vmTagStore.getState().allTags.state).getValue()).contains(tag)
                    && !$validTagIds.contains(tag)) {
                vmTagStore.getState().addTag(tag);
            }
        }
        return UnitValue.INSTANCE;
    }
}
