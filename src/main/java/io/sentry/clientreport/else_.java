/*
 * Contract for tallying dropped telemetry, keyed by DiscardReason and DataCategory, for single
 * events, whole envelopes or envelope items; attachReportToEnvelope takes an outgoing envelope and
 * returns the envelope to use instead.
 */
package io.sentry.clientreport;

import io.sentry.DataCategory;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;

/**
 * One recordLostEvent takes an explicit quantity; the other takes none.
 */
public interface else_ {
  void recordLostEvent(
      DiscardReason reason, DataCategory dataCategory, long quantity);

  void recordLostEvent(
      DiscardReason reason, DataCategory dataCategory);

  void recordLostEnvelope(DiscardReason reason, SentryEnvelope envelope);

  SentryEnvelope attachReportToEnvelope(SentryEnvelope envelope);

  void recordLostEnvelopeItem(DiscardReason reason, SentryEnvelopeItem envelopeItem);
}
