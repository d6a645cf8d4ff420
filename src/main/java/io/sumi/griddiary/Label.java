/*
 * Annotation kept at runtime, so reflection can read its string value.
 */
package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {

  String value() default "";
}
