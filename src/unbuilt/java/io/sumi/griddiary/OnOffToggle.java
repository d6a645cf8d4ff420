/*
 * A clickable toggle that keeps its current state and listener; the click handler given to the
 * base class is built from the same listener and initial state, and applyToggle writes On or Off
 * for the current state into a preference editor through toggleKey.
 */
package io.sumi.griddiary;

public final class OnOffToggle extends ClickableBase {
    public boolean enabled;
    public Callback22 listener;
    public final ThunkLambda clickEffect;

    public OnOffToggle(boolean z, InteractionTracker interactionTracker, boolean z2, SemanticRole role, Callback22 callback22) {
        super(interactionTracker, null, z2, null, role, new ToggleClick(3, callback22, z));
        enabled = z;
        listener = callback22;
        clickEffect = new ThunkLambda(this, 7);
    }

    @Override
    public final void applyToggle(PreferenceEditor preferenceEditor) {
        ToggleState state = enabled ? ToggleState.On : ToggleState.Off;
        // The property table is read but its entries are not used further.
        PropertyRef[] properties = PropertyRefs.properties;
        PreferenceKey toggleKey = PreferenceKeys.toggleKey;
        PropertyRef property = PropertyRefs.properties[22];
        toggleKey.dispatchTo(preferenceEditor, state);
    }
}
