/*
 * Sorting rules for many unrelated element types; each case casts both arguments to the type it
 * expects, so an instance must only sort values of that type or compare throws ClassCastException.
 * Some cases hand off to helpers or comparators in other classes, and case 10 builds fresh
 * instances with selectors 12 and 13 to find each list's largest icon.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.ListItem;
import com.vladsch.flexmark.ext.gfm.tasklist.internal.TaskListNodeFormatter;
import com.vladsch.flexmark.formatter.NodeRepositoryFormatter;
import com.vladsch.flexmark.parser.internal.PostProcessorManager;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.builder.SegmentedSequenceStats;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

// One comparator class; the selector picks which ordering is applied.
public final class ResourceId implements Comparator {
    /**
     * Values 0 through 26 have their own case; any other value, negative ones included, falls to
     * the Chat ordering.
     */
    public final int selector;

    public ResourceId(int n) {
        this.selector = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (this.selector) {
            // Chats ascend by timeStart; Long.compare avoids the overflow that subtracting longs
            // could cause.
            default: {
                Chat chat = (Chat)object;
                Chat chat2 = (Chat)object2;
                return Long.compare(chat.timeStart, chat2.timeStart);
            }
            case 26: {
                ForHolder forHolder = (ForHolder)object;
                ForHolder forHolder2 = (ForHolder)object2;
                return Integer.compare(forHolder.item.order, forHolder2.item.order);
            }
            case 25: {
                return TaskListNodeFormatter.if__2((ListItem)object, (ListItem)object2);
            }
            case 24: {
                RankedEntry entry = (RankedEntry)object;
                RankedEntry entry2 = (RankedEntry)object2;
                // Descending throughout: higher secondaryScore first, then ties broken by
                // primaryKey and secondaryKey in reverse natural order, since entry2 is the
                // receiver.
                int result = Integer.compare(entry2.secondaryScore, entry.secondaryScore);
                if (result == 0) {
                    result = entry2.primaryKey.compareTo(entry.primaryKey);
                    if (result == 0) {
                        result = entry2.secondaryKey.compareTo(entry.secondaryKey);
                    }
                }
                return result;
            }
            case 23: {
                RankedEntry entry = (RankedEntry)object;
                RankedEntry entry2 = (RankedEntry)object2;
                // Higher primaryScore first, but unlike case 24 the key tie-breakers ascend, with
                // entry as the receiver.
                int result = Integer.compare(entry2.primaryScore, entry.primaryScore);
                if (result == 0) {
                    result = entry.primaryKey.compareTo(entry2.primaryKey);
                    if (result == 0) {
                        result = entry.secondaryKey.compareTo(entry2.secondaryKey);
                    }
                }
                return result;
            }
            case 22: {
                PointState pointState = (PointState)object;
                PointState pointState2 = (PointState)object2;
                // Ascending blur; Float.compare places NaN after all other values and -0.0 before
                // 0.0.
                return Float.compare(pointState.blur, pointState2.blur);
            }
            case 21: {
                PointState pointState = (PointState)object;
                PointState pointState2 = (PointState)object2;
                return pointState.render - pointState2.render;
            }
            case 20: {
                Action action = (Action)object;
                Action action2 = (Action)object2;
                // Both actions must be DataAction instances; they sort by the natural order of
                // data0.
                return ((DataAction)action).data0.compareTo(((DataAction)action2).data0);
            }
            case 19: {
                return ((SegmentedSequenceStats.StatsEntry)object).compareTo((SegmentedSequenceStats.StatsEntry)object2);
            }
            case 18: {
                return PostProcessorManager.if__2((Map.Entry)object, (Map.Entry)object2);
            }
            case 17: {
                return NodeRepositoryFormatter.for__2((Node)object, (Node)object2);
            }
            case 16: {
                ResourceId7 resourceId7 = (ResourceId7)object;
                ResourceId7 resourceId72 = (ResourceId7)object2;
                // Lower delta first; equal deltas fall back to getOrder through
                // Checks.compareInts.
                float delta = resourceId7.item.layout.delta;
                float delta2 = resourceId72.item.layout.delta;
                return delta == delta2 ? Checks.compareInts(resourceId7.getOrder(), resourceId72.getOrder()) : Float.compare(delta, delta2);
            }
            case 15: {
                ResourceId3 resourceId3 = (ResourceId3)object;
                ResourceId3 resourceId32 = (ResourceId3)object2;
                // Orders by each pair's span, second minus first; for example (2, 7) has span 5
                // and sorts after (4, 6) with span 2.
                return ((Number)resourceId3.second).intValue() - ((Number)resourceId3.first).intValue() - (((Number)resourceId32.second).intValue() - ((Number)resourceId32.first).intValue());
            }
            case 14: {
                byte[] bytes = (byte[])object;
                byte[] bytes2 = (byte[])object2;
                // Shorter arrays sort first regardless of content; equal lengths compare byte by
                // byte as signed values, so {1, 2} against {1, 5} gives -3, and 0x80, which is
                // -128, sorts below 0x01.
                if (bytes.length == bytes2.length) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte b = bytes[i];
                        byte b2 = bytes2[i];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return bytes.length - bytes2.length;
            }
            case 13: {
                Icon16 icon16 = (Icon16)object;
                Icon16 icon162 = (Icon16)object2;
                ValueOrdering ordering;
                // The default ordering applies only when the first icon is both default and
                // reversed; every other case uses its reverse, and the same ordering serves both
                // key fields.
                if (icon16.isDefault && icon16.isReversed) {
                    ordering = Filter5.DEFAULT_ORDER;
                } else {
                    ordering = Filter5.DEFAULT_ORDER.reverse();
                }
                ScoreBuilder builder = ScoreBuilder.START;
                return builder.compareField(icon16.primaryKey, icon162.primaryKey, ordering).compareField(icon16.secondaryKey, icon162.secondaryKey, ordering).toInt();
            }
            case 12: {
                return Icon16.compareKeys((Icon16)object, (Icon16)object2);
            }
            case 11: {
                List list = (List)object;
                List list2 = (List)object2;
                // Only the first element of each list is compared, so both lists must be
                // non-empty.
                return ((ListItemComparable)list.get(0)).compareItems((ListItemComparable)list2.get(0));
            }
            case 10: {
                List list = (List)object;
                List list2 = (List)object2;
                // Three tests are chained through OrderResult: each list's largest icon under rule
                // 12, then the list sizes, then each list's largest icon under rule 13 compared
                // with rule 13; Collections.max needs both lists non-empty.
                return OrderResult.fromSign(Icon16.compareKeys((Icon16)Collections.max(list, new ResourceId(12)),
                        (Icon16)Collections.max(list2, new ResourceId(12)))).compareInts(list.size(), list2.size())
                        .compareWith((Icon16)Collections.max(list, new ResourceId(13)), (Icon16)Collections.max(list2, new ResourceId(13)),
                        new ResourceId(13)).result();
            }
            case 9: {
                List list = (List)object;
                List list2 = (List)object2;
                // Each list's largest element by natural ordering is found first, then the two
                // maxima meet in compareAttributes; an empty list makes Collections.max throw.
                return ((MatchScore)Collections.max(list)).compareAttributes((MatchScore)Collections.max(list2));
            }
            case 8: {
                List list = (List)object;
                List list2 = (List)object2;
                OrderedItem orderedItem = (OrderedItem)list.get(0);
                // Ascending by the order of each list's first item.
                OrderedItem orderedItem2 = (OrderedItem)list2.get(0);
                return Integer.compare(orderedItem.order, orderedItem2.order);
            }
            case 7: {
                // -1 sorts before every other value.
                int n = (Integer)object;
                int n4 = (Integer)object2;
                // Otherwise plain ascending by difference: 3 against -1 gives 1, and 5 against 2
                // gives 3.
                if (n != -1) return n == n4 ? 0 : (n4 == -1 ? 1 : n - n4);
                return n4 == -1 ? 0 : -1;
            }
            case 6: {
                File file = (File)object;
                File file2 = (File)object2;
                // Only the first NAME_LENGTH_LIMIT characters of each name are compared, so every
                // name must be at least that long or substring throws.
                int n = CrashlyticsFileStore.NAME_LENGTH_LIMIT;
                String string = file.getName().substring(0, n);
                String string2 = file2.getName().substring(0, n);
                return string.compareTo(string2);
            }
            case 5: {
                File file = (File)object;
                File file3 = (File)object2;
                // Reverse alphabetical by file name, since file3 is the receiver.
                return file3.getName().compareTo(file.getName());
            }
            case 4: {
                File file = (File)object;
                File file4 = (File)object2;
                // Most recently modified file first.
                return Long.compare(file4.lastModified(), file.lastModified());
            }
            case 3: {
                ValueHolder valueHolder = (ValueHolder)object;
                ValueHolder valueHolder2 = (ValueHolder)object2;
                return Checks.compareInts(valueHolder.index, valueHolder2.index);
            }
            case 2: {
                ForItem forItem = (ForItem)object;
                ForItem forItem2 = (ForItem)object2;
                // Descending: the higher order sorts first.
                return Integer.compare(forItem2.order, forItem.order);
            }
            case 1: {
                ColorSwatch swatch = (ColorSwatch)object;
                ColorSwatch swatch2 = (ColorSwatch)object2;
                // Descending by value: swatch2 minus swatch, so 9 precedes 4.
                return swatch2.value - swatch.value;
            }
            case 0: {
                // The result of SortFunctions.COMPARE comes back boxed, so it is unboxed through
                // Number.
                return ((Number)SortFunctions.COMPARE.invoke(object, object2)).intValue();
            }
        }
    }
}
