/*
 * Callback interface for media load events, keyed by an index and a MediaPeriodKey. onConstError
 * adds the IOException and a canceled flag. onCatch receives no LoadEventInfo.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface MediaLoadListener {

  void onCatch(int index, MediaPeriodKey newState, LoadDataInfo peer);

  void onWhile(int index, MediaPeriodKey receivedState, LoadEventInfo socket, LoadDataInfo peer);

  void onExtend(int index, MediaPeriodKey receivedState, LoadEventInfo socket, LoadDataInfo peer);

  void onTry(int index, MediaPeriodKey receivedState, LoadEventInfo socket, LoadDataInfo peer);

  void onConstError(int index, MediaPeriodKey receivedState, LoadEventInfo socket, LoadDataInfo peer, IOException exception, boolean canceled);
}
