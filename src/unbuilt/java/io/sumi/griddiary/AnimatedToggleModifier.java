/*
 * Builds a toggle's draw modifier as a three-argument composable lambda, in one of two modes
 * chosen by the constructor. Mode 0 reads the pressed state of the interaction source and animates
 * a ratio from a ToggleConfig through ToggleAnimations. Mode 1 picks a background color from
 * enabled, animated and pressed, and picks a stroke width from pressed. When enabled, it animates
 * both over 150 ms tweens; when disabled, it only remembers the latest values. The resulting
 * StrokeStyle is drawn through StrokeDrawLambda. Every startReplaceableGroup is closed before
 * invoke returns, so the group structure stays the same across recompositions.
 */
package io.sumi.griddiary;

public final class AnimatedToggleModifier extends LambdaBase implements Lambda3 {

  // 0 animates a ratio from ToggleConfig, 1 animates colors and stroke from ToggleColors.
  public final int kind;
  public final InteractionSourceHandle state;
  public final boolean enabled;
  public final boolean animated;
  /**
   * Holds a ToggleConfig when kind is 0 and ToggleColors when kind is 1; invoke casts it to match.
   */
  public final Object parameters;
  public final float startValue;
  public final float endValue;

  public AnimatedToggleModifier(
          InteractionSourceHandle state,
          boolean enabled,
          boolean animated,
          ToggleConfig config,
          float startValue,
          float endValue) {
    // The 3 is the lambda's arity, matching invoke's three arguments.
    super(3);
    this.kind = 0;
    this.state = state;
    this.enabled = enabled;
    this.animated = animated;
    this.parameters = config;
    this.startValue = startValue;
    this.endValue = endValue;
  }

  /**
   * The two constructors differ in parameter order as well as in the ToggleConfig or ToggleColors
   * type.
   */
  public AnimatedToggleModifier(
          boolean enabled,
          boolean animated,
          InteractionSourceHandle state,
          ToggleColors colors,
          float startValue,
          float endValue) {
    super(3);
    this.kind = 1;
    this.enabled = enabled;
    this.animated = animated;
    this.state = state;
    this.parameters = colors;
    this.startValue = startValue;
    this.endValue = endValue;
  }

  @Override
  public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
    return switch (kind) {
      case 0 -> {
        UiModifier modifier = (UiModifier) modifierArg;
        DefaultComposer composer = (DefaultComposer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceableGroup(-891038934);

        // Read as composed state, so invoke runs again when a press starts or ends.
        boolean pressed = (Boolean) InteractionStates.collectIsPressedAsState(state, composer, 0).getValue();

        MutableValue ratio = ToggleAnimations.animateRatio(enabled, animated, pressed, (ToggleConfig) parameters, startValue, endValue, composer, 0);
        float f = ToggleDimens.minSize;
        UiModifier result = androidx.compose.ui.draw.if_.new__2(emptyModifier, new IndexedLambda(ratio, 5));
        composer.endReplaceableGroup(false);

        yield result;
      }
      default -> {
        UiModifier modifier = (UiModifier) modifierArg;
        DefaultComposer composer = (DefaultComposer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceableGroup(1398930845);

        ValueState pressedState = InteractionStates.collectIsPressedAsState(state, composer, 0);

        ToggleColors colors = (ToggleColors) parameters;
        composer.startReplaceableGroup(998675979);

        ValueState grayscaleState = InteractionStates.collectIsPressedAsState(state, composer, 0);
        // Precedence: disabled wins, then animated gives selectedColor, then pressed gives
        // pressedColor, and otherwise defaultColor. Example: enabled, not animated and pressed
        // gives pressedColor.
        long backgroundColor = !enabled ? colors.disabledColor : (animated ? colors.selectedColor : (((Boolean) grayscaleState.getValue()) ? colors.pressedColor : colors.defaultColor));

        ValueState animatedColorState;
        // The two branches use different group keys, so animated and non-animated states never
        // share composition slots.
        if(enabled) {
          composer.startReplaceableGroup(1613846559);
          animatedColorState = ColorAnimations.animateColorAsState(backgroundColor, AnimationSpecs.tween(150, 0, null, 6), null, composer, 48, 12);
          composer.endReplaceableGroup(false);
        } else {
          composer.startReplaceableGroup(1613949417);
          animatedColorState = StateUtils.rememberUpdatedState(new ColorValue(backgroundColor), composer);
          composer.endReplaceableGroup(false);
        }

        composer.endReplaceableGroup(false);

        boolean pressed = (Boolean) pressedState.getValue();
        // startValue while pressed, otherwise endValue. When disabled, the width is fixed at
        // endValue whatever the press state.
        float progress = pressed ? startValue : endValue;

        ValueState animatedProgress;
        if(enabled) {
          composer.startReplaceableGroup(772641254);
          animatedProgress = FloatAnimations.animateFloatAsState(progress, AnimationSpecs.tween(150, 0, null, 6), null, composer, 48, 12);
          composer.endReplaceableGroup(false);
        } else {
          composer.startReplaceableGroup(772737540);
          animatedProgress = StateUtils.rememberUpdatedState(new DpValue(endValue), composer);
          composer.endReplaceableGroup(false);
        }

        DpValue strokeWidth = (DpValue) animatedProgress.getValue();
        ColorValue background = (ColorValue) animatedColorState.getValue();
        StrokeStyle stroke = new StrokeStyle(strokeWidth.value, new SolidFill(background.value));
        // Remembering the stroke keeps the latest value available to the draw lambda.
        StrokeStyle rememberedStroke = (StrokeStyle) StateUtils.rememberUpdatedState(stroke, composer).getValue();

        float f = ToggleColorDimens.minSize;
        float width = rememberedStroke.width;
        UiModifier result = androidx.compose.ui.draw.if_.new__2(emptyModifier, new StrokeDrawLambda(width, rememberedStroke, 1));
        composer.endReplaceableGroup(false);

        yield result;
      }
    };
  }
}
