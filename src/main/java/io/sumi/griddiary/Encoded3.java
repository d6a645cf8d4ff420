/*
 * Runtime-retained annotation holding an encoding name, defaulting to "binary", and a value
 * string.
 */
package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded3 {
    String encoding() default "binary";

    String value() default "";
}
