/*
 * Composes one timeline row for an entry list, passing the row, the current filter text, a
 * search-toggle slot and several callbacks to a shared row composable. The whole body sits inside
 * a restart group so that Compose can run it again alone with the same arguments.
 */
package io.sumi.griddiary;

import com.couchbase.lite.QueryRow;

import java.util.List;

public final class EntryListItem extends TimelineFragment2 {
    public EntryListItem() {
    }

    @Override
    public final void onRowLoaded(QueryRow row, boolean isAdditional, List isStarred, MainTimelineLambda batchEdit, ComposeContent mainTimelineLambda, final int $changed) {
        ComposerScope $composer = (ComposerScope) mainTimelineLambda;
        $composer.startRestartGroup(-1455127822);
        String it = (String) this.filterState.getValue();
        if (it == null) {
            // A null filter is passed on as an empty string, so the row composable never gets null
            // search text.
            it = "";
        }
        ContentLambda composableLambda = CoroutineBuilders.composableLambda(-1785160236, $composer, new ToggleableSearchContent(isAdditional));
        ComposeBlockAdapter dataObserver = new ComposeBlockAdapter(batchEdit, 0);
        TaskCallback taskCallback = new TaskCallback(7, this, isStarred);
        $composer.startReplaceGroup(-223831070);
        // Decides from the $changed bits, or from comparing this fragment through the composer,
        // whether the cached long-click handler has to be rebuilt.
        boolean invalid = (($changed & 57344) ^ 24576) > 16384 && $composer.changed(this) || ($changed & 24576) == 16384;
        Object rememberedValue = $composer.rememberedValue();
        // The handler is created once and kept in the composer slot, and it is rebuilt only when
        // invalid or when the slot still holds the default marker.
        if (invalid || rememberedValue == SlotMarkers.defaultSpec) {
            StateEvent it2 = new StateEvent(1, this, EntryListItem.class, "onEntryLongClick", "onEntryLongClick(Lio/sumi/griddiary/couchbase/models/Entry;)V", 0, 7);
            $composer.updateRememberedValue(it2);
            rememberedValue = it2;
        }
        CallableMember longClick = (CallableMember) rememberedValue;
        $composer.end(false);
        XmlAttributeReader.composeQueryRow(row, it, composableLambda, dataObserver, taskCallback, (ResultCallback) longClick, $composer, 392);
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps every argument, so a later recomposition calls onRowLoaded
            // again with the same row, flags, callbacks and change bits.
            endRestartGroup.restartBlock = new EntryRowRestartLambda(this, row, isAdditional, isStarred, batchEdit, $changed);
        }
    }
}
