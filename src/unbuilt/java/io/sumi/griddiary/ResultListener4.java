package io.sumi.griddiary;

public interface ResultListener4 {
    /**
     * Receives a MenuBuilder.
     */
    void accept(MenuBuilder menuBuilder);
}
