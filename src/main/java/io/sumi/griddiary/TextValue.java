/*
 * Annotation kept at runtime that carries one string, empty unless set.
 */
package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextValue {

    String value() default "";
}
