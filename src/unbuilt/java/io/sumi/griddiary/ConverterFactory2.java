/*
 * Abstract converter factory keyed by a reflective Type and annotations. Subclasses must supply a
 * response-body converter, while the request-body converter returns null unless it is overridden.
 */
package io.sumi.griddiary;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public abstract class ConverterFactory2 {
  public abstract Converter responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) throws IllegalAccessException, InvocationTargetException;

  public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitConfig retrofit) throws IllegalAccessException, InvocationTargetException {
    return null;
  }
}
