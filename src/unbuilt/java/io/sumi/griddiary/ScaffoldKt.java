/*
 * Holds a composable that applies a theme around content. Loading the class creates a KeyedLocal
 * from CompositionKey.DEFAULT and discards it. ContentScaffold records which arguments changed.
 * Unless it can skip, it builds a background component and remembers a colour pair derived from
 * the primary colour. It then provides theme colours, background, content defaults, shape set,
 * colour pair and themeKind as locals around content. After the group ends it stores a lambda that
 * reruns it with the same arguments.
 */
package io.sumi.griddiary;

public abstract class ScaffoldKt {
    static {
        CompositionKey l = CompositionKey.DEFAULT;
        new KeyedLocal(l);
    }

    public static final void ContentScaffold(final ThemeColors vb, final ShapeSet hardwareDeterminedTheme, final DescriptorFields themeKind, final vj0 content, ComposeContent composer, final int i) {
        int i2;
        ComposerScope composer2 = (ComposerScope) composer;
        composer2.startGroup(-2127166334);
        // Each argument owns a bit group in i2 telling whether it changed since the last composition.
        if ((i & 6) == 0) {
            // A changed vb adds 4 and an unchanged one adds 2. When bits for an argument are
            // already set in i, they are kept as they are.
            i2 = i | (composer2.changed(vb) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(hardwareDeterminedTheme) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(themeKind) ? 256 : 128;
        }
        int i3 = i2;
        if ((i & 3072) == 0) {
            i3 |= composer2.changedInstance(content) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and each argument's unchanged bit. Only 1170 (2+16+128+1024)
        // means all four are unchanged with bit 0 clear, the one case in which skipping is
        // allowed.
        if ((i3 & 1171) != 1170 || !composer2.getSkipping()) {
            composer2.startDefaults();
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            BackgroundComponent component2 = ThemeSelectorKt.getBackgroundComponent(false, 0.0f, composer2, 0, 7);
            long primary = vb.primary;
            boolean changed = composer2.changedLong(primary);
            Object remembered = composer2.rememberedValue();
            // The pair is rebuilt only when primary changed or nothing has been remembered yet.
            // Otherwise the cached pair is reused.
            if (changed || remembered == Defaults4.defaultSpec) {
                // The second colour is primary passed through LongValue.copy with 0.4.
                remembered = new ColorPair(primary, LongValue.copy(primary, 0.4f));
                composer2.updateRememberedValue(remembered);
            }
            ColorPair colorPair = (ColorPair) remembered;
            BoxLayout.provide(new uh1[]{ThemeColorsLocal.LOCAL.provides(vb), androidx.compose.foundation.case_.if__2.provides(component2), ContentLocal.LOCAL.provides(ContentDefaults.DEFAULT), ShapeSetLocal.stateKey.provides(hardwareDeterminedTheme), ThemeDefaults2.DEFAULT_PALETTE.provides(colorPair), FieldSelector.extensionRegistry.provides(themeKind)}, CoroutineBuilders.rememberLambda(-1066563262, composer2, new SwitchingComposeLambda(themeKind, content, 17)), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        ok1 ok = composer2.endGroup();
        // When endGroup returns null there is no restart scope, so nothing is stored.
        if (ok != null) {
            ok.try__2 = new RecomposeLambda(vb, hardwareDeterminedTheme, themeKind, content, i, 4);
        }
    }
}
