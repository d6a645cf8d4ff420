/*
 * A LoadRequest subtype whose only behaviour of its own is printing as "<Head>".
 */
package io.sumi.griddiary;

public final class HeadMarker extends LoadRequest {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
