/*
 * Wraps Android's async trace calls in a shared singleton. A section opened by beginAsyncTrace is
 * closed by endAsyncTrace only when both calls pass the same section name and cookie.
 */
package io.sumi.griddiary;

import android.os.Trace;

public final class TraceSections {
    public static final TraceSections INSTANCE = new TraceSections();
    
    public final void endAsyncTrace(String sectionName, int traceCookie) {
        Trace.endAsyncSection(sectionName, traceCookie);
    }
    
    public final void beginAsyncTrace(String sectionName, int traceCookie) {
        Trace.beginAsyncSection(sectionName, traceCookie);
    }
}
