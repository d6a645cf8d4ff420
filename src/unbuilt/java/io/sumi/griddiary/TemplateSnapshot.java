/*
 * Record of an image source, an entries map and a timestamp, all set once in the constructor.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class TemplateSnapshot {
  public final ImageWrapper source;
  public final Map entries;
  public final long timestamp;

  public TemplateSnapshot(ImageWrapper source, Map op, long timestamp) {
    this.source = source;
    this.entries = op;
    this.timestamp = timestamp;
  }
}
