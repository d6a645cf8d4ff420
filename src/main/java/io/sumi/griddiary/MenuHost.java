package io.sumi.griddiary;

import androidx.core.view.MenuProvider;

public interface MenuHost {
    /**
     * Adds a {@link MenuProvider} to the host.
     * @param provider MenuProvider to be added
     */
    void addMenuProvider(MenuProvider provider);
    void removeMenuProvider(MenuProvider provider);
}
