/*
 * Renders a message object as indented text, one field per line, by reflecting over its methods.
 * printMessage picks which fields to show and hands each value to printField. printField writes
 * the line and recurses into lists, maps, map entries and nested messages with two more spaces of
 * indent, calling printMessage again for nested messages. appendIndent writes the leading spaces
 * from a shared 80-space buffer. Each field starts with a newline, so the output begins with a
 * line break.
 */
package io.sumi.griddiary;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static void printField(StringBuilder sb, int indent, String name, Object value) {
        // A list prints one line per element, all under the same field name and with no brackets.
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                printField(sb, indent, name, element);
            }
        } else if (value instanceof Map) {
            for (Object element : ((Map<?, ?>) value).entrySet()) {
                printField(sb, indent, name, element);
            }
        } else {
            sb.append('\n');
            appendIndent(sb, indent);
            // camelCase field names are printed as snake_case
            if (!name.isEmpty()) {
                StringBuilder sb2 = new StringBuilder();
                // Example: "imageBookmarks" becomes "image_bookmarks"; every uppercase letter
                // after the first gets its own underscore, so "URL" becomes "u_r_l".
                sb2.append(Character.toLowerCase(name.charAt(0)));
                for (int i = 1; i < name.length(); i++) {
                    char c = name.charAt(i);
                    if (Character.isUpperCase(c)) {
                        sb2.append("_");
                    }
                    sb2.append(Character.toLowerCase(c));
                }
                name = sb2.toString();
            }
            sb.append(name);
            // Strings are encoded as UTF-8 and escaped the same way as byte strings, then wrapped
            // in double quotes.
            if (value instanceof String) {
                sb.append(": \"");
                sb.append(SharedUtils.toEscapedString(new ByteString2(((String) value).getBytes(Charsets2.UTF_8))));
                sb.append('\"');
            } else if (value instanceof ByteString2) {
                sb.append(": \"");
                sb.append(SharedUtils.toEscapedString((ByteString2) value));
                sb.append('\"');
            } else if (value instanceof GeneratedMessage2) {
                sb.append(" {");
                printMessage((GeneratedMessage2) value, sb, indent + 2);
                sb.append("\n");
                appendIndent(sb, indent);
                sb.append("}");
            } else if (value instanceof Map.Entry) {
                sb.append(" {");
                Map.Entry entry = (Map.Entry) value;
                printField(sb, indent + 2, "key", entry.getKey());
                printField(sb, indent + 2, "value", entry.getValue());
                sb.append("\n");
                appendIndent(sb, indent);
                sb.append("}");
            } else {
                sb.append(": ");
                sb.append(value);
            }
        }
    }

    /**
     * A shared buffer of spaces; appendIndent only reads from it after the static fill.
     */
    public static final char[] INDENT_SPACES = new char[80];
    static {
        Arrays.fill(INDENT_SPACES, ' ');
    }

    public static void appendIndent(StringBuilder sb, int indent) {
        // Indents wider than the buffer are written in chunks, for example 170 spaces as 80, 80
        // and 10; zero or a negative indent writes nothing.
        while (indent > 0) {
            int length = Math.min(80, indent);
            sb.append(INDENT_SPACES, 0, length);
            indent -= length;
        }
    }

    public static void printMessage(GeneratedMessage2 message, StringBuilder sb, int indent) {
        Method method;
        Method method2;
        boolean z;
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        // Only methods declared on the message's own class are seen; static methods and names
        // shorter than three characters are ignored.
        for (Method method3 : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method3.getModifiers()) && method3.getName().length() >= 3) {
                if (method3.getName().startsWith("set")) {
                    // Setter names of any visibility and arity are collected only to test whether
                    // a getter has a matching setter.
                    hashSet.add(method3.getName());
                } else if (Modifier.isPublic(method3.getModifiers()) && method3.getParameterTypes().length == 0) {
                    if (method3.getName().startsWith("has")) {
                        hashMap.put(method3.getName(), method3);
                    } else if (method3.getName().startsWith("get")) {
                        // The TreeMap sorts getters by name, so fields print in alphabetical order
                        // of their getter rather than in declaration order.
                        treeMap.put(method3.getName(), method3);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String substring = ((String) entry.getKey()).substring(3);
            // A List-returning getter such as getTagsList prints each element, while getList and
            // names ending in OrBuilderList are excluded. HashUtil.stripSuffix supplies the
            // printed name.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List") && (method2 = (Method) entry.getValue()) != null && method2.getReturnType().equals(List.class)) {
                printField(sb, indent, HashUtil.stripSuffix(4, 0, substring), GeneratedMessage2.invokeGetter(method2, message));
            } else if (substring.endsWith("Map") && !substring.equals("Map") && (method = (Method) entry.getValue()) != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                printField(sb, indent, HashUtil.stripSuffix(3, 0, substring), GeneratedMessage2.invokeGetter(method, message));
            } else if (hashSet.contains("set".concat(substring)) && (!substring.endsWith("Bytes") || !treeMap.containsKey("get" + substring.substring(0, substring.length() - 5)))) {
                Method method4 = (Method) entry.getValue();
                Method method5 = (Method) hashMap.get("has".concat(substring));
                if (method4 != null) {
                    Object invokeGetter = GeneratedMessage2.invokeGetter(method4, message);
                    // With a hasX method, its result decides; otherwise the default test below
                    // decides.
                    if (method5 == null) {
                        // without a has-method, a field is printed only when it differs from its default value
                        boolean isDefault;
                        if (invokeGetter instanceof Boolean) {
                            isDefault = !(Boolean) invokeGetter;
                        } else if (invokeGetter instanceof Integer) {
                            isDefault = ((Integer) invokeGetter).intValue() == 0;
                        } else if (invokeGetter instanceof Float) {
                            // Raw bits are compared, so 0.0 counts as default while -0.0 has
                            // nonzero bits and is printed.
                            isDefault = Float.floatToRawIntBits(((Float) invokeGetter).floatValue()) == 0;
                        } else if (invokeGetter instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) invokeGetter).doubleValue()) == 0;
                        } else if (invokeGetter instanceof String) {
                            isDefault = invokeGetter.equals("");
                        } else if (invokeGetter instanceof ByteString2) {
                            isDefault = invokeGetter.equals(ByteString2.EMPTY);
                        } else if (invokeGetter instanceof MemoizedHasher) {
                            // A message value counts as default only when it is the very default
                            // instance, compared by identity.
                            isDefault = invokeGetter == ((GeneratedMessage2) invokeGetter).getDefaultInstance(6);
                        } else {
                            // Enums are default at ordinal 0; values of any other type are never
                            // treated as default and always print.
                            isDefault = (invokeGetter instanceof Enum) && ((Enum) invokeGetter).ordinal() == 0;
                        }
                        z = !isDefault;
                    } else {
                        z = (Boolean) GeneratedMessage2.invokeGetter(method5, message);
                    }
                    if (z) {
                        printField(sb, indent, substring, invokeGetter);
                    }
                }
            }
        }
        UnknownFieldSet2 unknownFieldSet2 = message.unknownFields;
        if (unknownFieldSet2 != null) {
            // Unknown fields print after the known ones in their stored order, named by field
            // number: the tag is shifted right by 3 to drop the wire type, so tag 26 prints as
            // field 3.
            for (int i = 0; i < unknownFieldSet2.count; i++) {
                printField(sb, indent, String.valueOf(unknownFieldSet2.tags[i] >>> 3), unknownFieldSet2.values[i]);
            }
        }
    }
}
