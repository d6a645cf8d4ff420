/*
 * View model holding a LinkedHashMap, which keeps entries in insertion order.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;

public final class HeaderStore extends AppViewModel {

    public final LinkedHashMap headers = new LinkedHashMap();
}
