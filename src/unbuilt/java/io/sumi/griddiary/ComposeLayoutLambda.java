/*
 * Captures every argument of a composable render call so it can be replayed later with a new
 * Composer. Invoking it unpacks the Composer and refreshes the two stored change-flag words
 * through ModalBottomSheetFactory.updateChangedFlags. It then calls ComposeHelpers2.render with
 * the captured values in their stored order and returns the unit value. All fields are final, so
 * each replay uses the same arguments.
 */
package io.sumi.griddiary;

public final class ComposeLayoutLambda
extends AbstractLambda
implements Function2 {
    public final Modifier $modifier;
    public final Shape $trailingText;
    public final Function2 $onSaved;
    public final Function2 $onEdit;
    public final ComposableLambda2 $content;
    public final Function2 $remove;
    public final int $mode;
    public final boolean $visible;
    public final ComposableLambda2 $weight;
    public final boolean $trailingTextVisible;
    public final Pointer $result;
    public final float $density;
    public final long $level;
    public final long $finalRun;
    public final long $text;
    public final long $textEmpty;
    public final long $textNotFound;
    public final ComposableLambda $textStyle;
    public final int $$changed;
    public final int $$changed1;

    public ComposeLayoutLambda(Modifier modifier, Shape trailingText, Function2 onSaved, Function2 onEdit, ComposableLambda2 content, Function2 remove, int mode, boolean visible, ComposableLambda2 weight, boolean trailingTextVisible, Pointer result, float density, long level, long finalRun, long text, long textEmpty, long textNotFound, ComposableLambda textStyle, int $$changed, int $$changed1) {
        // Arity 2 matches invoke, which takes the Composer and an int flag.
        super(2);
        this.$modifier = modifier;
        this.$trailingText = trailingText;
        this.$onSaved = onSaved;
        this.$onEdit = onEdit;
        this.$content = content;
        this.$remove = remove;
        this.$mode = mode;
        this.$visible = visible;
        this.$weight = weight;
        this.$trailingTextVisible = trailingTextVisible;
        this.$result = result;
        this.$density = density;
        this.$level = level;
        this.$finalRun = finalRun;
        this.$text = text;
        this.$textEmpty = textEmpty;
        this.$textNotFound = textNotFound;
        this.$textStyle = textStyle;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // OR-ing 1 sets the lowest bit of the first flag word before the update, so for example a
        // stored 4 becomes 5; the second word goes to the update without that bit.
        int changed = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
        int changed1 = ModalBottomSheetFactory.updateChangedFlags(this.$$changed1);
        ComposableLambda composableLambda = this.$textStyle;
        // Arguments must stay in render's parameter order; many neighbours share types such as
        // long or Function2, so a swap would still compile.
        ComposeHelpers2.render(this.$modifier, this.$trailingText, this.$onSaved, this.$onEdit, this.$content, this.$remove, this.$mode, this.$visible, this.$weight, this.$trailingTextVisible, this.$result, this.$density, this.$level, this.$finalRun, this.$text, this.$textEmpty, this.$textNotFound, composableLambda, composer, changed, changed1);
        return UnitValue.INSTANCE;
    }
}
