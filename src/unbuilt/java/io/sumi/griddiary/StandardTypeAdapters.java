/*
 * Builds, once during class initialization, a fixed set of adapters and factories that each tie a
 * Java type to an adapter. Primitive types go through PrimitiveTypeFactory, which pairs the
 * primitive class with its boxed class so both share one adapter. Reference types go through
 * SingleTypeFactory, which takes one class, an adapter and an int flag, and the calendar adapter
 * goes through ComplexTypeFactory. Every field is final and assigned exactly once, so readers see
 * the same instances for the life of the class.
 */
package io.sumi.griddiary;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Currency;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class StandardTypeAdapters {
   public static final SingleTypeFactory CLASS_FACTORY;
   public static final SingleTypeFactory BIT_SET;
   /**
    * A separate BooleanAdapter instance, not the BooleanTypeAdapter that BOOLEAN_FACTORY wraps.
    */
   public static final BooleanAdapter BOOLEAN_ADAPTER;
   public static final PrimitiveTypeFactory BOOLEAN_FACTORY;
   public static final PrimitiveTypeFactory BYTE_FACTORY;
   public static final PrimitiveTypeFactory SHORT_FACTORY;
   public static final PrimitiveTypeFactory INTEGER_FACTORY;
   public static final SingleTypeFactory ATOMIC_INTEGER_FACTORY;
   public static final SingleTypeFactory ATOMIC_BOOLEAN_FACTORY;
   public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_FACTORY;
   /**
    * NUMBER_ADAPTER and the decimal, big-number and parsed-number adapters are stored bare,
    * without a factory.
    */
   public static final NumberTypeAdapter NUMBER_ADAPTER;
   public static final PrimitiveTypeFactory CHARACTER_FACTORY;
   public static final DecimalTypeAdapter DECIMAL_ADAPTER;
   public static final BigNumberTypeAdapter BIG_NUMBER_ADAPTER;
   public static final ParsedNumberTypeAdapter PARSED_NUMBER_ADAPTER;
   public static final SingleTypeFactory STRING_FACTORY;
   public static final SingleTypeFactory STRING_BUILDER;
   public static final SingleTypeFactory STRING_BUFFER_FACTORY;
   public static final SingleTypeFactory URL_FACTORY;
   public static final SingleTypeFactory URI_FACTORY;
   public static final SingleTypeFactory INET_ADDRESS_FACTORY;
   public static final SingleTypeFactory UUID_FACTORY;
   public static final SingleTypeFactory CURRENCY_FACTORY;
   public static final ComplexTypeFactory CALENDAR_FACTORY;
   public static final SingleTypeFactory LOCALE_FACTORY;
   public static final JsonTreeAdapter JSON_ELEMENT_ADAPTER;
   public static final SingleTypeFactory JSON_ELEMENT_FACTORY;
   public static final ObjectFactory TYPE_ADAPTER_FACTORY;

   static {
      Class<Class> classType = Class.class;
      // nullSafe() wraps the adapter before it is registered. Only the Class, BitSet, atomic and
      // Currency adapters get this wrapping; the others are passed in as constructed.
      JsonValueAdapter classAdapter = new ClassAdapter().nullSafe();
      CLASS_FACTORY = new SingleTypeFactory(classType, classAdapter, 0);
      Class<BitSet> bitSetType = BitSet.class;
      JsonValueAdapter bitSetAdapter = new BitSetAdapter().nullSafe();
      BIT_SET = new SingleTypeFactory(bitSetType, bitSetAdapter, 0);
      BooleanTypeAdapter booleanAdapter = new BooleanTypeAdapter();
      BOOLEAN_ADAPTER = new BooleanAdapter();
      Class<Boolean> booleanType = boolean.class;
      // boolean.class and Boolean.class both map to booleanAdapter, so the primitive and boxed
      // forms share one adapter.
      BOOLEAN_FACTORY = new PrimitiveTypeFactory(booleanType, Boolean.class, booleanAdapter);
      ByteTypeAdapter byteAdapter = new ByteTypeAdapter();
      Class<Byte> byteType = byte.class;
      BYTE_FACTORY = new PrimitiveTypeFactory(byteType, Byte.class, byteAdapter);
      ShortTypeAdapter shortAdapter = new ShortTypeAdapter();
      Class<Short> shortType = short.class;
      SHORT_FACTORY = new PrimitiveTypeFactory(shortType, Short.class, shortAdapter);
      IntegerTypeAdapter integerAdapter = new IntegerTypeAdapter();
      Class<Integer> integerType = int.class;
      INTEGER_FACTORY = new PrimitiveTypeFactory(integerType, Integer.class, integerAdapter);
      Class<AtomicInteger> atomicIntegerType = AtomicInteger.class;
      JsonValueAdapter atomicIntegerAdapter = new AtomicIntegerAdapter().nullSafe();
      ATOMIC_INTEGER_FACTORY = new SingleTypeFactory(atomicIntegerType, atomicIntegerAdapter, 0);
      Class<AtomicBoolean> atomicBooleanType = AtomicBoolean.class;
      JsonValueAdapter atomicBooleanAdapter = new AtomicBooleanAdapter().nullSafe();
      ATOMIC_BOOLEAN_FACTORY = new SingleTypeFactory(atomicBooleanType, atomicBooleanAdapter, 0);
      Class<AtomicIntegerArray> atomicIntegerArrayType = AtomicIntegerArray.class;
      JsonValueAdapter atomicIntegerArrayAdapter = new AtomicIntegerArrayAdapter().nullSafe();
      ATOMIC_INTEGER_ARRAY_FACTORY = new SingleTypeFactory(atomicIntegerArrayType, atomicIntegerArrayAdapter, 0);
      NUMBER_ADAPTER = new NumberTypeAdapter();
      new FloatTypeAdapter();
      new DoubleTypeAdapter();
      CharacterTypeAdapter characterAdapter = new CharacterTypeAdapter();
      Class<Character> characterType = char.class;
      CHARACTER_FACTORY = new PrimitiveTypeFactory(characterType, Character.class, characterAdapter);
      // Created here but registered only at STRING_FACTORY below, after the number adapters.
      StringAdapter stringAdapter = new StringAdapter();
      DECIMAL_ADAPTER = new DecimalTypeAdapter();
      BIG_NUMBER_ADAPTER = new BigNumberTypeAdapter();
      PARSED_NUMBER_ADAPTER = new ParsedNumberTypeAdapter();
      STRING_FACTORY = new SingleTypeFactory(String.class, stringAdapter, 0);
      Class<StringBuilder> stringBuilderType = StringBuilder.class;
      StringBuilderAdapter stringBuilderAdapter = new StringBuilderAdapter();
      STRING_BUILDER = new SingleTypeFactory(stringBuilderType, stringBuilderAdapter, 0);
      Class<StringBuffer> stringBufferType = StringBuffer.class;
      StringBufferAdapter stringBufferAdapter = new StringBufferAdapter();
      STRING_BUFFER_FACTORY = new SingleTypeFactory(stringBufferType, stringBufferAdapter, 0);
      Class<URL> urlType = URL.class;
      UrlTypeAdapter urlAdapter = new UrlTypeAdapter();
      URL_FACTORY = new SingleTypeFactory(urlType, urlAdapter, 0);
      Class<URI> uriType = URI.class;
      UriTypeAdapter uriAdapter = new UriTypeAdapter();
      URI_FACTORY = new SingleTypeFactory(uriType, uriAdapter, 0);
      Class<InetAddress> inetAddressType = InetAddress.class;
      InetAddressTypeAdapter inetAddressAdapter = new InetAddressTypeAdapter();
      // INET_ADDRESS_FACTORY and JSON_ELEMENT_FACTORY pass flag 1, where the other
      // SingleTypeFactory instances pass 0.
      INET_ADDRESS_FACTORY = new SingleTypeFactory(inetAddressType, inetAddressAdapter, 1);
      Class<UUID> uuidType = UUID.class;
      UuidTypeAdapter uuidAdapter = new UuidTypeAdapter();
      UUID_FACTORY = new SingleTypeFactory(uuidType, uuidAdapter, 0);
      Class<Currency> currencyType = Currency.class;
      JsonValueAdapter currencyAdapter = new CurrencyTypeAdapter().nullSafe();
      CURRENCY_FACTORY = new SingleTypeFactory(currencyType, currencyAdapter, 0);
      GregorianCalendarAdapter calendarAdapter = new GregorianCalendarAdapter();
      // Unlike the others, this factory takes no Class argument, only the adapter and 2.
      CALENDAR_FACTORY = new ComplexTypeFactory(calendarAdapter, 2);
      Class<Locale> localeType = Locale.class;
      LocaleTypeAdapter localeAdapter = new LocaleTypeAdapter();
      LOCALE_FACTORY = new SingleTypeFactory(localeType, localeAdapter, 0);
      // Must be assigned before the next line reads it, since a blank final has to be definitely
      // assigned before use.
      JSON_ELEMENT_ADAPTER = JsonTreeAdapter.INSTANCE;
      JSON_ELEMENT_FACTORY = new SingleTypeFactory(JsonTreeNode.class, JSON_ELEMENT_ADAPTER, 1);
      // Reading ObjectFactories.DEFAULT starts that class's initialization if it has not run yet.
      TYPE_ADAPTER_FACTORY = ObjectFactories.DEFAULT;
   }
}
