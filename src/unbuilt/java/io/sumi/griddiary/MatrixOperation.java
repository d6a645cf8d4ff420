/*
 * Dispatches a two-argument call on opCode. Most branches cast the first argument to a TextNode,
 * GroupNode or PathNode, store the second argument in one field, raise the matching dirty flag
 * where there is one, call invalidate and return UnitValue.INSTANCE. Branches 3, 4 and 5 instead
 * act as fold steps over ChainElement values and return the updated accumulator. Any other code
 * copies a View's matrix into a supplied Matrix. The shared static constants are the only
 * instances created here, so callers reuse them.
 */
package io.sumi.griddiary;

import android.graphics.Matrix;
import android.view.View;

import java.util.List;

/**
 * Two-argument setters selected by op code, applied to text nodes, vector group and path nodes,
 * element folds and view matrices.
 */
public final class MatrixOperation extends AbstractLambda implements Function2 {
    /**
     * Fixed per instance and selects the invoke branch: codes 0 to 28 have their own branches, and
     * every other value goes to the view-matrix copy.
     */
    public final int opCode;
    /**
     * Behaviour comes from the second constructor argument alone. For example, SET_SIZE carries
     * opCode 3 and runs the counting fold, and SET_EXTRA_N carries 29 and reaches the default
     * branch.
     */
    public static final MatrixOperation SET_MODIFIER = new MatrixOperation(2 ,0);
    public static final MatrixOperation SET_TEXT_PARAM = new MatrixOperation(2, 1);
    public static final MatrixOperation SET_COLOR = new MatrixOperation(2, 2);
    public static final MatrixOperation SET_SIZE = new MatrixOperation(2, 3);
    public static final MatrixOperation SET_ALIGN = new MatrixOperation(2, 4);
    public static final MatrixOperation SET_FONT = new MatrixOperation(2, 5);
    public static final MatrixOperation SET_BOLD = new MatrixOperation(2, 6);
    public static final MatrixOperation SET_ITALIC = new MatrixOperation(2, 7);
    public static final MatrixOperation SET_UNDERLINE = new MatrixOperation(2, 8);
    public static final MatrixOperation SET_STRIKE = new MatrixOperation(2, 9);
    public static final MatrixOperation SET_SPAN = new MatrixOperation(2, 10);
    public static final MatrixOperation SET_LAYOUT = new MatrixOperation(2, 11);
    public static final MatrixOperation SET_PAINT = new MatrixOperation(2, 12);
    public static final MatrixOperation SET_SHADOW = new MatrixOperation(2, 13);
    public static final MatrixOperation SET_START = new MatrixOperation(2, 14);
    public static final MatrixOperation SET_END = new MatrixOperation(2, 15);
    public static final MatrixOperation SET_LINE = new MatrixOperation(2, 16);
    public static final MatrixOperation SET_STATE = new MatrixOperation(2, 17);
    public static final MatrixOperation SET_INFO = new MatrixOperation(2, 18);
    public static final MatrixOperation SET_FLAGS = new MatrixOperation(2, 19);
    public static final MatrixOperation SET_MODE = new MatrixOperation(2, 20);
    public static final MatrixOperation SET_EXTRA_F = new MatrixOperation(2, 21);
    public static final MatrixOperation SET_EXTRA_G = new MatrixOperation(2, 22);
    public static final MatrixOperation SET_EXTRA_H = new MatrixOperation(2, 23);
    public static final MatrixOperation SET_EXTRA_I = new MatrixOperation(2, 24);
    public static final MatrixOperation SET_EXTRA_J = new MatrixOperation(2, 25);
    public static final MatrixOperation SET_EXTRA_K = new MatrixOperation(2, 26);
    public static final MatrixOperation SET_EXTRA_L = new MatrixOperation(2, 27);
    public static final MatrixOperation SET_EXTRA_M = new MatrixOperation(2, 28);
    public static final MatrixOperation SET_EXTRA_N = new MatrixOperation(2, 29);

