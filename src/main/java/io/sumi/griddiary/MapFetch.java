/*
 * Adds nothing to Fetch: the constructor passes its four values on unchanged.
 */
package io.sumi.griddiary;

import java.util.Map;

/** An imported grid without attachments. */
public final class MapFetch extends Fetch {
    public MapFetch(String plainText, String text, String subId, Map properties) {
        super(plainText, text, subId, properties);
    }
}
