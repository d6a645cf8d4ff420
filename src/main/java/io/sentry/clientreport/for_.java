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
 * Writes timestamp and discarded_events first, then every entry of default__2 under its own key.
 */
public final class for_ implements JsonSerializable {

  public HashMap default__2;
  public final Date switch__2;
  public final ArrayList throws__2;

  public for_(final Date timestamp, final ArrayList discardedEvents) {
    this.switch__2 = timestamp;
    this.throws__2 = discardedEvents;
  }

  @Override
  public final void serialize(final ObjectWriter objectWriter, final ILogger logger) throws IOException {
    objectWriter.beginObject();
    objectWriter.name("timestamp");
    objectWriter.value(DateUtils.getTimestamp(switch__2));

    objectWriter.name("discarded_events");
    objectWriter.value(logger, throws__2);

    final Map extras = this.default__2;
    // default__2 may be null; then only the two fixed fields are written.
    if (extras != null) {
      for (final String key : (Set<String>) extras.keySet()) {
        // Each key is used both to look up the value and as the written field name.
        objectWriter.name(key).value(logger, this.default__2.get(key));
      }
    }
    objectWriter.endObject();
  }
}
