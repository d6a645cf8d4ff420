/*
 * A two-argument composable lambda that draws a field decoration around stored content slots. The
 * constructor captures the title, actions, layout flags, colours, shape, paddings, insets, scroll
 * state and seven content lambdas. When invoked without skipping, it sizes the modifier to
 * FieldSizes minimums. If compact is set, it first adds a description carrying the default error
 * text. It picks the brush colour from the colour set by the compact flag and bundles the slots
 * into a remembered ComposableLambdaWrapper. Everything then goes to FieldDecoration.draw.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;

public final class SwitchContentLambda extends AbstractLambda implements vj0 {
    public final IU0 modifier;
    public final boolean compact;
    public final FieldColorSet dateRange;
    public final String title;
    public final Element2 actions;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Scope3 colors;
    public final FieldShape shape;
    public final SlotHolder2 border;
    public final boolean enabled;
    public final int paddingStart;
    public final int paddingEnd;
    public final WindowCallbacks insets;
    public final XW0 scrollState;
    public final vj0 contentA;
    public final vj0 contentB;
    public final vj0 leadingContent;
    public final vj0 trailingContent;
    public final vj0 topContent;
    public final vj0 bottomContent;
    public final vj0 fabContent;
    public final Pointer state;

    public SwitchContentLambda(IU0 modifier, boolean z, FieldColorSet fp1, String str, Element2 element2, boolean z2, boolean z3, Scope3 scope3, FieldShape fieldShape, SlotHolder2 slotHolder2, boolean z4, int i, int i2, WindowCallbacks windowCallbacks, XW0 scrollState, vj0 function2, vj0 function22, vj0 function23, vj0 function24, vj0 function25, vj0 function26, vj0 function27, Pointer pointer) {
        // The arity 2 matches invoke(obj, obj2).
        super(2);
        this.modifier = modifier;
        this.compact = z;
        this.dateRange = fp1;
        this.title = str;
        this.actions = element2;
        this.showHeader = z2;
        this.showFooter = z3;
        this.colors = scope3;
        this.shape = fieldShape;
        this.border = slotHolder2;
        this.enabled = z4;
        this.paddingStart = i;
        this.paddingEnd = i2;
        this.insets = windowCallbacks;
        this.scrollState = scrollState;
        this.contentA = function2;
        this.contentB = function22;
        this.leadingContent = function23;
        this.trailingContent = function24;
        this.topContent = function25;
        this.bottomContent = function26;
        this.fabContent = function27;
        this.state = pointer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope;
        ComposeContent composeContent = (ComposeContent) obj;
        // Drawing is skipped only when the low two bits of obj2 equal 2 and the composer reports
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !(composerScope = (ComposerScope) composeContent).getSkipping()) {
            // The error text is read on every draw but used only when compact is true.
            String errorMessage = VersionChecker.getString(composeContent, R.string.default_error_message);
            float f = Dispatcher2.DEFAULT_SPACING;
            boolean z = this.compact;
            IU0 modifier = this.modifier;
            // For example, with compact true the modifier first gets the description and then the
            // minimum width and height. With compact false only the size is applied.
            IU0 fieldModifier = androidx.compose.foundation.layout.new_.if__2(z ? AccessibilityModifiers.describe(modifier, false, new ActionLambda5(errorMessage, 9)) : modifier, FieldSizes.MIN_WIDTH, FieldSizes.MIN_HEIGHT);
            FieldColorSet fp1 = this.dateRange;
            boolean z2 = this.compact;
            // compact selects errorColor; otherwise normalColor fills the solid brush.
            long j = z2 ? fp1.errorColor : fp1.normalColor;
            SolidColorBrush brush = new SolidColorBrush(j);
            vj0 function2 = this.fabContent;
            Pointer pointer = this.state;
            String str = this.title;
            boolean z3 = this.showHeader;
            boolean z4 = this.enabled;
            WindowCallbacks windowCallbacks = this.insets;
            XW0 scrollState = this.scrollState;
            vj0 function22 = this.contentA;
            vj0 function23 = this.contentB;
            vj0 function24 = this.leadingContent;
            vj0 function25 = this.trailingContent;
            vj0 function26 = this.topContent;
            vj0 function27 = this.bottomContent;
            // The wrapper receives the title, header and enabled flags, insets, scroll state,
            // compact, six content slots, fabContent, the state pointer and the colour set.
            CE ce = CoroutineBuilders.rememberLambda(-288211827, composeContent, new ComposableLambdaWrapper(str, z3, z4, windowCallbacks, scrollState, z2, function22, function23, function24, function25, function26, function27, function2, pointer, fp1));
            // The parameter after insets is null. The trailing 0, 196608 and 4096 are passed as
            // they are.
            FieldDecoration.draw(this.title, this.actions, fieldModifier, this.showHeader, this.showFooter, this.colors, this.shape, this.border, this.enabled, this.paddingStart, this.paddingEnd, this.insets, null, this.scrollState, brush, ce, composeContent, 0, 196608, 4096);
        } else {
            composerScope.skipToGroupEnd();
        }
        // Both the draw path and the skip path return UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
