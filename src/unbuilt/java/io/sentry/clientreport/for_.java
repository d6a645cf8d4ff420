package io.sentry.clientreport;

import io.sentry.B;
import io.sentry.ILogger;
import io.sentry.S;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes timestamp and discarded_events first, then every entry of default__2 under its own key.
 */
public final class for_ implements B {

  public HashMap default__2;
  public final Date switch__2;
  public final ArrayList throws__2;

  public for_(final Date timestamp, final ArrayList discardedEvents) {
    this.switch__2 = timestamp;
    this.throws__2 = discardedEvents;
  }

  @Override
  public final void serialize(final S objectWriter, final ILogger logger) throws IOException {
    ((io.sentry.internal.debugmeta.new_) objectWriter).for__2();
    ((io.sentry.internal.debugmeta.new_) objectWriter).else__2("timestamp");
    ((io.sentry.internal.debugmeta.new_) objectWriter).final__2(io.sentry.config.if_.throw__2(switch__2));

    ((io.sentry.internal.debugmeta.new_) objectWriter).else__2("discarded_events");
    ((io.sentry.internal.debugmeta.new_) objectWriter).catch__2(logger, throws__2);

    final Map extras = this.default__2;
    // default__2 may be null; then only the two fixed fields are written.
    if (extras != null) {
      for (final String key : (Set<String>) extras.keySet()) {
        // Each key is used both to look up the value and as the written field name.
        io.sentry.try_.new__2(this.default__2, key, (io.sentry.internal.debugmeta.new_) objectWriter, key, logger);
      }
    }
    ((io.sentry.internal.debugmeta.new_) objectWriter).new__2();
  }
}
