/*
 * Keeps a DelegatingHolder beside a key string built from a set of name pairs. Each pair is
 * written as "first/second", separated by single spaces in set iteration order, so an empty set
 * gives "".
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.Set;

public final class PairSetKey {
   public final String keyString;
   public final DelegatingHolder source;

   public PairSetKey(Set pairs, DelegatingHolder source) {
      this.keyString = joinKeys(pairs);
      this.source = source;
   }

   public static String joinKeys(Set pairs) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = pairs.iterator();

      while(iterator.hasNext()) {
         NamePair pair = (NamePair)iterator.next();
         builder.append(pair.first);
         builder.append('/');
         builder.append(pair.second);
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }
}
