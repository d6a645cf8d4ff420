/*
 * Request of type RequestType.WEATHER that passes its type and path to BaseRequest, then checks
 * the path for null.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherRequest extends BaseRequest {
    public WeatherRequest(String type, DrawableResource path) {
        super(type, RequestType.WEATHER, path);
        // Runs after super, so BaseRequest has already received the path by the time a null is
        // rejected.
        Intrinsics.checkNotNullParameter(path, "path");
    }
}
