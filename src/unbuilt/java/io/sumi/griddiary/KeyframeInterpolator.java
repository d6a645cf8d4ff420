/*
 * Tracks which keyframe segment in a list covers an animation fraction. The constructor picks a
 * segment for fraction 0. update() keeps that segment while the fraction stays inside its
 * start-to-end range and otherwise calls findSegment to pick a new one. isUnchanged lets callers
 * skip work when neither the segment nor the fraction has moved since the last check.
 */
package io.sumi.griddiary;

import java.util.List;

public final class KeyframeInterpolator implements Interpolator2 {
  public final List segments;

  public float cachedFraction = -1.0f;
  public Keyframe cachedSegment = null;
  public Keyframe currentSegment;

  /**
   * getStart reads index 0, so an empty list fails there; the elements are cast to Keyframe
   * everywhere.
   */
  public KeyframeInterpolator(List input) {
    segments = input;
    currentSegment = findSegment(0.0f);
  }

  @Override
  public float getStart() {
    return ((Keyframe) segments.get(0)).getStart();
  }

  @Override
  public float getEnd() {
    return ((Keyframe) HashUtils.elementAt(1, segments)).getEnd();
  }

  @Override
  public Keyframe getCurrentSegment() {
    return currentSegment;
  }

  @Override
  public boolean isEmpty() {
    return false;
  }

  /**
   * Returns true only when the segment and the exact float fraction both match the previous call;
   * otherwise it stores both. For example, isUnchanged(0.5) returns false, and a second
   * isUnchanged(0.5) on the same segment returns true.
   */
  @Override
  public boolean isUnchanged(float fraction) {
    if (cachedSegment == currentSegment && cachedFraction == fraction) {
      return true;
    }

    cachedSegment = currentSegment;
    cachedFraction = fraction;
    return false;
  }

  /**
   * Returns whether the value needs recomputing. Inside the current segment's half-open [start,
   * end) range it returns true unless the segment is a hold. Outside that range it switches
   * segment and returns true. For a segment [0, 0.5), 0.3 keeps the segment and 0.5 triggers a
   * search.
   */
  @Override
  public boolean update(float fraction) {
    if (fraction >= currentSegment.getStart() && fraction < currentSegment.getEnd()) {
      return !currentSegment.isHold();
    } else {
      currentSegment = findSegment(fraction);
    }

    return true;
  }

  /**
   * Falls back to index 0 when no middle segment's half-open range holds the fraction, which
   * includes fractions before every start.
   */
  public final Keyframe findSegment(float fraction) {
    List kfs = this.segments;

    // Check the last segment first
    final Keyframe lastSegment = (Keyframe) HashUtils.elementAt(1, kfs);
    if (fraction >= lastSegment.getStart()) {
      return lastSegment;
    }
    // Skip the first and last segments: the last was checked above, the first is the fallback
    for (int i = kfs.size() - 2; i >= 1; i--) {
      final Keyframe current = (Keyframe) kfs.get(i);
      // The current segment is skipped because update() searches only after the fraction has left
      // it.
      if (currentSegment == current) continue;
      if (fraction >= current.getStart() && fraction < current.getEnd()) return current;
    }

    // Always default to the first segment regardless of the fraction requested
    return (Keyframe) kfs.get(0);
  }
}
