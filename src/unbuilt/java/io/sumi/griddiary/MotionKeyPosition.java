/*
 * Reads a key position's settings from an XML element's styled attributes into public fields.
 * Direction and anchor presets live in two static tables; choosing a direction or position type
 * copies the matching row into directionX/directionY or percentX/percentY. flipPositions rewrites
 * the start and end rows of those tables for right-to-left layouts and re-copies this instance's
 * rows. getStartRect and getEndRect fill a caller's RectF from the bounds of the views named by
 * startViewId and endViewId.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionKeyPosition {
    public final int[] intPair = new int[2];
    public final float[] pathValues = new float[2];

    public float elevation = 10;
    public float rotationScale = 1;
    public float alphaScale = 1;
    public float zoom = 10;
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    public int transitionType = 0;

    /**
     * Each row is a unit direction vector for transitionDirection values 0 to 5; rows 4 and 5 are
     * rewritten by flipPositions, and since the table is static every instance sees that change.
     */
    public static final float[][] pathDirections = {
            /*top*/ {0, -1},
            /*bottom*/ {0, 1},
            /*left*/ {-1, 0},
            /*right*/ {1, 0},
            /*start*/ {-1, 0},
            /*end*/ {1, 0}
    };
    /**
     * Each row holds the x and y anchor fractions for a positionType; rows 5 and 6 are rewritten
     * by flipPositions. For example, type 3 selects {0.5, 1}, the bottom centre.
     */
    public static final float[][] positionAnchors = {
            // top,    left,   right,  bottom, center, start,  end
            {0.5f, 0}, {0, 0.5f}, {1, 0.5f}, {0.5f, 1f}, {0.5f, 0.5f}, {0, 0.5f}, {1, 0.5f}
    };
    public int positionType = 0;
    public float sizeX = 4;
    public float sizeY = 1.2f;
    public float directionX = 0f;
    public float directionY = 1f;
    public boolean isRelative = false;
    public boolean autoTransition = true;
    public int keyFrameIndex = 0;
    public int startViewId = -1;
    public int endViewId = -1;
    public float percentX = 0.5f;
    public float percentY = 0.5f;
    public int transitionTargetId = -1;
    public int transitionDirection = 0;
    public int interpolation = 0;
    public boolean hasNoDirection = false;
    public float unusedFloat;
    public float unusedFloat2;
    public int motionTargetId = -1;
    public int drawMode = 0;

    public final MotionLayout motionLayout;

    public MotionKeyPosition(Context context, MotionLayout motionLayout, XmlResourceParser parser) {
        this.motionLayout = motionLayout;
        // Only attributes present in the element are visited, so any other field keeps its
        // initializer default; the TypedArray is recycled after the loop.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), MotionAttrs.styleable);
        final int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            // attr is an index into MotionAttrs.styleable
            int attr = typedArray.getIndex(i);

            if (attr == 16) {
                transitionTargetId =
                        typedArray.getResourceId(attr, transitionTargetId);
            } else if (attr == 17) {
                // Choosing a position type immediately overwrites percentX and percentY with its
                // anchor row, e.g. type 4 gives 0.5 and 0.5.
                positionType = typedArray.getInt(attr, positionType);
                float[] anchor = positionAnchors[positionType];
                percentX = anchor[0];
                percentY = anchor[1];
            } else if (attr == 1) {
                transitionDirection = typedArray.getInt(attr, transitionDirection);
                // Values 0 to 5 select a direction row; 6 or more sets both components to NaN and
                // sets hasNoDirection, which toString reports as rotation.
                if (transitionDirection < 6) {
                    float[] direction = pathDirections[transitionDirection];
                    directionX = direction[0];
                    directionY = direction[1];
                } else {
                    directionX = Float.NaN;
                    directionY = Float.NaN;
                    hasNoDirection = true;
                }
            } else if (attr == 6) {
                sizeX = typedArray.getFloat(attr, sizeX);
            } else if (attr == 5) {
                sizeY = typedArray.getFloat(attr, sizeY);
            } else if (attr == 7) {
                autoTransition =typedArray.getBoolean(attr, autoTransition);
            } else if (attr == 2) {
                alphaScale = typedArray.getFloat(attr, alphaScale);
            } else if (attr == 3) {
                elevation = typedArray.getFloat(attr, elevation);
            } else if (attr == 18) {
                startViewId = typedArray.getResourceId(attr, startViewId);
            } else if (attr == 9) {
                interpolation = typedArray.getInt(attr, interpolation);
            } else if (attr == 8) {
                keyFrameIndex = typedArray.getInteger(attr, 0);
            } else if (attr == 4) {
                endViewId = typedArray.getResourceId(attr, 0);
            } else if (attr == 10) {
                motionTargetId = typedArray.getResourceId(attr, motionTargetId);
            } else if (attr == 12) {
                zoom = typedArray.getFloat(attr, zoom);
            } else if (attr == 13) {
                rotationScale = typedArray.getFloat(attr, rotationScale);
            } else if (attr == 14) {
                pivotX = typedArray.getFloat(attr, pivotX);
            } else if (attr == 15) {
                pivotY = typedArray.getFloat(attr, pivotY);
            } else if (attr == 11) {
                transitionType = typedArray.getInt(attr, transitionType);
            } else if (attr == 0) {
                drawMode = typedArray.getInt(attr, drawMode);
            }
        }
        typedArray.recycle();
    }

    public final RectF getStartRect(ViewGroup layout, RectF rect) {
        // Returns null when no start view id was set or the layout has no such view; otherwise it
        // overwrites and returns the same rect with the view's bounds relative to its parent.
        if (startViewId == -1) {
            return null;
        }
        View startView = layout.findViewById(startViewId);
        if (startView == null) {
            return null;
        }
        rect.left = startView.getLeft();
        rect.right = startView.getRight();
        rect.top = startView.getTop();
        rect.bottom = startView.getBottom();
        return rect;
    }

    public final RectF getEndRect(ViewGroup layout, RectF rect) {
        // Same as getStartRect, but for endViewId.
        if (endViewId == -1) {
            return null;
        }
        View endView = layout.findViewById(endViewId);
        if (endView == null) {
            return null;
        }
        rect.left = endView.getLeft();
        rect.right = endView.getRight();
        rect.top = endView.getTop();
        rect.bottom = endView.getBottom();
        return rect;
    }

    public final void flipPositions(boolean rtl) {
        if (rtl) {
            // start takes the right side and end the left side
            pathDirections[4] = pathDirections[3];
            pathDirections[5] = pathDirections[2];
            positionAnchors[5] = positionAnchors[2];
            positionAnchors[6] = positionAnchors[1];
        } else {
            pathDirections[4] = pathDirections[2];
            pathDirections[5] = pathDirections[3];
            positionAnchors[5] = positionAnchors[1];
            positionAnchors[6] = positionAnchors[2];
        }
        // After the tables change, the current anchor and, when a direction row applies, the
        // direction are read again so this instance follows the new mapping; a NaN direction is
        // left unchanged.
        float[] anchor = positionAnchors[positionType];
        percentX = anchor[0];
        percentY = anchor[1];
        if (transitionDirection < 6) {
            float[] direction = pathDirections[transitionDirection];
            directionX = direction[0];
            directionY = direction[1];
        }
    }

    @Override
    public final String toString() {
        // A NaN direction is the no-direction case set during parsing; otherwise both components
        // are printed, e.g. "0.0 , 1.0" for the defaults.
        if (Float.isNaN(directionX)) {
            return "rotation";
        }
        return directionX + " , " + directionY;
    }
}
