/*
 * Composable lambda that emits one layout node for a diary entry's text content. It wires in a
 * ContentBody, the composition locals and a materialized modifier. The node is created when the
 * composer is inserting and reused otherwise. After that, a draw flag and an optional content
 * group are chosen from the entry's mode, its parent's expansion and the visible and compact
 * flags.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class TextCursorContent extends AbstractLambda implements Function2 {

    /**
     * Paint data passed to both FileNames.applyState and FileNames.applyContent.
     */
    public final PaintData state;

    public final DiaryEntryState config;
    public final boolean visible;
    public final boolean compact;
    public final Element2 content;
    public final EditSnapshot colors;
    public final IntTransform scope;
    public final SourceText style;
    public final int flags;

    public TextCursorContent(PaintData layoutData, DiaryEntryState statics, boolean z, boolean z2, Element2 content, EditSnapshot colorsState, IntTransform selectScope, SourceText style, int flags) {
        super(2);
        this.state = layoutData;
        this.config = statics;
        this.visible = z;
        this.compact = z2;
        this.content = content;
        this.colors = colorsState;
        this.scope = selectScope;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        // Low two bits of the changed flags equal to 2 with a skipping composer mean no input
        // changed, so the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerScope)composer).skipping()) {
            ((ComposerScope)composer).skipToGroupEnd();
        } else {
            IntTransform listener = this.scope;
            DiaryEntryState statics = this.config;
            SourceText contentOffset = this.style;
            int intValue = this.flags;
            Element2 content = this.content;
            EditSnapshot state = this.colors;
            // ContentBody bundles entry state, content, snapshot, transform, source text and
            // flags; it is set as the node's block below.
            ContentBody initialContent = new ContentBody(statics, content, state, listener, contentOffset, intValue);
            Modifier ripple = EmptyModifier.INSTANCE;
            boolean draw2Content = true;
            int currentCompoundKeyHash = ((ComposerScope)composer).compositeKeyHash;
            CompositionLocalMap newLocals = ((ComposerScope)composer).getCompositionLocalMap();
            // The empty modifier is materialized against this composer before being set on the
            // node.
            Modifier ripple2 = ModifierKt.materialize(composer, (Modifier) ripple);
            DefaultLfHolder.DEFAULT.getClass();
            CompositionKey function0 = ComposerKeys.nodeKey;
            ((ComposerScope)composer).startReusableNode();
            if (((ComposerScope)composer).inserting) {
                ((ComposerScope) composer).createNode(function0);
            } else {
                ((ComposerScope)composer).useNode();
            }
            MaterialYouTheme.setAndNotify(composer, ComposerKeys.setBlockKey, initialContent);
            MaterialYouTheme.setAndNotify(composer, ComposerKeys.setLocalsKey, newLocals);
            Colors linkProp = ComposerKeys.themeColors;
            ComposerScope composer2 = (ComposerScope) composer;
            // The composite key is reapplied only while inserting or when the stored key differs
            // from the current hash.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.interfaceCompositeKey(), currentCompoundKeyHash)) {
                ComposerScopeHelper.applyKey(currentCompoundKeyHash, composer2, currentCompoundKeyHash, linkProp);
            }
            MaterialYouTheme.setAndNotify(composer, ComposerKeys.setModifierKey, ripple2);
            ((ComposerScope)composer).setSkipping(true);
            // draw2Content stays true only with a non-None mode, a present and expanded parent,
            // and visible set; an expanded parent with visible false gives false.
            if (statics.getMood() != CursorMode.None && statics.getParent() != null) {
                EntryParent parent = statics.getParent();
                Checks.checkNotNullValue(parent);
                if (!parent.isExpanded() || !this.visible) {
                    draw2Content = false;
                }
            } else {
                draw2Content = false;
            }
            FileNames.applyState(this.state, draw2Content, composer, 0);
            // Content is composed only in Cursor mode when not compact and visible; the two
            // branches open groups with distinct keys.
            if (statics.getMood() == CursorMode.Cursor && !this.compact && this.visible) {
                ((ComposerScope)composer).startGroup(-2032274);
                FileNames.applyContent(this.state, composer, 0);
                ((ComposerScope)composer).setSkipping(false);
            } else {
                ((ComposerScope)composer).startGroup(-1955394);
                ((ComposerScope)composer).setSkipping(false);
            }
        }
        return UnitValue.INSTANCE;
    }
}
