/*
 * Caches one ProtoSchema per message class in a shared singleton and builds it from the class's
 * message info on first request. A schema for message-set info is built differently from a
 * generated schema, and the syntax value decides whether the generated schema gets extension
 * support.
 */
package io.sumi.griddiary;

import j$.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;

public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentHashMap<Class<?>, ProtoSchema> schemaCache =
      new ConcurrentHashMap<>();

  public final MultiRoleAdapter schemaFactory = new MultiRoleAdapter(2);

  public final ProtoSchema schemaFor(Class<?> messageType) {
    Charset charset = ProtoInternal.CHARSET;
    // Checked before the lookup because ConcurrentHashMap rejects null keys.
    if (messageType == null) {
      throw new NullPointerException("messageType");
    }
    ProtoSchema schema = schemaCache.get(messageType);
    if (schema != null) {
      return schema;
    }

    // Concurrent callers may each build a schema; the first one stored wins.
    LiteMessage.class.isAssignableFrom(messageType);
    ProtoMessageInfo info = ((MessageInfoLookup) schemaFactory.delegate).messageInfoFor(messageType);
    // Bit 2 of the info flags selects the message-set schema.
    boolean isMessageSet = (info.flags & 2) == 2;
    ExtensionSupport extensionSupport = ExtensionSchemas.DEFAULT;
    if (isMessageSet) {
      schema = new SetMessageSchema(info.defaultMessage);
    } else {
      // The mapped case 1 builds the schema with null extension support; every other value keeps
      // ExtensionSchemas.DEFAULT.
      switch (SyntaxSwitchMap.values[FilePathUtils.ordinal(info.getSyntax())]) {
        case 1:
          extensionSupport = null;
          break;
        default:
          break;
      }
      schema = GeneratedSchema.newSchema(info, extensionSupport);
    }
    // putIfAbsent returns the schema another thread stored first, so every caller ends up sharing
    // one instance per class.
    ProtoSchema existing = schemaCache.putIfAbsent(messageType, schema);
    if (existing != null) {
      return existing;
    }
    return schema;
  }
}
