/*
 * Two-argument callback that captures a dialog's settings at construction and, when invoked with a
 * ComposeContent anchor and an Integer, hands them to BuildSettings.show; the captured fields
 * never change, so every call shows the same configuration.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DialogLaunchAction implements Function2 {
    public final float $dimAmount;
    public final int $flags;
    public final boolean $fullscreen;
    public final ResourceSupplier $onClick;
    public final DrawableResource $resource;
    public final int $theme;
    public final boolean $wantsKeyboard;

    public DialogLaunchAction(DrawableResource drawableResource, boolean wantsKeyboard, boolean fullscreen, float dimAmount, ResourceSupplier resourceSupplier, int flags, int theme) {
        this.$resource = drawableResource;
        this.$wantsKeyboard = wantsKeyboard;
        this.$fullscreen = fullscreen;
        this.$dimAmount = dimAmount;
        this.$onClick = resourceSupplier;
        this.$flags = flags;
        this.$theme = theme;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer, and the getClass call that follows makes a null
        // second argument throw; its value is otherwise ignored.
        ComposeContent anchor = (ComposeContent) obj;
        ((Integer) obj2).getClass();
        DrawableResource resource = this.$resource;
        Intrinsics.checkNotNullParameter(resource, "$resource");
        ResourceSupplier onClick = this.$onClick;
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // Bit 1 is always forced on before the flags reach ModalBottomSheetFactory, so flags 4
        // become 5 and flags 5 stay 5.
        BuildSettings.show(resource, this.$wantsKeyboard, this.$fullscreen, this.$dimAmount, onClick, anchor, ModalBottomSheetFactory.withFlags(this.$flags | 1), this.$theme);
        return UnitValue.INSTANCE;
    }
}
