/*
 * Runtime-retained annotation with one optional string element, readable through reflection.
 */
package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tag5 {
    String value() default "";
}
