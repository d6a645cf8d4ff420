/*
 * When called with a composer and an int, re-invokes SwitchRow with the arguments captured at
 * construction, then returns the unit value. The captured changed flags are ORed with 1 and passed
 * through updateChangedFlags before the call.
 */
package io.sumi.griddiary;

public final class SwitchRowRestartLambda extends AbstractLambda implements BinaryFunction {
    public final /* synthetic */ boolean $checked;
    public final /* synthetic */ DescriptionSpec $contentDescription;
    public final /* synthetic */ IconSpec $icon;
    public final /* synthetic */ ItemModifier $modifier;
    public final /* synthetic */ boolean $onCheckedChange;
    public final /* synthetic */ TitleSpec $title;
    public final /* synthetic */ int $$changed;

    public SwitchRowRestartLambda(boolean checked, DescriptionSpec descriptionSpec, ItemModifier modifier, boolean onCheckedChange, TitleSpec titleSpec, IconSpec iconSpec, int changed) {
        super(2);
        this.$checked = checked;
        this.$contentDescription = descriptionSpec;
        this.$modifier = modifier;
        this.$onCheckedChange = onCheckedChange;
        this.$title = titleSpec;
        this.$icon = iconSpec;
        this.$$changed = changed;
    }

    @Override // io.sumi.griddiary.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composer = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Example: changed 6 becomes 7 before updateChangedFlags, while a value whose low bit is
        // already set is unchanged by the OR.
        int changedFlags = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
        DescriptionSpec descriptionSpec = this.$contentDescription;
        ItemModifier modifier = this.$modifier;
        boolean onCheckedChange = this.$onCheckedChange;
        // Arguments go in the order they were captured, with the composer and the updated flags
        // last.
        SwitchRowKt.SwitchRow(this.$checked, descriptionSpec, modifier, onCheckedChange, this.$title, this.$icon, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
