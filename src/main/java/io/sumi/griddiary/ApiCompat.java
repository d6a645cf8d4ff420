/*
 * Static one-line wrappers around Android platform calls: making a codec PerformancePoint, setting
 * Person entries on a ShortcutInfo builder, creating and moving RenderNodes, and creating a
 * SurfaceControl transaction. Each method passes its arguments straight through and returns the
 * platform result, if there is one.
 */
package io.sumi.griddiary;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.view.SurfaceControl;

public abstract class ApiCompat {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void setPersons(ShortcutInfo.Builder shortcutInfoBuilder, Person[] persons) {
        shortcutInfoBuilder.setPersons(persons);
    }

    public static void noOp() {
    }

    public static void moveLeftAndRight(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void moveTopAndBottom(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static RenderNode createComposeRenderNode() {
        // The string given to RenderNode is a debug name, so every node made here carries the name
        // "Compose".
        return new RenderNode("Compose");
    }

    public static boolean enableOverlappingRendering(RenderNode renderNode) {
        // Returns the boolean from setHasOverlappingRendering, which reports whether the value
        // changed.
        return renderNode.setHasOverlappingRendering(true);
    }
}
