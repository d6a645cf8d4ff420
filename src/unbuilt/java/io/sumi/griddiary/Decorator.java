/*
 * Contract for returning an event model adjusted for a context, width and height.
 */
package io.sumi.griddiary;

import android.content.Context;

public interface Decorator extends DigestUpdatable {

    EventDataModel updateParam2(Context context, EventDataModel event, int width, int height);
}
