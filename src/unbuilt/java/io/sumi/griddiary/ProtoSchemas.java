/*
 * Shared map-entry spec: string keys, ProtoMessage message values.
 */
package io.sumi.griddiary;

public abstract class ProtoSchemas {
  public static final MapEntrySpec defaultSchema = new MapEntrySpec(FieldKind.STRING, FieldKind.MESSAGE, ProtoMessage.getDefaultInstance());
}
