/*
 * Runtime-retained annotation holding header values; allowUnsafeNonAsciiValues defaults to false.
 */
package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValue {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;

}
