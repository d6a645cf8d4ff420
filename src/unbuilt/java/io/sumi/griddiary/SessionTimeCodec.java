/*
 * Encodes an Interval as two tagged fields, startMs with tag 1 and endMs with tag 2, through a
 * FieldWriter. Both descriptors are built once in the static block and shared through the single
 * INSTANCE. encode casts its arguments, so anything other than an Interval and a FieldWriter
 * raises ClassCastException.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

public final class SessionTimeCodec implements Assigner {
  public static final SessionTimeCodec INSTANCE = new SessionTimeCodec();

  public static final FieldDescriptor START_MS;
  public static final FieldDescriptor END_MS;

  static {
    ProtoFieldTag startTag = new ProtoFieldTag(1);
    HashMap<Class<?>, Object> startProperties = new HashMap<>();
    startProperties.put(ProtoField.class, startTag);
    START_MS =
        new FieldDescriptor("startMs", DesugarCollections.unmodifiableMap(new HashMap<>(startProperties)));
    ProtoFieldTag endTag = new ProtoFieldTag(2);
    HashMap<Class<?>, Object> endProperties = new HashMap<>();
    endProperties.put(ProtoField.class, endTag);
    END_MS =
        new FieldDescriptor("endMs", DesugarCollections.unmodifiableMap(new HashMap<>(endProperties)));
  }

  @Override
  public void encode(Object object, Object dataEncoder) throws IOException {
    Interval session = (Interval) object;
    FieldWriter encoder = (FieldWriter) dataEncoder;
    // Fields are added in tag order, start before end.
    encoder.add(START_MS, session.startMillis);
    encoder.add(END_MS, session.endMillis);
  }
}
