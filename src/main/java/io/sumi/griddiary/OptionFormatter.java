/*
 * Renders an int bit mask as the text of a BitFieldSet over BasedOptionsHolder.Options, after a
 * static block has loaded that holder class with this one.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.misc.BitFieldSet;
import com.vladsch.flexmark.util.sequence.BasedOptionsHolder;

public abstract class OptionFormatter {
  static {
    // Loads BasedOptionsHolder together with this class.
    BasedOptionsHolder.Options options = BasedOptionsHolder.O_COLLECT_SEGMENTED_STATS;
  }

  public static String toOptionString(int mask) {
    return BitFieldSet.of(BasedOptionsHolder.Options.class, mask).toString();
  }
}
