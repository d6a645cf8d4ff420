// Stand-in for the marker argument Sentry's Android SDK (not served) passes to pick a constructor;
// it carries nothing.
package io.sentry;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
