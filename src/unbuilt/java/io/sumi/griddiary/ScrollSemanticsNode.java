/*
 * Semantics node that publishes scroll information. applySemantics sets five things: the scroll
 * value action, a vertical or horizontal axis range chosen by orientation, an optional
 * reverse-scroll action, an internal scroll-by action, and the collection info from the scroll
 * policy. The constructor calls initProperties to build the axis range and reverse action. After
 * changing reversed or hasReverseProperty, a caller must call initProperties again for the change
 * to show. All three descendant flags report false.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollSemanticsNode extends LoadRequest implements SemanticsProvider {
    public ValueSupplier2 node;
    public ScrollAxisRange scrollAxisRange;
    public boolean hasReverseProperty;
    public ListIndexAction reverseScrollProperty;
    /**
     * Built once in the constructor and, unlike the axis range and reverse action, never rebuilt.
     */
    public final ListIndexAction scrollValueProperty;
    public ScrollPolicy scrollPolicy;
    public boolean reversed;
    public Orientation orientation;

    public ScrollSemanticsNode(final ValueSupplier2 node, final ScrollPolicy scrollPolicy, final Orientation orientation, final boolean hasReverseProperty, final boolean reversed) {
        super();
        this.node = node;
        this.scrollPolicy = scrollPolicy;
        this.orientation = orientation;
        this.hasReverseProperty = hasReverseProperty;
        this.reversed = reversed;
        this.scrollValueProperty = new ListIndexAction(this, 0);
        this.initProperties();
    }

    public final void initProperties() {
        // The reversed flag is copied into the range as a primitive, so a later change to reversed
        // only takes effect after initProperties runs again.
        this.scrollAxisRange = new ScrollAxisRange(new ScrollSemanticsLambda(this, 1), new ScrollSemanticsLambda(this, 2), this.reversed);
        ListIndexAction reverseScrollProperty;
        // Without hasReverseProperty the field is nulled, which makes applySemantics skip the
        // ReverseScroll action.
        if (this.hasReverseProperty) {
            reverseScrollProperty = new ListIndexAction(this, 1);
        }
        else {
            reverseScrollProperty = null;
        }
        this.reverseScrollProperty = reverseScrollProperty;
    }

    @Override
    public final void applySemantics(final PreferenceEditor preferenceEditor) {
        PreferenceValues.initializeSemantics(preferenceEditor);
        final ListIndexAction scrollValueProperty = this.scrollValueProperty;
        final SemanticsKey scrollValueKey = SemanticsPropertiesAndroid.ScrollValue;
        final SemanticsConfig semanticsConfig = (SemanticsConfig) preferenceEditor;
        semanticsConfig.set(scrollValueKey, scrollValueProperty);
        if (this.orientation == Orientation.Vertical) {
            final ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
            // The same uninitialized-property check runs in both branches, so a null range fails
            // before anything is dispatched for either axis.
            if (scrollAxisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            final SemanticsKey verticalAxisRange = SemanticsPropertiesAndroid.VerticalAxisRange;
            verticalAxisRange.dispatchToPlatform(preferenceEditor, scrollAxisRange);
        }
        else {
            final ScrollAxisRange scrollAxisRange2 = this.scrollAxisRange;
            if (scrollAxisRange2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            final SemanticsKey horizontalAxisRange = SemanticsPropertiesAndroid.HorizontalAxisRange;
            horizontalAxisRange.dispatchToPlatform(preferenceEditor, scrollAxisRange2);
        }
        final ListIndexAction reverseScrollProperty = this.reverseScrollProperty;
        // The reverse-scroll action is set only when initProperties created it.
        if (reverseScrollProperty != null) {
            semanticsConfig.set(SemanticsActionsAndroid.ReverseScroll, new LabeledAction(null, reverseScrollProperty));
        }
        final ScrollSemanticsLambda scrollPositionBy = new ScrollSemanticsLambda(this, 0);
        // The scroll-by lambda is wrapped in a SwitchLambda before being set as an action.
        semanticsConfig.set(SemanticsActionsAndroid.InternalScrollPositionBy, new LabeledAction(null, new SwitchLambda(scrollPositionBy, 25)));
        // Collection info is read from the current policy on every call, so replacing scrollPolicy
        // takes effect on the next apply.
        final CollectionInfoData collectionInfo = this.scrollPolicy.getCollectionInfo();
        final SemanticsKey collectionInfoKey = SemanticsPropertiesAndroid.CollectionInfo;
        collectionInfoKey.dispatchToPlatform(preferenceEditor, collectionInfo);
    }

    @Override
    public final boolean isClearingDescendants() {
        return false;
    }

    @Override
    public final boolean isMergingDescendants() {
        return false;
    }

    @Override
    public final boolean isTraversalGroup() {
        return false;
    }
}
