/*
 * Builds two widget pieces. SlotWidget sizes its text and spacing from todaySize, picks a slot for
 * the date and keeps a readiness flag keyed on the slot's start time. It then renders an entry
 * card inside a source that carries the slot as JSON. WidgetBackground steps from the current time
 * to the first day whose field equals WeekDay.TARGET_DAY, and gives the date a background drawable
 * when it falls on that day. Both register a restart block holding their own arguments after
 * closing the restart group.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetKt {
    public static final void SlotWidget(ItemSource itemSource, Length date, boolean enabled, ModifierChain todaySize, boolean forDisplay, boolean compact, ComposeContent composeContent, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(todaySize, "todaySize");
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(960624749);
        int textSize = 16;
        // When bit 0x10 of defaults is set, the passed forDisplay is ignored and false is used.
        if ((defaults & 0x10) != 0) {
            forDisplay = false;
        }
        int notLarge = todaySize != ModifierChain.LARGE ? 1 : 0;
        // Ordinal 0 gives 12 when compact and 14 otherwise, 1 keeps 16, 2 gives 18, and any
        // further constant throws InvalidLayoutException. Spacing below is decided by comparing
        // with LARGE itself, not by ordinal.
        switch (todaySize.ordinal()) {
            case 0: {
                textSize = compact ? 12 : 14;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                textSize = 18;
                break;
            }
            default: {
                throw new InvalidLayoutException(11);
            }
        }
        float fontSize = textSize;
        float spacing = notLarge != 0 ? 8.0f : 10.0f;
        Entry.Slot slot = forDisplay ? SlotFactory.slotForDisplay(date) : SlotFactory.slotForToday(date);
        long millis = slot.toDateTime().millis;
        composer.startReplaceableGroup(1692310007);
        boolean slotChanged = composer.changed(millis);
        Object remembered = composer.rememberedValue();
        // The flag is recreated as false whenever the slot's start time changes, so a new date
        // starts not ready instead of reusing the earlier result.
        if (slotChanged || remembered == Defaults4.defaultSpec) {
            remembered = Lazies.mutableStateOf(Boolean.FALSE, LazyThreadSafety.NONE);
            composer.updateRememberedValue(remembered);
        }
        MutableState readyState = (MutableState) remembered;
        composer.endReplaceableGroup(false);
        Intrinsics.effect(millis, new TextAutoSizeLambda(millis, slot, readyState, 1), composer);
        boolean ready = (Boolean) readyState.getValue();
        // The journal is fetched only once ready reads true; until then the card gets null.
        JournalData journal = ready ? JournalRepository.getInstance() : null;
        ExtraKey slotKey = new ExtraKey("extras.slot");
        Database database = GridDiaryApp.database;
        String slotJson = ExtraLambda.get().getGson().toJson(slot);
        Intrinsics.checkNotNullExpressionValue(slotJson, "toJson(...)");
        ThemeValue themeValue = BoxLayout.of(Arrays.copyOf(new KeyValuePair[]{new KeyValuePair(slotKey, slotJson)}, 1));
        SharedUtils.renderWithModifier(SourceBuilders.buildSource(itemSource, new DelegateHolder(themeValue)), AlignmentPair.CENTER_CENTER,
                CoroutineBuilders.composableLambda(743975883, composer, new EntryCardContent(journal, slot, date, enabled, ready, spacing, fontSize)), composer, 384, 0);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives the arguments as used here, including the adjusted
            // forDisplay, together with changed and defaults.
            restartScope.block = new ListItemRenderer(itemSource, date, enabled, todaySize, forDisplay, compact, changed, defaults);
        }
    }

    public static final void WidgetBackground(WidgetModifier modifier, ModifierChain widgetSize, Length date, Length referenceDate, boolean enabled, ComposeContent composeContent, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(1624257645);
        boolean notSmall = widgetSize != ModifierChain.SMALL;
        Length now = new Length();
        int dayOfMonth = date.getDayOfMonth();
        Length targetDay = new Length(now);
        // Steps forward one day at a time from now. targetDay stays at now when today already
        // matches, and otherwise becomes the first later day that matches.
        while (targetDay.getField() != WeekDay.TARGET_DAY) {
            targetDay = targetDay.add(1);
        }
        // The same day number less than a day apart is the target day itself; targetDay keeps the
        // time of now, so the dates are compared by days, not by equals.
        boolean isTargetDay = dayOfMonth == targetDay.getDayOfMonth() && ExposureLevel.fromPair(date, targetDay).kind == 0;
        // Only the target day gets the bg_widget_calendar_week drawable wrapped around modifier;
        // every other date uses modifier unchanged.
        SharedUtils.renderSection(isTargetDay ? Backgrounds.background(modifier, new DrawableResource(R.drawable.bg_widget_calendar_week)) : modifier, 0, 1,
                CoroutineBuilders.composableLambda(987135625, composer, new WidgetBackgroundContent(notSmall, date, isTargetDay, widgetSize, enabled, referenceDate, now)), composer, 3072, 2);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new WidgetBackgroundUpdate(modifier, widgetSize, date, referenceDate, enabled, changed);
        }
    }
}
