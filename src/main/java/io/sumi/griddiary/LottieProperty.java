/*
 * Six constants naming animation settings and a play option; the enum itself has no behavior.
 */
package io.sumi.griddiary;

public enum LottieProperty {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
