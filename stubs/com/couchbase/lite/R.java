// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: the library's R,
// whose app_name the callers read; merged with the app's resources it is the app's string.
package com.couchbase.lite;

public final class R {
    public static final class string {
        public static int app_name = io.sumi.griddiary2.R.string.app_name;
    }
}
