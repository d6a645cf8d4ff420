/*
 * Builds diary list rows in Compose: EntryItem and GridItem pull text and photo names out of an
 * Entry or a Grid and hand them to EntryContent, which lays out a row with weighted summary text
 * and, when there are attachments, a photo strip. Each of the three stores an update action
 * holding its arguments on the current recompose scope, so the runtime can rerun it with the same
 * inputs. Small XmlPullParser helpers match start or end tags by name and look up attributes,
 * alongside a signed-byte test and a view-state factory.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary2.R;

import java.util.Collection;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class EntryComposables {

    /**
     * Event type 3 is XmlPullParser.END_TAG; because of short-circuiting, getName is only read
     * when the parser is on an end tag.
     */
    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    /**
     * Compares the signed byte, so it returns true for -64 through 127 and false for -128 through
     * -65.
     */
    public static boolean isUtf8Continuation(byte b) {
        return b > -65;
    }

    /**
     * Photos are looked up through DataHelper2's database and the text is the entry's compose
     * summary; the changed flags are masked and partly shifted left by three bits before being
     * passed to EntryContent.
     */
    public static final void EntryItem(UiModifier modifier, Entry entry, CharSequence charSequence, long color, int maxLines, ComposeContent composerImpl, int changed) {
        ArgChecks.checkNotNullParameter(entry, "entry");
        ComposerScope composer = (ComposerScope) composerImpl;
        composer.startRestartGroup(1820993641);
        Database database = GridDiaryApp.database;
        List<String> photos = entry.getPhotos(DataHelper2.getDatabase());
        String composeSummary = entry.getComposeSummary();
        int shifted = changed << 3;
        // The highlight sequence is not passed on to the content.
        EntryContent(modifier, composeSummary, photos, null, color, maxLines, composer, changed & 0xe | 0x1200 | 0xe000 & shifted | shifted & 0x70000);
        RestartScope endRestartGroup = composer.currentRecomposeScope();
        if (endRestartGroup != null) {
            // EntryUpdateAction is shared with GridItem, which passes 1 where this passes 2; the
            // action replays the call with the same modifier, entry, color and line limit.
            endRestartGroup.updateScope = new EntryUpdateAction(modifier, entry, null, color, maxLines, changed, 2);
        }
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG; the name is compared only when the parser sits on a
     * start tag.
     */
    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    /**
     * Emits a single row layout node; the summary gets weight 1 with fill so it takes the width
     * left over after the photo strip, and the strip is composed only for a non-empty attachments
     * list.
     */
    public static final void EntryContent(UiModifier modifier, String text, List attachments, CharSequence charSequence, long color, int maxLines, ComposeContent composerImpl, int changed) {
        ArgChecks.checkNotNullParameter(text, "text");
        ArgChecks.checkNotNullParameter(attachments, "attachments");
        ComposerScope composer = (ComposerScope) composerImpl;
        composer.startRestartGroup(152903216);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        RowMeasure measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 0);
        int keyHash = composer.compoundKeyHash;
        LocalMap localMap = composer.currentLocalMap();
        UiModifier materialized = LayoutWeightModifier.applyWeight(composer, modifier);
        DefaultLfHolder.DEFAULT.getClass();
        CompositionKey composerKey = ComposerKeys.compositionKey;
        composer.startReusableNode();
        // On first composition a new node is created; on later recompositions the node already at
        // this position is reused and the setters below only update its properties.
        if (composer.inserting) {
            composer.createNode(composerKey);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposerKeys.setMeasurePolicy, measurePolicy);
        NodeUpdater.set(composer, ComposerKeys.localMapKey, localMap);
        NodeSetter setKeyHash = ComposerKeys.setCompositeKeyHash;
        // Only store the key hash when inserting or when it changed.
        if (composer.inserting || !ArgChecks.areEqual(composer.rememberedValue(), keyHash)) {
            FilePathUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        NodeUpdater.set(composer, ComposerKeys.modifierKey, materialized);
        UiModifier textModifier = androidx.compose.foundation.layout.new_.while__2(RowScopeHolder.INSTANCE.weight(emptyModifier, 1.0F, true), null, 3);
        int shifted = changed >> 3;
        SummaryTexts.SummaryText(textModifier, text, charSequence, color, maxLines, 0L, 0L, composer, changed & 0x70 | 0x200 | shifted & 0x1c00 | shifted & 0xe000, 96);
        // The replace group wraps the conditional photo strip so compositions with and without
        // attachments keep the surrounding group structure aligned.
        composer.startReplaceGroup(-1177124442);
        if (!((Collection) attachments).isEmpty()) {
            Composables.attach(composer, androidx.compose.foundation.layout.new_.catch__2(emptyModifier, 8));
            // Both values come from composition locals of the current composer; the context
            // supplies the resources for the dimension lookup below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.for__2);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
            // The photo size resource is in pixels; convert it with the screen density.
            FeatureUtil.PhotoStrip(attachments, 1, true,
                    androidx.compose.foundation.layout.new_.catch__2(emptyModifier,
                    context.getResources().getDimension(R.dimen.entry_item_photo_size) / density.density()), false, null, composer,
                    440, 48);
        }
        // The update action captures every argument, including the caller's flags, so a
        // recomposition reruns EntryContent with identical inputs.
        RestartScope recomposeScope = FilePathUtils.applyFlags(composer, false, true);
        if (recomposeScope != null) {
            recomposeScope.updateScope = new EntryContentUpdate(modifier, text, attachments, charSequence, color, maxLines, changed);
        }
    }

    /**
     * Shows a grid's normalized content at up to four lines in the theme's content color, on a
     * modifier built here with fraction 1.0.
     */
    public static final void GridItem(UiModifier modifier, Grid grid, CharSequence charSequence, long color, int maxLines, ComposeContent composerImpl, int changed) {
        ArgChecks.checkNotNullParameter(grid, "grid");
        ComposerScope composer = (ComposerScope) composerImpl;
        composer.startRestartGroup(1873764887);
        UiModifier fillModifier = androidx.compose.foundation.layout.new_.new__2(EmptyModifier.INSTANCE, 1.0f);
        long selectStyle = ColorTokens.selectStyle(composer).contentColor();
        List<String> itemAttachments = grid.getAttachments();
        EntryContent(fillModifier, FileNames.normalizeContent(grid.getContent(), "\n", true, true, true, true), itemAttachments, null, selectStyle, 4, composer,
                changed & 0xe | 0x1200 | (changed & ~0x1c00) << 3 & 0x70000);
        RestartScope endRestartGroup = composer.currentRecomposeScope();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new EntryUpdateAction(fillModifier, grid, null, selectStyle, 4, changed, 1);
        }
    }

    public static final ViewStateHolder createViewHolderState(View view, Object obj) {
        return new ViewStateHolder(obj, new ViewLambda(view, 1), false, 27);
    }

    /**
     * Scans attributes in order and returns the value of the first whose name matches exactly and
     * case-sensitively, or null when none match or there are no attributes.
     */
    public static String getAttributeValueByName(XmlPullParser xmlPullParser, String str) {
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }
}
