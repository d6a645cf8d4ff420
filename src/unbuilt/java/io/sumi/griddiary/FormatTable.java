/*
 * Exposes a shared static array holding two codec types, PRIMARY then SECONDARY.
 */
package io.sumi.griddiary;

/**
 * {@link CodecType}表
 */
public abstract class FormatTable {
  public static final CodecType[] codecTypes = {CodecTypes.PRIMARY, CodecTypes.SECONDARY};
}
