/*
 * Mutable pair sorted by order first, then by index when orders are equal.
 */
package io.sumi.griddiary;

public final class Order implements Comparable {
    public int index;
    public int order;

    @Override
    public final int compareTo(Object obj) {
        Order order = (Order) obj;
        int i = this.order;
        int i2 = order.order;
        // E.g. order 2 against 5 gives -3; with equal orders, index 4 against 1 gives 3.
        if (i != i2) {
            return i - i2;
        }
        return this.index - order.index;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("Order{order=").append(this.order).append(", index="), this.index, '}');
    }
}
