/*
 * A two-argument lambda that calls one of two render functions again with the arguments captured
 * at construction, plus the render context it receives. The constructor used decides the target:
 * one stores a PlaceEditor and sets the branch to 0, the other stores a ReorderState and sets it
 * to 1. Before the call, $flags is OR-ed with 1 and both flag words go through
 * FlagUtils.updateChanged. The lambda always returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class StateMachineInvoker extends AbstractLambda implements TwoArgFunction {
    // Selects which of the two composables this lambda renders
    public final int switching_field;
    /**
     * Holds either a PlaceEditor or a ReorderState. Its type must match switching_field, because
     * invoke casts it without checking.
     */
    public final Object owner;
    public final String title;
    public final TwoArgFunction header;
    public final boolean showAddPlace;
    public final boolean showAddAtmosphere;
    public final ViewModifier modifier;
    public final ValueTransform transform;
    public final boolean editable;
    public final TwoArgFunction icon;
    public final TwoArgFunction placeholder;
    public final TwoArgFunction leadingContent;
    public final TwoArgFunction trailingContent;
    public final TwoArgFunction actions;
    public final TwoArgFunction footer;
    public final TwoArgFunction droppedSelect;
    public final DisplayStyle style;
    public final InteractionTracker interactions;
    public final TwoArgFunction container;
    /**
     * Both words are handed back, after updateChanged, as the last two arguments of the render
     * call. Bit 0 of $flags is forced on each time.
     */
    public final int $flags;
    public final int $count;

    /**
     * Constructor for the reorder branch. Its parameters follow the order in which
     * ReorderPlacesBody takes them.
     */
    public StateMachineInvoker(ReorderState state, String title, TwoArgFunction header, ViewModifier modifier, TwoArgFunction icon, TwoArgFunction placeholder, TwoArgFunction leadingContent, TwoArgFunction trailingContent, TwoArgFunction actions, TwoArgFunction footer, TwoArgFunction droppedSelect, boolean showAddPlace, boolean showAddAtmosphere, boolean editable, ValueTransform transform, InteractionTracker interactions, DisplayStyle style, TwoArgFunction container, int flags, int count) {
        // The super call receives 2, the number of parameters invoke takes.
        super(2);
        this.switching_field = 1;
        this.owner = state;
        this.title = title;
        this.header = header;
        this.modifier = modifier;
        this.icon = icon;
        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actions = actions;
        this.footer = footer;
        this.droppedSelect = droppedSelect;
        this.showAddPlace = showAddPlace;
        this.showAddAtmosphere = showAddAtmosphere;
        this.editable = editable;
        this.transform = transform;
        this.interactions = interactions;
        this.style = style;
        this.container = container;
        this.$flags = flags;
        this.$count = count;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        // The first argument must be a RenderContext. The second is read as a Number and its value
        // discarded, so a non-Number argument throws ClassCastException.
        RenderContext renderContext = (RenderContext) context;
        switch (this.switching_field) {
            // Branch 0 forwards to PlaceEditor.render, which takes the two show flags right after
            // the header, earlier than the reorder call does. Each call's argument order must
            // match its own target's signature.
            case 0:
                ((Number) changed).intValue();
                ((PlaceEditor) this.owner).render(this.title, this.header, this.showAddPlace, this.showAddAtmosphere, this.modifier, this.transform, this.editable, this.icon, this.placeholder, this.leadingContent, this.trailingContent, this.actions, this.footer, this.droppedSelect, this.style, this.interactions, this.container, renderContext, FlagUtils.updateChanged(this.$flags | 1), FlagUtils.updateChanged(this.$count));
                return UnitValue.INSTANCE;
            default:
                ((Number) changed).intValue();
                // Branch 1, and any other value, calls ReorderPlacesBody with the ReorderState
                // owner as the first argument.
                ReorderableKeysKt.ReorderPlacesBody((ReorderState) this.owner, this.title, this.header, this.modifier, this.icon, this.placeholder, this.leadingContent, this.trailingContent, this.actions, this.footer, this.droppedSelect, this.showAddPlace, this.showAddAtmosphere, this.editable, this.transform, this.interactions, this.style, this.container, renderContext, FlagUtils.updateChanged(this.$flags | 1), FlagUtils.updateChanged(this.$count));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Constructor for the editor branch. Its parameters arrive in PlaceEditor.render's order, and
     * the fields keep them so invoke can pass them on in that order.
     */
    public StateMachineInvoker(PlaceEditor editor, String title, TwoArgFunction header, boolean showAddPlace, boolean showAddAtmosphere, ViewModifier modifier, ValueTransform transform, boolean editable, TwoArgFunction icon, TwoArgFunction placeholder, TwoArgFunction leadingContent, TwoArgFunction trailingContent, TwoArgFunction actions, TwoArgFunction footer, TwoArgFunction droppedSelect, DisplayStyle style, InteractionTracker interactions, TwoArgFunction container, int flags, int count) {
        super(2);
        this.switching_field = 0;
        this.owner = editor;
        this.title = title;
        this.header = header;
        this.showAddPlace = showAddPlace;
        this.showAddAtmosphere = showAddAtmosphere;
        this.modifier = modifier;
        this.transform = transform;
        this.editable = editable;
        this.icon = icon;
        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.actions = actions;
        this.footer = footer;
        this.droppedSelect = droppedSelect;
        this.style = style;
        this.interactions = interactions;
        this.container = container;
        this.$flags = flags;
        this.$count = count;
    }
}
