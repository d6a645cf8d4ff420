/*
 * Implements many small one-argument functions in one class: each public constant is an instance
 * with its own opcode, and invoke switches on that opcode to cast the argument and run the
 * matching body. Every constant passes 1 to the AbstractLambda superclass. Results are Unit, a
 * value built from the argument, a fixed flag or Boolean, or null. Any Throwable, checked ones
 * included, leaves invoke unchanged through rethrow.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerDispatcher extends AbstractLambda implements ResultCallback {
	/**
	 * Each constant's name follows what its opcode branch in invoke does; the NO_OP entries only
	 * cast or unbox the argument and return Unit.
	 */
	public static final SerializerDispatcher NO_OP_0 = new SerializerDispatcher(1, 0);
	public static final SerializerDispatcher NO_OP_1 = new SerializerDispatcher(1, 1);
	public static final SerializerDispatcher DEACTIVATE = new SerializerDispatcher(1, 2);
	public static final SerializerDispatcher DEFAULT_FLAG_3 = new SerializerDispatcher(1, 3);
	public static final SerializerDispatcher DEFAULT_FLAG_4 = new SerializerDispatcher(1, 4);
	public static final SerializerDispatcher PROCESS_TRIGGER_5 = new SerializerDispatcher(1, 5);
	public static final SerializerDispatcher PROCESS_TRIGGER_6 = new SerializerDispatcher(1, 6);
	public static final SerializerDispatcher VALUE_AS_STRING = new SerializerDispatcher(1, 7);
	public static final SerializerDispatcher NO_OP_8 = new SerializerDispatcher(1, 8);
	public static final SerializerDispatcher DRAW_RECT = new SerializerDispatcher(1, 9);
	public static final SerializerDispatcher UPDATE_PREFERENCE = new SerializerDispatcher(1, 10);
	public static final SerializerDispatcher NO_OP_11 = new SerializerDispatcher(1, 11);
	public static final SerializerDispatcher JSON_ELEMENT_DESCRIPTOR = new SerializerDispatcher(1, 12);
	public static final SerializerDispatcher JSON_ENTRY_TO_STRING = new SerializerDispatcher(1, 13);
	public static final SerializerDispatcher ALWAYS_TRUE_14 = new SerializerDispatcher(1, 14);
	public static final SerializerDispatcher NULL_RESULT_15 = new SerializerDispatcher(1, 15);
	public static final SerializerDispatcher NO_OP_16 = new SerializerDispatcher(1, 16);
	public static final SerializerDispatcher NULL_RESULT_17 = new SerializerDispatcher(1, 17);
	public static final SerializerDispatcher INT_PAIR_FACTORY = new SerializerDispatcher(1, 18);
	public static final SerializerDispatcher NO_OP_19 = new SerializerDispatcher(1, 19);
	public static final SerializerDispatcher INT_ARRAY_PAIR_FACTORY = new SerializerDispatcher(1, 20);
	public static final SerializerDispatcher NO_OP_21 = new SerializerDispatcher(1, 21);
	public static final SerializerDispatcher NO_OP_22 = new SerializerDispatcher(1, 22);
	public static final SerializerDispatcher NO_OP_23 = new SerializerDispatcher(1, 23);
	public static final SerializerDispatcher INVALIDATE_IF_ATTACHED = new SerializerDispatcher(1, 24);
	public static final SerializerDispatcher NO_OP_25 = new SerializerDispatcher(1, 25);
	public static final SerializerDispatcher RESET_PREFERENCES = new SerializerDispatcher(1, 26);
	public static final SerializerDispatcher ALWAYS_TRUE_27 = new SerializerDispatcher(1, 27);
	public static final SerializerDispatcher MARK_PREFERENCE = new SerializerDispatcher(1, 28);
	public static final SerializerDispatcher ENTRY_TO_STRING = new SerializerDispatcher(1, 29);
	// Selects which of the merged lambda bodies invoke runs.
	public final int opcode;

	public SerializerDispatcher(int i, int i2) {

		super(i);
		this.opcode = i2;
	}

	/**
	 * A checked Throwable escapes without wrapping because the cast to T is erased at run time;
	 * the RuntimeException return type only lets callers write throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {

		throw (T) th;
	}

	@Override

	public final Object invoke(Object obj) {

		String str;
		try {
            int i = 0;
            Unit unit = Unit.INSTANCE;
            // Each branch casts obj first, so an argument of the wrong type throws
            // ClassCastException, which passes out unchanged.
            switch (this.opcode) {
                case 0:
                    // Opcodes 0, 1, 11, 16 and 19 only cast to Callback5 and return Unit; 8, 21,
                    // 22, 23 and 25 do the same with other types.
                    Callback5 callback5 = (Callback5) obj;
                    return unit;
                case 1:
                    Callback5 callback52 = (Callback5) obj;
                    return unit;
                case 2:
                    ((StateSink) obj).setActive(false);
                    return unit;
                case 3:
                    // Opcodes 3 and 4 read the packed value, which throws on a null argument, then
                    // return StateFlag.DEFAULT whatever the value.
                    int packed = ((PackedInt) obj).value;
                    return StateFlag.DEFAULT;
                case 4:
                    int packed2 = ((PackedInt) obj).value;
                    return StateFlag.DEFAULT;
                case 5:
                    // Opcodes 5 and 6 run the same StateHolder.process call.
                    return StateHolder.process((TriggerEvent) obj);
                case 6:
                    return StateHolder.process((TriggerEvent) obj);
                case 7:
                    ViewState3 c = (ViewState3) obj;
                    Intrinsics.checkNotNullParameter(c, "it");
                    // The stored value is cast to String, so a value of another type throws
                    // ClassCastException.
                    return (String) c.value;
                case 8:
                    DrawScope h = (DrawScope) obj;
                    return unit;
                case 9:
                    // Draws with LongValue.DEFAULT_VALUE first and 126 last, with zeros and null
                    // in between.
                    LocaleSets.drawRect((DrawScope) obj, LongValue.DEFAULT_VALUE, 0L, 0L, 0.0f, null, 126);
                    return unit;
                case 10:
                    PreferenceValues.update((PreferenceEditor) obj, 0);
                    return unit;
                case 11:
                    Callback5 callback53 = (Callback5) obj;
                    return unit;
                case 12:
                    // Adds five elements in a fixed order (JsonPrimitive, JsonNull, JsonLiteral,
                    // JsonObject, JsonArray), each with its key wrapped in a DeferredDescriptor.
                    DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                    CompositionKey primitiveKey = CompositionKey.JSON_PRIMITIVE;
                    DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new DeferredDescriptor(primitiveKey));
                    CompositionKey nullKey = CompositionKey.JSON_NULL;
                    DescriptorBuilder.element(descriptorBuilder, "JsonNull", new DeferredDescriptor(nullKey));
                    CompositionKey literalKey = CompositionKey.JSON_LITERAL;
                    DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new DeferredDescriptor(literalKey));
                    CompositionKey objectKey = CompositionKey.JSON_OBJECT;
                    DescriptorBuilder.element(descriptorBuilder, "JsonObject", new DeferredDescriptor(objectKey));
                    CompositionKey arrayKey = CompositionKey.JSON_ARRAY;
                    DescriptorBuilder.element(descriptorBuilder, "JsonArray", new DeferredDescriptor(arrayKey));
                    return unit;
                case 13:
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
                    // Formats one entry as the key quoted by appendQuoted, a colon, then the
                    // element's toString, so key a and an element printing 1 give the quoted a,
                    // then :1.
                    String key = (String) entry.getKey();
                    JsonNode element = (JsonNode) entry.getValue();
                    StringBuilder text = new StringBuilder();
                    JsonStrings.appendQuoted(key, text);
                    String result = text.append(':').append(element).toString();
                    Checks.checkExpression(result, "toString(...)");
                    return result;
                case 14:
                    Candidate candidate = (Candidate) obj;
                    return Boolean.TRUE;
                case 15:
                    ((Number) obj).intValue();
                    return null;
                case 16:
                    Callback5 callback54 = (Callback5) obj;
                    return unit;
                case 17:
                    ((Number) obj).intValue();
                    return null;
                case 18:
                    List list = (List) obj;
                    // Only the first two items are read as ints; a shorter list throws
                    // IndexOutOfBoundsException and extra items are ignored.
                    return new IntPair2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                case 19:
                    Callback5 callback55 = (Callback5) obj;
                    return unit;
                case 20:
                    List list2 = (List) obj;
                    // Same shape for two int arrays, each cast from its list item.
                    return new IntArrayPair((int[]) list2.get(0), (int[]) list2.get(1));
                case 21:
                    EditSnapshot snapshot = (EditSnapshot) obj;
                    return unit;
                case 22:
                    List list3 = (List) obj;
                    return unit;
                case 23:
                    int alpha = ((AlphaAction) obj).value;
                    return unit;
                case 24:
                    ObserverNode node = (ObserverNode) obj;
                    // Only an attached node asks its owner to invalidate it; a detached node is
                    // left alone.
                    if (node.isAttached()) {
                        node.owner.invalidate(node);
                    }
                    return unit;
                case 25:
                    ((Number) obj).longValue();
                    return unit;
                case 26:
                    PreferenceValues.reset((PreferenceEditor) obj);
                    return unit;
                case 27:
                    ParseOptions options = (ParseOptions) obj;
                    return Boolean.TRUE;
                case 28:
                    PreferenceEditor editor = (PreferenceEditor) obj;
                    PropertyRef[] properties = PreferenceValues.PROPERTIES;
                    PreferenceKey marker = PreferenceKeys.MARKER;
                    ((SemanticsConfiguration) editor).put(marker, unit);
                    return unit;
                default:
                    Map.Entry entry2 = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry2, "entry");
                    Object value = entry2.getValue();
                    // Byte arrays print element by element as signed ints, so {1, -2} gives [1,
                    // -2]; any other value goes through String.valueOf, so null prints as null.
                    if (value instanceof byte[]) {
                        byte[] bytes = (byte[]) value;
                        Intrinsics.checkNotNullParameter(bytes, "<this>");
                        StringBuilder sb = new StringBuilder();
                        ((Appendable) sb).append((CharSequence) "[");
                        int length = bytes.length;
                        int i2 = 0;
                        // The loop reuses i, which starts at 0 at the top of invoke; i2 counts
                        // items so a separator goes before every item but the first.
                        for (; i < length; i++) {
                            byte byteValue = bytes[i];
                            if (++i2 > 1) {
                                ((Appendable) sb).append((CharSequence) ", ");
                            }
                            ((Appendable) sb).append((CharSequence) String.valueOf((int) byteValue));
                        }
                        ((Appendable) sb).append((CharSequence) "]");
                        str = sb.toString();
                    } else {
                        str = String.valueOf(entry2.getValue());
                    }
                    // Result is two spaces, the key's name, " = " and the value, e.g. key size
                    // with value 3 gives two spaces then size = 3.
                    return "  " + ((NamedKey) entry2.getKey()).name + " = " + str;
            }
        } catch (Throwable th) {
			// rethrow itself throws th; the throw keyword here only satisfies the compiler.
			throw rethrow(th);
		}
	}
}
