package io.sumi.griddiary;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
  /**
   * Merges second into first and returns the result. An immutable first is copied before writing,
   * so the caller must use the returned map, not the argument.
   */
  public static MutableFieldMap merge(Object first, Object second) {
    MutableFieldMap mine = (MutableFieldMap) first;
    AbstractMap other = (MutableFieldMap) second;
    // Concatenating an empty map results in the same instance, so no need to copy.
    if (other.isEmpty()) {
      return mine;
    }
    // Potentially do a copy-on-write.
    if (!mine.isMutable) {
      mine = mine.mutableCopy();
    }
    mine.ensureMutable();
    if (!other.isEmpty()) {
      mine.putAll(other);
    }
    return mine;
  }

  /**
   * Throws when extensions is non-null or the map holds any entry; it returns normally only for an
   * empty map.
   */
  public static void ensureEmpty(Object field, Object extensions) {
    MutableFieldMap map = (MutableFieldMap) field;
    if (extensions != null) {
      throw new ClassCastException();
    }
    if (!map.isEmpty()) {
      Iterator iterator = map.entrySet().iterator();
      if (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        entry.getKey();
        entry.getValue();
        throw null;
      }
    }
  }

  // Marks the map as no longer mutable.
  public static void markNotShared(Object field) {
    MutableFieldMap map = (MutableFieldMap) field;
    map.isMutable = false;
  }
}
