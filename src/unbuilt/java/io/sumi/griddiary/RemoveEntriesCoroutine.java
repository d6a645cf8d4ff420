/*
 * Coroutine body that, once the player state has settled, deletes a list of tag entries and prunes
 * a pending map. The work runs only when the source and target phases are equal and either no
 * selection is set or the selection equals the target. Every TagEntry from items then goes to the
 * repository DAO for deletion, and pending keeps only the entry whose key equals the target's id.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveEntriesCoroutine extends SuspendFunctionRef implements Function2 {
    public final PlayerContext state;
    public final RemoveRequest request;
    public final Map pending;
    public final ValueProvider2 items;
    public final TagRepository repository;


    public RemoveEntriesCoroutine(PlayerContext playerState, RemoveRequest removeRequest, Map map, ValueProvider2 dispose, TagRepository tagRepository, Continuation continuation) {
        super(2, continuation);
        this.state = playerState;
        this.request = removeRequest;
        this.pending = map;
        this.items = dispose;
        this.repository = tagRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveEntriesCoroutine(this.state, this.request, this.pending, this.items, this.repository, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoveEntriesCoroutine) create((CoroutineScope2) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LazyKt.throwOnFailure(obj);
        if (Intrinsics.areEqual(this.state.source.read(), this.state.target.getValue())) {
            if (this.request.selectionProvider.get() == null || Intrinsics.areEqual(this.state.target.getValue(), this.request.selectionProvider.get())) {
                for (TagEntry dispose : (List<TagEntry>) items.getValue()) {
                    repository.getDao().delete(dispose);
                }
                // Keys to drop are copied first so that pending is not changed while its entry set
                // is iterated. Example: pending {a, b, t} with target id t removes a and b and
                // leaves t.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) this.pending.entrySet()) {
                    if (!Intrinsics.areEqual(entry.getKey(), ((TagEntry) state.target.getValue()).id)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    pending.remove(entry2.getKey());
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