    /**
     * i is handed to AbstractLambda; every constant passes 2, matching the two parameters of
     * invoke.
     */
    public MatrixOperation(int i, int i2) {
        super(i);
        this.opCode = i2;
    }
    /**
     * A target or value of the wrong type for the chosen branch throws ClassCastException. A null
     * value in a numeric branch throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object target, Object value) {
        switch (opCode) {
            case 0: {
                TextNode textNode = (TextNode) target;
                textNode.modifier = (Modifier) value;
                return UnitValue.INSTANCE;
            }
            case 1: {
                TextNode textNode = (TextNode) target;
                textNode.textParam = (TextParam) value;
                return UnitValue.INSTANCE;
            }
            case 2: {
                TextNode textNode = (TextNode) target;
                // The Number is narrowed with intValue, so a Long or Float color loses its high
                // bits or its fraction.
                textNode.color = ((Number) value).intValue();
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Counting fold: an element that is not keyed leaves the accumulator untouched,
                // and a keyed one advances it. A non-Integer accumulator, such as null or an
                // element, counts as 1, so the first keyed element yields 2 and the next yields 3.
                ChainElement element = (ChainElement) value;
                if (element instanceof KeyedElement) {
                    Integer count;
                    if (target instanceof Integer) {
                        count = (Integer) target;
                    } else {
                        count = null;
                    }
                    int intValue;
                    if (count != null) {
                        intValue = count;
                    } else {
                        intValue = 1;
                    }
                    // An accumulator of exactly 0 is replaced by the keyed element itself. A later
                    // keyed element then sees a non-Integer accumulator and returns 2.
                    if (intValue == 0) {
                        target = element;
                    } else {
                        target = intValue + 1;
                    }
                }
                return target;
            }
            case 4: {
                // First-match fold: once a KeyedElement is held, it is returned unchanged. While
                // the accumulator is null, the current element is taken if it is keyed; otherwise
                // null stays.
                KeyedElement keyed = (KeyedElement) target;
                ChainElement element = (ChainElement) value;
                if (keyed == null) {
                    if (element instanceof KeyedElement) {
                        keyed = (KeyedElement) element;
                    } else {
                        keyed = null;
                    }
                }
                return keyed;
            }
            case 5: {
                ElementCollector collector = (ElementCollector) target;
                ChainElement element = (ChainElement) value;
                // Only keyed elements are collected. Each one is resolved against the collector's
                // context and stored at slot size together with its resolved value.
                if (element instanceof KeyedElement) {
                    KeyedElement keyed = (KeyedElement) element;
                    Object resolved = keyed.resolve(collector.context);
                    int size = collector.size;
                    // values and elements must have room at index size; writing past their length
                    // throws ArrayIndexOutOfBoundsException.
                    collector.values[size] = resolved;
                    // size is advanced before elements is written, but both writes use the
                    // captured index, so the two arrays stay aligned slot for slot.
                    collector.size = size + 1;
                    collector.elements[size] = keyed;
                }
                return collector;
            }
            case 6: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.name = (String) value;
                // A name change raises no transform or clip flag; it only invalidates the node.
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 7: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.rotation = ((Number) value).floatValue();
                // Branches 7 to 13 each set one transform component (rotation, pivotX, pivotY,
                // scaleX, scaleY, translationX or translationY) and raise transformDirty before
                // invalidate.
                groupNode.transformDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 8: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.pivotX = ((Number) value).floatValue();
                groupNode.transformDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 9: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.pivotY = ((Number) value).floatValue();
                groupNode.transformDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 10: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.scaleX = ((Number) value).floatValue();
                groupNode.transformDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 11: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.scaleY = ((Number) value).floatValue();
                groupNode.transformDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 12: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.translationX = ((Number) value).floatValue();
                groupNode.transformDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 13: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.translationY = ((Number) value).floatValue();
                groupNode.transformDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 14: {
                GroupNode groupNode = (GroupNode) target;
                groupNode.clipPathData = (List) value;
                // Clip data has its own clipDirty flag, separate from transformDirty.
                groupNode.clipDirty = true;
                groupNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 15: {
                PathNode pathNode = (PathNode) target;
                pathNode.strokeLineCap = ((CapStyleUtils) value).value;
                // Cap (15), width (16), miter (27) and join (28) all raise strokeDirty; cap and
                // join store the int value field of their wrapper objects.
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 16: {
                PathNode pathNode = (PathNode) target;
                pathNode.strokeLineWidth = ((Number) value).floatValue();
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 17: {
                PathNode pathNode = (PathNode) target;
                pathNode.trimPathStart = ((Number) value).floatValue();
                // Trim start, end and offset (branches 17 to 19) share the trimDirty flag.
                pathNode.trimDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 18: {
                PathNode pathNode = (PathNode) target;
                pathNode.trimPathEnd = ((Number) value).floatValue();
                pathNode.trimDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 19: {
                PathNode pathNode = (PathNode) target;
                pathNode.trimPathOffset = ((Number) value).floatValue();
                pathNode.trimDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 20: {
                VectorNode node = (PathNode) target;
                String name = (String) value;
                node.invalidate();
                return UnitValue.INSTANCE;
            }
            case 21: {
                PathNode pathNode = (PathNode) target;
                pathNode.pathData = (List) value;
                // New path data raises pathDirty, a flag separate from the stroke and trim flags.
                pathNode.pathDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 22: {
                PathNode pathNode = (PathNode) target;
                int fillType = ((FillType) value).value;
                // The fill type is written straight into the node's path object, and no dirty flag
                // is raised.
                pathNode.path.setFillType(fillType);
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 23: {
                PathNode pathNode = (PathNode) target;
                pathNode.fill = (BrushSpec) value;
                // Fill and stroke brushes and their alphas (branches 23 to 26) only invalidate the
                // node; none of them raises a dirty flag.
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 24: {
                PathNode pathNode = (PathNode) target;
                pathNode.fillAlpha = ((Number) value).floatValue();
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 25: {
                PathNode pathNode = (PathNode) target;
                pathNode.stroke = (BrushSpec) value;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 26: {
                PathNode pathNode = (PathNode) target;
                pathNode.strokeAlpha = ((Number) value).floatValue();
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 27: {
                PathNode pathNode = (PathNode) target;
                pathNode.strokeLineMiter = ((Number) value).floatValue();
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            case 28: {
                PathNode pathNode = (PathNode) target;
                pathNode.strokeLineJoin = ((JoinStyleUtils) value).value;
                pathNode.strokeDirty = true;
                pathNode.invalidate();
                return UnitValue.INSTANCE;
            }
            default: {
                // Reached by any opCode outside 0 to 28. value must be a Matrix, and set
                // overwrites it with the view's current transform from getMatrix.
                View view = (View) target;
                ((Matrix) value).set(view.getMatrix());
                return UnitValue.INSTANCE;
            }
        }
    }
}
