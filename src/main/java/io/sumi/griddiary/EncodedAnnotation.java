/*
 * Runtime-visible annotation carrying one encoded flag, false unless set.
 */
package io.sumi.griddiary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)

public @interface EncodedAnnotation {

    boolean encoded() default false;


}
