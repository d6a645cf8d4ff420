/*
 * Composable filter chip that shows a remembered selection state inside an optional box and wires
 * its change callback to the timeline filter. It records which of its three parameters changed and
 * skips the body when none did. Otherwise it remembers a coroutine scope, runs a one-time effect
 * when todayState is true and then resets that flag. Its recompose block repeats the call with the
 * same arguments, except that after a full run a fresh DispatchFunction takes the place of
 * filterBar.
 */
package io.sumi.griddiary;

public abstract class FilterChipComposables {
    public static final void FilterChip(final Modifier modifier,
                                        final MutableState2 timelineFilterState,
                                        final MutableState2 todayState,
                                        final BinaryFunction filterBar,
                                        final ComposeContent composer,
                                        final int $changed) {
        Checks.checkParameterNotNull(modifier, "modifier");
        Checks.checkParameterNotNull(timelineFilterState, "timelineFilterState");
        Checks.checkParameterNotNull(todayState, "todayState");
        ComposerScope startRestartGroup = (ComposerScope)composer;
        startRestartGroup.startRestartGroup(-1962338943);
        int dirty = $changed;
        // Each parameter gets its own bit field, where 4, 0x20 or 0x100 means changed and 2, 0x10
        // or 0x80 means unchanged; fields the caller already filled are left alone.
        if (($changed & 0xE) == 0x0) {
            dirty = ($changed | (startRestartGroup.changed(modifier) ? 4 : 2));
        }
        int dirty2 = dirty;
        if ((dirty & 0x70) == 0x0) {
            int filterFlag;
            if (startRestartGroup.changed(timelineFilterState)) {
                filterFlag = 32;
            }
            else {
                filterFlag = 16;
            }
            dirty2 = (dirty | filterFlag);
        }
        int dirty3 = dirty2;
        if ((dirty2 & 0x380) == 0x0) {
            int todayFlag;
            if (startRestartGroup.changed(todayState)) {
                todayFlag = 256;
            }
            else {
                todayFlag = 128;
            }
            dirty3 = (dirty2 | todayFlag);
        }
        // 0xC00 fills the fourth field, the one for filterBar. With $changed 0 and all three
        // parameters unchanged, flags is 0xC92, which masked by 0x16DB gives 0x492, so the body is
        // skipped while the composer allows skipping.
        final int flags = dirty3 | 0xC00;
        BinaryFunction recomposeFilterBar;
        if ((flags & 0x16DB) == 0x492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            recomposeFilterBar = filterBar;
        }
        else {
            final DispatchFunction dispatch = new DispatchFunction(2);
            final IntPair2 rememberState = ProgressDefaults.rememberState(1073741820, startRestartGroup, 6, 2);
            Object rememberedScope = startRestartGroup.rememberedValue();
            final EmptySlot empty = ComposerSlots.EMPTY;
            // The scope comes from the slot table and is created only when that slot is empty.
            final CoroutineScope scope = ((CoroutineHost)(rememberedScope == empty
                    ? HashUtils.createScope(Checks.coroutineContextOf(startRestartGroup), startRestartGroup)
                    : rememberedScope)).scope;
            startRestartGroup.startReplaceGroup(-1859217405);
            // Setting todayState back to false after the launch means the effect starts once each
            // time the flag is raised, and the effect lambda itself is rebuilt only when
            // rememberState changes.
            if ((Boolean) todayState.getValue()) {
                startRestartGroup.startReplaceGroup(-1859216049);
                final boolean stateChanged = startRestartGroup.changed(rememberState);
                Object todayEffectValue = startRestartGroup.rememberedValue();
                if (stateChanged || todayEffectValue == empty) {
                    todayEffectValue = new TodayEffect(rememberState, null);
                    startRestartGroup.updateRememberedValue(todayEffectValue);
                }
                final BinaryFunction todayEffect = (BinaryFunction)todayEffectValue;
                startRestartGroup.endGroup(false);
                CoroutineLauncher.launch(scope, null, null, todayEffect, 3);
                todayState.setValue(false);
            }
            // Every startReplaceGroup is paired with an endGroup on each path, and the outer group
            // closes after the if whether or not the effect ran.
            startRestartGroup.endGroup(false);
            startRestartGroup.startReplaceGroup(-1859208243);
            final boolean ch = startRestartGroup.changed(rememberState) | (flags & 0x70) == 0x20 | (flags & 0x1C00) == 0x800;
            Object callbackValue = startRestartGroup.rememberedValue();
            // The callback is rebuilt when rememberState or timelineFilterState reports a change
            // or nothing is remembered yet; otherwise the stored lambda is reused.
            if (ch || callbackValue == empty) {
                callbackValue = new ActionLambda(5, rememberState, timelineFilterState, dispatch);
                startRestartGroup.updateRememberedValue(callbackValue);
            }
            final ResultCallback callback = (ResultCallback)callbackValue;
            startRestartGroup.endGroup(false);
            Toasts.renderOptionalBox(modifier, rememberState, null, false, null, null, null, false, callback, startRestartGroup, flags & 0xE, 252);
            recomposeFilterBar = dispatch;
        }
        final RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.recomposeBlock = new FilterChipRecompose(modifier, timelineFilterState, todayState, recomposeFilterBar, $changed, 4);
        }
    }
}
