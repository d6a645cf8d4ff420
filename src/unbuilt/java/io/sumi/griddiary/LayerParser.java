/*
 * Reads a layer's transform object from JSON into a Configuration2 of nine optional animatable
 * parts, choosing each by the short key names in layerPropertyNames. Each recognised key goes to a
 * helper parser together with the BaseLayer, which also collects warnings, and unknown keys are
 * skipped. After parsing, a part that is not animated and whose first keyframe holds the neutral
 * value becomes null, so later code can treat null as "no effect".
 */
package io.sumi.griddiary;

import android.graphics.PointF;

import java.util.List;

public abstract class LayerParser {
    /**
     * selectName returns the position in this list, and that number picks the switch case in
     * parseLayer, so reordering the names changes which branch handles each key.
     */
    public static final MultiHolder layerPropertyNames = MultiHolder.escapeStrings("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * The only key read inside the first property's nested object; any other key there is skipped.
     */
    public static final MultiHolder keyframeNames = MultiHolder.escapeStrings("k");

    public static Configuration2 parseLayer(JsonReader jsonReader, BaseLayer baseLayer) {
        // When peekKind reports kind 3, the transform is read as an object. The same flag decides
        // the endObject below, which keeps begin and end paired.
        boolean isObject = jsonReader.peekKind() == 3;
        if (isObject) {
            jsonReader.beginObject();
        }
        // Each local stays null unless its key appears; if a key repeats, the last occurrence
        // overwrites the earlier ones.
        AnimatableProperty animatableProperty = null;
        AnimatableProperty animatableProperty2 = null;
        Pipeline pipeline = null;
        ShapeProperty shapeProperty = null;
        AnimatableValue animatableValue = null;
        AnimatableProperty animatableProperty3 = null;
        AnimatableValue animatableValue2 = null;
        AnimatableProperty animatableProperty4 = null;
        AnimatableProperty animatableProperty5 = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(layerPropertyNames)) {
                case 0:
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(keyframeNames) != 0) {
                            // Unknown nested keys are skipped with the same skipValue and
                            // skipBlock pair used for unknown top-level keys.
                            jsonReader.skipValue();
                            jsonReader.skipBlock();
                        } else {
                            pipeline = KeyframesParser.parseKeyframes(jsonReader, baseLayer);
                        }
                    }
                    jsonReader.endObject();
                    break;
                case 1:
                    shapeProperty = KeyframesParser.parseAnimatedProperty(jsonReader, baseLayer);
                    break;
                case 2:
                    // Read with a 1.0 multiplier and MultiRoleHelper.KIND_14; the scale check
                    // below compares the first keyframe with 1,1.
                    animatableValue = new AnimatableValue(KeyframeParser.parseKeyframes(jsonReader, baseLayer, 1.0f, MultiRoleHelper.KIND_14, false), 4);
                    break;
                case 3:
                    // "rz" falls through and is read as the plain rotation.
                    baseLayer.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    animatableProperty = SetUtils.parseAnimatableProperty(jsonReader, baseLayer, false);
                    List list = (List) animatableProperty.keyframes;
                    // An empty keyframe list gets one keyframe of 0 that lasts to the layer's end
                    // frame. This is what lets the rotation check below read keyframe 0 without a
                    // bounds check.
                    if (list.isEmpty()) {
                        list.add(new Keyframe(baseLayer, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(baseLayer.endFrame)));
                    } else {
                        Keyframe keyframe = (Keyframe) list.get(0);
                        // A first keyframe with a null start value is also replaced by a 0
                        // keyframe. The list is changed in place inside animatableProperty.
                        if (keyframe.startValue == null) {
                            list.set(0, new Keyframe(baseLayer, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(baseLayer.endFrame)));
                        }
                    }
                    break;
                case 5:
                    // This value is kept as parsed; no neutral check below applies to it.
                    animatableValue2 = SetUtils.parseSeparateProperty(jsonReader, baseLayer);
                    break;
                case 6:
                    // Cases 6 and 7 are also kept as parsed. Only the values from cases 0, 1, 2,
                    // 4, 8 and 9 are checked for the neutral value below.
                    animatableProperty2 = SetUtils.parseAnimatableProperty(jsonReader, baseLayer, false);
                    break;
                case 7:
                    animatableProperty3 = SetUtils.parseAnimatableProperty(jsonReader, baseLayer, false);
                    break;
                case 8:
                    animatableProperty4 = SetUtils.parseAnimatableProperty(jsonReader, baseLayer, false);
                    break;
                case 9:
                    animatableProperty5 = SetUtils.parseAnimatableProperty(jsonReader, baseLayer, false);
                    break;
                default:
                    jsonReader.skipValue();
                    jsonReader.skipBlock();
                    break;
            }
        }
        if (isObject) {
            jsonReader.endObject();
        }
        // A non-animated value whose first keyframe sits at the neutral value (0,0 here) is dropped
        // to null. Animated values are kept.
        if (pipeline != null && !pipeline.isAnimated() && ((PointF) ((Keyframe) pipeline.items.get(0)).startValue).equals(0.0f, 0.0f)) {
            pipeline = null;
        }
        // A StaticShapeProperty is never dropped; any other shape property goes through the same
        // 0,0 check as the nested keyframes above.
        if (shapeProperty != null && !(shapeProperty instanceof StaticShapeProperty) && !shapeProperty.isAnimated() && ((PointF) ((Keyframe) shapeProperty.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)) {
            shapeProperty = null;
        }
        // A rotation that is not animated and starts at 0 becomes null; the padding in case 4
        // guarantees that keyframe 0 exists.
        if (animatableProperty != null && !animatableProperty.isAnimated() && ((Float) ((Keyframe) ((List) animatableProperty.keyframes).get(0)).startValue).floatValue() == 0.0f) {
            animatableProperty = null;
        }
        // Scale is dropped only when it is not animated and its first keyframe is 1,1. An animated
        // scale is always kept.
        if (animatableValue != null && !animatableValue.isAnimated()) {
            ShapeData shapeData = (ShapeData) ((Keyframe) ((List) animatableValue.keyframes).get(0)).startValue;
            if (shapeData.x == 1.0f && shapeData.y == 1.0f) {
                animatableValue = null;
            }
        }
        // The values from cases 8 and 9 are dropped when they are not animated and their first
        // keyframe is 0.
        if (animatableProperty4 != null && !animatableProperty4.isAnimated() && ((Float) ((Keyframe) ((List) animatableProperty4.keyframes).get(0)).startValue).floatValue() == 0.0f) {
            animatableProperty4 = null;
        }
        if (animatableProperty5 != null && !animatableProperty5.isAnimated() && ((Float) ((Keyframe) ((List) animatableProperty5.keyframes).get(0)).startValue).floatValue() == 0.0f) {
            animatableProperty5 = null;
        }
        // The argument order differs from the parse order: the rotation value is passed fourth,
        // after scale.
        return new Configuration2(pipeline, shapeProperty, animatableValue, animatableProperty, animatableValue2, animatableProperty2, animatableProperty3, animatableProperty4, animatableProperty5);
    }
}
