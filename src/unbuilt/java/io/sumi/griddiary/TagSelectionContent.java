/*
 * Composable content in two kinds sharing the same three fields. Any kind other than 0 wraps a
 * surface, given two 8 values, around a kind 0 instance built from the same fields; kind 0 walks
 * at most the first ten entries of the selected-tag state, loads each entry's Tag into remembered
 * state and renders a clickable button once the tag is present. Clicking invokes onSelect with the
 * state's current value and the tag id.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Tag;

import java.util.Iterator;
import java.util.List;

public final class TagSelectionContent implements Function2 {
    public final int kind;
    public final MutableState selectedTagState;
    public final CoroutineScope onDelete;
    public final Function2 onSelect;

    public TagSelectionContent(MutableState mutableState, CoroutineScope scope, Function2 function2, int i) {
        this.kind = i;
        this.selectedTagState = mutableState;
        this.onDelete = scope;
        this.onSelect = function2;
    }

    @Override
    public final Object invoke(Object content, Object changed) {
        switch (kind) {
            case 0:
                ComposeContent composeContent = (ComposeContent) content;
                int intValue = ((Number) changed).intValue();
                // The body is skipped only when the changed bits masked with 11 equal 2 and the
                // composer reports skipping; otherwise content is emitted.
                if ((intValue & 11) != 2 || !((ComposerScope) composeContent).isSkipping()) {
                    // Example: fifteen entries yield ten buttons at most; an empty list yields
                    // none.
                    List lastTags = CollectionUtils.take((Iterable) this.selectedTagState.getValue(), 10);
                    Iterator it = lastTags.iterator();
                    while (it.hasNext()) {
                        ViewState3 tagRef = (ViewState3) it.next();
                        ComposerScope composer = (ComposerScope) composeContent;
                        composer.startGroup(-903872497);
                        Object rememberedValue = composer.rememberedValue();
                        // On first composition the slot holds the Defaults4 sentinel, so a
                        // MutableState starting at null is created and stored; later passes reuse
                        // it per iteration slot.
                        if (rememberedValue == Defaults4.defaultSpec) {
                            rememberedValue = Lazies.createMutableState(null, LazyThreadSafety.structuralPolicy);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        MutableState tagState = (MutableState) rememberedValue;
                        composer.endGroup(false);
						
                        // The task is launched on each pass through this loop and is given the
                        // remembered state that is read next.
                        CoroutineLauncher.launch(new TagLoadTask(tagRef, this.onDelete, tagState, null));
                        Tag tagVal = (Tag) tagState.getValue();
						
                        composer.startGroup(1216613039);
                        // Until tagVal is non-null nothing is drawn for this entry, but the group
                        // is still opened and closed.
                        if (tagVal != null) {
                            // The button is enabled only when onSelect is non-null; its click is
                            // SelectionCallbacks kind 3, which passes the state value and the tag
                            // id to onSelect.
                            SharedUtils.renderClickableButton(
                                null,
                                new SelectionCallbacks(this.onSelect, this.selectedTagState, tagVal, 3),
                                this.onSelect != null,
                                null,
                                null,
                                CoroutineLauncher.composableLambda(
                                    -333179969,
                                    composer,
                                    new ContentLambda(4, tagRef, tagVal)
                                ),
                                composer,
                                196608,
                                25
                            );
                        }
                        composer.endGroup(false);
                    }
                } else {
                    ((ComposerScope) composeContent).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposeContent composeContent2 = (ComposeContent) content;
                int intValue2 = ((Number) changed).intValue();
                if ((intValue2 & 11) != 2 || !((ComposerScope) composeContent2).isSkipping()) {
                    float f = 8;
                    // Content is a new kind 0 instance with the same state, scope and callback, so
                    // both kinds render the same tag list.
                    SetUtils.showSurface(
							f,
							f,
							null,
							CoroutineLauncher.composableLambda(
                                1379556877,
								composeContent2,
								new TagSelectionContent(
									selectedTagState,
									onDelete,
									onSelect,
									0
								)
							),
							composeContent2,
							3126
						);
                } else {
                    ((ComposerScope) composeContent2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
