package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A preferred name together with optional alternate names, kept at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AliasName {
    String value();
    /**
     * Empty by default, so only value names the element.
     */
    String[] alternate() default {};
}
