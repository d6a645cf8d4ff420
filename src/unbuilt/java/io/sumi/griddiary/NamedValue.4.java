package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so reflection can read value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValue {
    String value() default "";
}
