/*
 * Unchecked exception that carries the Feature that was unavailable; its message is "Missing "
 * followed by that Feature's string form.
 */
package io.sumi.griddiary;

import com.google.android.gms.common.Feature;

public final class ApiException extends UnsupportedOperationException {

    public final Feature value;

    public ApiException(Feature feature) {
        value = feature;
    }

    @Override
    public String getMessage() {
        return "Missing " + this.value;
    }
}
