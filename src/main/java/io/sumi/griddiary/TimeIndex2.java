/*
 * Contract mapping between long time values, int positions and item lists.
 */
package io.sumi.griddiary;

import java.util.List;

public interface TimeIndex2 {
    int getCount();

    List getItemsAt(long time);

    int indexOf(long time);

    long timeAt(int index);
}
