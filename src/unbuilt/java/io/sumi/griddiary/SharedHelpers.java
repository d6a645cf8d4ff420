/*
 * Collects unrelated static helpers: string building and concatenation, name lookups for integer
 * codes, intrinsic-size measurement wrappers, node-stack pushes, logging shortcuts and argument
 * checks. The measurement helpers wrap each measurable in a VariantDelegate and run one measure
 * pass under constraints packed from value. Width helpers put value in the second slot of
 * packConstraints with 7 and then read getWidth. Height helpers put it in the first slot with 13
 * and then read getHeight. The code lookups return the literal text "null" for any code they do
 * not list.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SharedHelpers {
    /**
     * The name must exist in the source's properties, because the looked-up entry is dereferenced
     * without a check.
     */
    public static boolean isSet(PropertySource source, String name) {
        return source.getProperties().get(name).isSet();
}
    /**
     * Codes 1 to 4 map to names; 0 or any other code gives the four-letter string "null", not a
     * null reference.
     */
    public static String layoutSizeName(int size) {
        switch (size) {
            case 1: return "Wrap";
            case 2: return "Fixed";
            case 3: return "Expand";
            case 4: return "MatchParent";
            default: return "null";
    }
}
    /**
     * Mutates the caller's builder and returns its whole contents, not just the appended part:
     * with sb "w=", value 5 and suffix "px", the result is "w=5px".
     */
    public static String appendLongThenString(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
}
    /**
     * Codes 1 to 5 are named; any other code yields the string "null".
     */
    public static String layoutStateName(int state) {
        switch (state) {
            case 1: return "Measuring";
            case 2: return "LookaheadMeasuring";
            case 3: return "LayingOut";
            case 4: return "LookaheadLayingOut";
            case 5: return "Idle";
            default: return "null";
    }
}
    public static void attachToTracker(TrackingEvent request) {
        Tracker.getInstance().track(request);
    }
    /**
     * Every element must be a Measurable, or the cast throws. The four row helpers differ only in
     * the delegate's second and third arguments, here 2 and 1. The last delegate argument is 0 for
     * every ItemSorter helper.
     */
    public static int rowIntrinsicWidthMax(ItemSorter sorter, MeasureScope measureScope, List<? extends Object> nodes, int value) {
        ArrayList arrayList = new ArrayList(nodes.size());
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(new VariantDelegate((Measurable) nodes.get(i), 2, 1, 0));
        }
        return sorter.sortItems(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintPacking.packConstraints(0, value, 7)).getWidth();
    }
    /**
     * Among the single-measurable helpers, the delegate's last argument is 2 for NodeMeasurer and
     * 1 for LayoutMeasurer. Its middle argument is 1 when width is read and 2 when height is read.
     */
    public static int maxIntrinsicHeightAlt(NodeMeasurer nodeMeasurer, MeasureScope measureScope, Measurable measurable, int value) {
        return nodeMeasurer.measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), new VariantDelegate(measurable, 1, 2, 2), ConstraintPacking.packConstraints(value, 0, 13)).getHeight();
    }
    public static int rowIntrinsicHeightMax(ItemSorter sorter, MeasureScope measureScope, List<? extends Object> nodes, int value) {
        ArrayList arrayList = new ArrayList(nodes.size());
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(new VariantDelegate((Measurable) nodes.get(i), 2, 2, 0));
        }
        return sorter.sortItems(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintPacking.packConstraints(value, 0, 13)).getHeight();
    }
    public static int maxIntrinsicHeight(LayoutMeasurer layoutMeasurer, LayoutMeasureScope layoutMeasureScope, Measurable measurable, int value) {
        return layoutMeasurer.measure(new MeasureContext(layoutMeasureScope, layoutMeasureScope.getLayoutDirection()), new VariantDelegate(measurable, 1, 2, 1), ConstraintPacking.packConstraints(value, 0, 13)).getHeight();
    }
    public static int rowIntrinsicWidthMin(ItemSorter sorter, MeasureScope measureScope, List<? extends Object> nodes, int value) {
        ArrayList arrayList = new ArrayList(nodes.size());
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(new VariantDelegate((Measurable) nodes.get(i), 1, 1, 0));
        }
        return sorter.sortItems(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintPacking.packConstraints(0, value, 7)).getWidth();
    }
    /**
     * When the bit with value 2 is set in mask, the given nodeSpec is replaced with null before
     * the push. holder must be a StackNode, or the cast throws.
     */
    public static void addNodeAt(NodeHolder holder, int position, NodeSpec nodeSpec, ComposableLambda content, int mask) {
        if ((mask & 2) != 0) {
            nodeSpec = null;
        }
        ((StackNode) holder).pushAt(position, nodeSpec, NodeAlignment.DEFAULT, content);
    }
    public static int minIntrinsicWidthAlt(NodeMeasurer nodeMeasurer, MeasureScope measureScope, Measurable measurable, int value) {
        return nodeMeasurer.measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), new VariantDelegate(measurable, 1, 1, 2), ConstraintPacking.packConstraints(0, value, 7)).getWidth();
    }
    /**
     * Pushes content with both the key and the spec left null.
     */
    public static void addNode(NodeHolder holder, ComposableLambda2 content) {
        ((StackNode) holder).push(null, null, content);
    }
    public static int minIntrinsicHeight(NodeMeasurer nodeMeasurer, MeasureScope measureScope, Measurable measurable, int value) {
        return nodeMeasurer.measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), new VariantDelegate(measurable, 2, 2, 2), ConstraintPacking.packConstraints(value, 0, 13)).getHeight();
    }
    public static int maxIntrinsicWidth(LayoutMeasurer layoutMeasurer, LayoutMeasureScope layoutMeasureScope, Measurable measurable, int value) {
        return layoutMeasurer.measure(new MeasureContext(layoutMeasureScope, layoutMeasureScope.getLayoutDirection()), new VariantDelegate(measurable, 1, 1, 1), ConstraintPacking.packConstraints(0, value, 7)).getWidth();
    }
    /**
     * The bit with value 1 in mask replaces value with null. The stack list is created on first
     * use, and the current entry id is recorded, as read before push runs, ahead of the push.
     */
    public static void addStackEntry(NodeHolder holder, Integer value, ComposableLambda content, int mask) {
        if ((mask & 1) != 0) {
            value = null;
        }
        StackNode node = (StackNode) holder;
        ArrayList arrayList = node.stack;
        if (arrayList == null) {
            arrayList = new ArrayList();
            node.stack = arrayList;
        }
        arrayList.add(Integer.valueOf(node.entry.id));
        node.push(value, null, content);
    }
    public static int minIntrinsicWidth(NodeMeasurer nodeMeasurer, MeasureScope measureScope, Measurable measurable, int value) {
        return nodeMeasurer.measure(new MeasureContext(measureScope, measureScope.getLayoutDirection()), new VariantDelegate(measurable, 2, 1, 2), ConstraintPacking.packConstraints(0, value, 7)).getWidth();
    }
    public static int minIntrinsicWidthLayout(LayoutMeasurer layoutMeasurer, LayoutMeasureScope layoutMeasureScope, Measurable measurable, int value) {
        return layoutMeasurer.measure(new MeasureContext(layoutMeasureScope, layoutMeasureScope.getLayoutDirection()), new VariantDelegate(measurable, 2, 1, 1), ConstraintPacking.packConstraints(0, value, 7)).getWidth();
    }
    public static int minIntrinsicHeightAlt(LayoutMeasurer layoutMeasurer, LayoutMeasureScope layoutMeasureScope, Measurable measurable, int value) {
        return layoutMeasurer.measure(new MeasureContext(layoutMeasureScope, layoutMeasureScope.getLayoutDirection()), new VariantDelegate(measurable, 2, 2, 1), ConstraintPacking.packConstraints(value, 0, 13)).getHeight();
    }
    public static int rowIntrinsicHeightMin(ItemSorter sorter, MeasureScope measureScope, List<? extends Object> nodes, int value) {
        ArrayList arrayList = new ArrayList(nodes.size());
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(new VariantDelegate((Measurable) nodes.get(i), 1, 2, 0));
        }
        return sorter.sortItems(new MeasureContext(measureScope, measureScope.getLayoutDirection()), arrayList, ConstraintPacking.packConstraints(value, 0, 13)).getHeight();
    }
    /**
     * The check is by identity against the EmptyModifier singleton, so only that instance is
     * dropped. Otherwise the result keeps withModifier first and other second.
     */
    public static Modifier appendUnlessEmpty(Modifier withModifier, Modifier other) {
        return other != EmptyModifier.INSTANCE ? new CombinedModifier(withModifier, other) : withModifier;
    }
    /**
     * Returns the builder rather than a string so callers can keep appending: (3, "item ", "/")
     * gives "item 3/".
     */
    public static StringBuilder newStringBuilder(int number, String text, String suffix) {
        return new StringBuilder(text).append(number).append(suffix);
    }
    /**
     * Class.getName gives the binary name, so a nested class shows with a '$' separator.
     */
    public static void appendClassName(Class<?> clazz, StringBuilder message, String extra) {
        message.append(clazz.getName());
        message.append(extra);
    }
    public static String concatFive(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString();
    }
    /**
     * The prefix comes first despite the parameter order, and a null obj is appended as the text
     * "null".
     */
    public static String concatWithObject(Object obj, String prefix) {
        return new StringBuilder(prefix).append(obj).toString();
    }
    /**
     * These codes match the token values that PathPropertyParser compares against: 1 BEGIN_ARRAY,
     * 3 BEGIN_OBJECT, 4 END_OBJECT and 6 STRING.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
    /**
     * The tag goes to StateHolder.log first, and the logged text is prefix followed by message.
     */
    public static void logWithPrefix(String prefix, String message, String tag) {
        StateHolder.log(tag, new StringBuilder(prefix).append(message).toString());
    }
    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }
    /**
     * Logs prefix followed by index under tag, for example ("row ", 2) gives "row 2".
     */
    public static void logIndexed(int index, String prefix, String tag) {
        StateHolder.log(tag, new StringBuilder(prefix).append(index).toString());
    }
    /**
     * Runs Validator.check on each number in argument order.
     */
    public static void checkAllPositive(int number1, int number2, int number3, int number4, int number5) {
        Validator.check(number1);
        Validator.check(number2);
        Validator.check(number3);
        Validator.check(number4);
        Validator.check(number5);
    }
    /**
     * Builds the same text as newStringBuilder but returns it as a finished String.
     */
    public static String concatWithIndex(int index, String text, String suffix) {
        return new StringBuilder(text).append(index).append(suffix).toString();
    }
    /**
     * Codes 1 to 6 are named; any other code yields the string "null".
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }
    /**
     * prefix is the message used if bundle is null and extra is the message used if tag is null;
     * each check throws NullPointerException. tag is only checked, and the value is then looked up
     * by key.
     */
    public static Object getBundleValue(Bundle bundle, String prefix, String tag, String extra, String key) {
        Intrinsics.checkNotNull(bundle, prefix);
        Intrinsics.checkNotNull(tag, extra);
        return bundle.get(key);
    }
    /**
     * A null argument passes silently, while any non-null object throws ClassCastException.
     */
    public static void checkIsNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
