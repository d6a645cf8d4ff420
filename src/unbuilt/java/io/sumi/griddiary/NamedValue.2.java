package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets the value be read by reflection; it defaults to empty.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NamedValue {
    String value() default "";
}
