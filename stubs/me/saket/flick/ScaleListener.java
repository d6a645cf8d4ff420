/*
 * Stand-in for the flick library's callbacks (me.saket.flick, not served by Maven Central): told
 * how far, as a share of the content's height, the content has been dragged.
 */
package me.saket.flick;

public interface ScaleListener {
    void onScale(float scale);
}
