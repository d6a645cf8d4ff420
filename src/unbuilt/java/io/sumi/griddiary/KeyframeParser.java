/*
 * Turns an animated property's "k" value from a JSON reader into a linked list of keyframes. The
 * value can be one static value, an array of numbers read as one static value, or an array of
 * keyframe objects. An expression string gives an empty list and a warning on the layer. Linking
 * then makes each keyframe end where the next one begins and drops a trailing keyframe that lacks
 * either tangent.
 */
package io.sumi.griddiary;

import java.util.ArrayList;

public abstract class KeyframeParser {

    public static final MultiHolder keyName = MultiHolder.escapeStrings("k");

    /**
     * Expects a non-empty list, because the final size() - 1 lookup throws on an empty one. With
     * three keyframes the loop links 0 to 1 and 1 to 2, and keyframe 2 is then removed if either
     * of its tangents is null. A lone keyframe is never removed.
     */
    public static void linkKeyframes(ArrayList keyframes) {
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe keyframe = (Keyframe) keyframes.get(i);
            Keyframe next = (Keyframe) keyframes.get(i + 1);
            keyframe.endValue = next.startValue;

            // Only a missing end tangent is borrowed from the next keyframe's start tangent, and
            // an existing one is kept. Curved connectors recompute their path after the change.
            if (keyframe.endTangent == null && next.startTangent != null) {
                keyframe.endTangent = next.startTangent;
                if (keyframe instanceof CurvedConnectorPath) {
                    ((CurvedConnectorPath) keyframe).updatePath();
                }
            }
        }
        Keyframe endKeyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
        if ((endKeyframe.startTangent == null || endKeyframe.endTangent == null) && keyframes.size() > 1) {
            keyframes.remove(endKeyframe);
        }
    }

    /**
     * Parse the keyframes and link each keyframe to the next one.
     * <p>
     * Also supports the case where "k" is just an array of numbers.
     */
    public static ArrayList parseKeyframes(JsonReader reader, BaseLayer layer, float scale, FloatMapper valueFactory, boolean multiDimensional) {
        ArrayList keyframes = new ArrayList();

        // string token
        if (reader.peek() == 6) {
            layer.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();
        while (reader.hasNext()) {
            // Every name other than the single entry in keyName is skipped together with its
            // value.
            if (reader.selectName(keyName) != 0) {
                reader.skipValue();
                continue;
            }
            // array token
            if (reader.peek() == 1) {
                reader.beginArray();
                // number token
                if (reader.peek() == 7) {
                    // For properties in which the static value is an array of numbers.
                    keyframes.add(ValueParser.parse(reader, layer, scale, valueFactory, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(ValueParser.parse(reader, layer, scale, valueFactory, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(ValueParser.parse(reader, layer, scale, valueFactory, false, multiDimensional));
            }
        }
        reader.endObject();

        linkKeyframes(keyframes);
        return keyframes;
    }
}
