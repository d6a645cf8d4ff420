/*
 * Sets poolSize once, during class initialization, from a system property. Any Throwable raised
 * while reading or parsing the property is caught and turned into a failure result, so it cannot
 * escape.
 */
package io.sumi.griddiary;

/** Pool size read from a system property, 2097152 when unset or invalid. */
public abstract class JsonPoolConfig {

    public static final int poolSize;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = StringParsing.toIntOrNull(property);
        } catch (Throwable e) {
            result = Results.createFailure(e);
        }
        // A failure result is treated like a null parse result, so both fall through to the
        // default.
        Integer size = (Integer) (result instanceof ResultFailure ? null : result);
        poolSize = size != null ? size.intValue() : 2097152;
    }
}
