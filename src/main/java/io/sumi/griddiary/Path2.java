/*
 * Annotation kept at runtime, with a required string value and an encoded flag that defaults to
 * false.
 */
package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Path2 {
    boolean encoded() default false;

    String value();
}
