/*
 * Serializable holder pairing a class with an array of parameter types.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class MethodSignature implements Serializable {

  public Class<?> type;
  public Class<?>[] parameterTypes;
}
