package io.sentry.clientreport;

import io.sentry.DateUtils;
import io.sentry.JsonSerializable;
import io.sentry.ILogger;
import io.sentry.ObjectWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes timestamp and discarded_events first, then every entry of unknown under its own key.
 */
public final class for_ implements JsonSerializable {

  public HashMap unknown;
  public final Date timestamp;
  public final ArrayList discardedEvents;

  public for_(final Date timestamp, final ArrayList discardedEvents) {
    this.timestamp = timestamp;
    this.discardedEvents = discardedEvents;
  }

  @Override
  public final void serialize(final ObjectWriter objectWriter, final ILogger logger) throws IOException {
    objectWriter.beginObject();
    objectWriter.name("timestamp");
    objectWriter.value(DateUtils.getTimestamp(timestamp));

    objectWriter.name("discarded_events");
    objectWriter.value(logger, discardedEvents);

    final Map extras = this.unknown;
    // unknown may be null; then only the two fixed fields are written.
    if (extras != null) {
      for (final String key : (Set<String>) extras.keySet()) {
        // Each key is used both to look up the value and as the written field name.
        objectWriter.name(key).value(logger, this.unknown.get(key));
      }
    }
    objectWriter.endObject();
  }
}
