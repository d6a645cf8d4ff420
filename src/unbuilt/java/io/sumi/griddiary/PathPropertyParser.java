/*
 * Reads a JSON position object into an animatable property. The "k" key is read as a keyframe list
 * or as a single static value. Separate "x" and "y" keys are read when "k" is absent, and their
 * results are split into per-axis values. String values for "x" or "y" are skipped and reported as
 * unsupported expressions. parseAnimatedProperty drives the reader through the object, and
 * parseKeyframes handles the contents of "k".
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public abstract class PathPropertyParser {

    public static final MultiHolder NAMES = MultiHolder.escapeStrings("k", "x", "y");

    public static AnimatableProperty parseAnimatedProperty(JsonReader reader, LottieComposition composition) {
        reader.beginObject();

        KeyframeProperty animatableFloatValue = null;
        AnimatableValue animatableValueX = null;
        AnimatableValue animatableValueY = null;

        boolean hasExpressions = false;
        // 4 is the END_OBJECT token
        while (reader.peek() != 4) {
            // The cases 0, 1 and 2 follow the "k", "x", "y" order of NAMES, so reordering NAMES
            // changes which branch each key reaches.
            switch (reader.selectName(NAMES)) {
                case 0:
                    animatableFloatValue = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // 6 is the STRING token, which holds an expression
                    if (reader.peek() == 6) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        animatableValueX = ListUtils.parseValue(reader, composition, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == 6) {
                        hasExpressions = true;
                        reader.skipValue();
                    } else {
                        animatableValueY = ListUtils.parseValue(reader, composition, true);
                    }
                    break;
                // An unknown key must have both its name and its value skipped so the reader moves
                // on; otherwise peek would keep seeing the same token and the loop would not end.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        if (hasExpressions) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // When "k" is present, it takes precedence and any parsed x or y values are discarded; for
        // example {"k": [...], "x": 5} returns only the keyframes.
        if (animatableFloatValue != null) {
            return animatableFloatValue;
        } else {
            // Either axis may be null here if its key was absent or held an expression; for
            // example {"x": "expr", "y": 5} adds the warning and yields a null x with a parsed y.
            return new SplitDimensionProperty(animatableValueX, animatableValueY);
        }
    }

    /**
     * An array is parsed element by element into KeyframeRange entries and then validated as a
     * whole, while any other token is read as one static value wrapped in a single KeyframeSeries.
     */
    public static KeyframeProperty parseKeyframes(JsonReader reader, LottieComposition composition) {
        ArrayList keyframes = new ArrayList<>();
        // 1 is the BEGIN_ARRAY token
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                // 3 is the BEGIN_OBJECT token
                boolean isObjectKeyframe = reader.peek() == 3;
                KeyframeSeries keyframe =
                        KeyframeListParser.parseKeyframes(reader, composition, ChannelOwner.getScale(), ArrangementKind.KIND_13, isObjectKeyframe, false);
                keyframes.add(new KeyframeRange(composition, keyframe));
            }
            reader.endArray();
            // Validation runs only after the whole array has been read, so it sees every keyframe
            // at once.
            KeyframeSeriesValidator.validate(keyframes);
        } else {
            keyframes.add(new KeyframeSeries(ValueReader.parse(reader, ChannelOwner.getScale())));
        }
        KeyframeProperty animatablePointValue = new KeyframeProperty();
        animatablePointValue.keyframes = keyframes;
        return animatablePointValue;
    }
}
