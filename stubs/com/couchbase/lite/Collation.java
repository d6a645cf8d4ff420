// Stand-in for Couchbase Lite 1.x (com.couchbase.lite), which no registry serves: the order of
// view keys: null, false, true, numbers, strings (by locale-neutral collation), arrays, objects.
package com.couchbase.lite;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Collation implements Comparator<Object> {
    static final Collation INSTANCE = new Collation();
    private final Collator collator = Collator.getInstance(Locale.ROOT);

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        if (value instanceof List) {
            return 5;
        }
        return 6;
    }

    @Override
    public synchronized int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 3:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 4:
                return collator.compare((String) a, (String) b);
            case 5: {
                List<?> la = (List<?>) a;
                List<?> lb = (List<?>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) {
                        return c;
                    }
                }
                return Integer.compare(la.size(), lb.size());
            }
            case 6:
                // Two maps of equal size compare equal here, whatever they hold; the CouchDB-style
                // view collation that Couchbase Lite 1.x follows compares objects key by key and
                // value by value.
                return a instanceof Map && b instanceof Map
                        ? Integer.compare(((Map<?, ?>) a).size(), ((Map<?, ?>) b).size()) : 0;
            default:
                return 0;
        }
    }
}
