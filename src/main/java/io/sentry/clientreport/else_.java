package io.sentry.clientreport;

import io.sentry.DataCategory;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;

/**
 * case__2 takes an explicit quantity; if__2 takes none.
 */
public interface else_ {
  void case__2(
      DiscardReason reason, DataCategory dataCategory, long quantity);

  void if__2(
      DiscardReason reason, DataCategory dataCategory);

  void else__2(DiscardReason reason, SentryEnvelope sdkVersion);

  SentryEnvelope for__2(SentryEnvelope oldItem);

  void goto__2(DiscardReason newItem, SentryEnvelopeItem envelopeItem);
}
