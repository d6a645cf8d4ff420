package io.sentry.clientreport;

import io.sentry.B0;
import io.sentry.catch_;
import io.sentry.w0;

/**
 * case__2 takes an explicit quantity; if__2 takes none.
 */
public interface else_ {
  void case__2(
      try_ reason, catch_ dataCategory, long quantity);

  void if__2(
      try_ reason, catch_ dataCategory);

  void else__2(try_ reason, w0 sdkVersion);

  B0 for__2(B0 oldItem);

  void goto__2(try_ newItem, B0 envelopeItem);
}
