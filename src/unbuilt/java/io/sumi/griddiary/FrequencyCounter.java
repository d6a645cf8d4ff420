/*
 * Counts how often each int key is seen and reports the keys tied for the highest count.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FrequencyCounter {
    public final HashMap counts = new HashMap();

    public final void increment(int i) {
        HashMap hashMap = this.counts;
        Integer num = (Integer) hashMap.get(Integer.valueOf(i));
        // A new key's missing count is treated as 0, so it becomes 1.
        hashMap.put(Integer.valueOf(i), Integer.valueOf((num == null ? 0 : num.intValue()) + 1));
    }

    public final int[] getMostFrequentKeys() {
        ArrayList arrayList = new ArrayList();
        // Counts are at least 1, so starting at -1 makes the first entry the initial maximum;
        // increments 3, 3, 5, 5, 7 return 3 and 5 in HashMap order.
        int i = -1;
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > i) {
                i = ((Integer) entry.getValue()).intValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == i) {
                arrayList.add(entry.getKey());
            }
        }
        return SelectionContext.toIntArray(arrayList);
    }
}
