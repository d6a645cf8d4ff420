package io.sumi.griddiary;

/**
 * Stateless InstanceProvider exposed through one shared INSTANCE; it adds no members of its own.
 */
public final class SingletonProvider implements InstanceProvider {
  public static final SingletonProvider INSTANCE = new SingletonProvider();

}
