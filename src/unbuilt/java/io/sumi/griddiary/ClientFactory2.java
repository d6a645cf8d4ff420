/*
 * Attaches a new Tracing built from source to the passed object if it is a TraceHolder, else to a
 * fresh TraceHolder, and returns that holder.
 */
package io.sumi.griddiary;

public final class ClientFactory2 extends LoadRequest implements ContinuationTransform {
    public TraceSource source;

    @Override
    public final Object transformWith(SourceText sourceText, Object obj) {
        TraceHolder traceHolder = obj instanceof TraceHolder ? (TraceHolder) obj : null;
        if (traceHolder == null) {
            traceHolder = new TraceHolder();
        }
        traceHolder.tracing = new Tracing(this.source);
        return traceHolder;
    }
}
