/*
 * A callback that is handed a MenuBuilder.
 */
package io.sumi.griddiary;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ResultListener4 {
    void accept(MenuBuilder menuBuilder);
}
