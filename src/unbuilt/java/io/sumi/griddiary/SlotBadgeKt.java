/*
 * Composes a badge for a diary entry slot. It picks a label from the slot's type and tags the
 * modifier with the slot serialised to JSON under "extras.slot". It then renders SlotBadgeContent
 * inside a Box. When the restart group ends, an updater holding the same arguments is attached, so
 * the badge can be recomposed.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class SlotBadgeKt {
    public static final void SlotBadge(Modifier modifier, Entry.Slot slot, int i, float f, Integer num, ComposeContent composeContent, int i2, int i3) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerScope composerImpl = (ComposerScope) composeContent;
        composerImpl.restart(-89051801);
        // Bit 16 of i3 marks num as not supplied, so it falls back to null.
        if ((i3 & 16) != 0) {
            num = null;
        }
        Context context = (Context) composerImpl.consume(zG.localContext);
        // A day slot shows its day number and a week slot its week number. A month slot formats
        // the first of its month as "MMM". Any other slot formats January 1 of its year as "yyyy".
        String valueOf = slot instanceof Entry.DaySlot ? String.valueOf(((Entry.DaySlot) slot).getDay()) : slot instanceof Entry.WeekSlot ? String.valueOf(((Entry.WeekSlot) slot).getWeek()) : slot instanceof Entry.MonthSlot ? new Length(slot.getYear(), ((Entry.MonthSlot) slot).getMonth(), 1).format("MMM") : new Length(slot.getYear(), 1, 1).format("yyyy");
        Key key = new Key("extras.slot");
        Database database = GridDiaryApp.database;
        String json = DataHelper2.getInstance().getGson().toJson(slot);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        // The content always gets the fixed size 20.0f, whatever f was passed.
        eC0.Box(ParametricCurve.mergeInto(modifier, new ExtrasModifier(MapFactory.mapOf(Arrays.copyOf(new KeyValuePair[]{new KeyValuePair(key, json)}, 1)))), 1, 0, CoroutineBuilders.composableLambda(-1720350499, composerImpl, new SlotBadgeContent(context, i, num, valueOf, 20.0f)), composerImpl, 3072, 4);
        ok1 endRestartGroup = composerImpl.endRestartGroup();
        // A null group means there is no scope to restart, so no updater is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new SlotBadgeUpdater(modifier, slot, i, 20.0f, num, i2, i3);
        }
    }
}
