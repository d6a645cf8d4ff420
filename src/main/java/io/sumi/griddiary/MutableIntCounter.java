/*
 * Abstract count-and-payload holder; increment adds one by reading getCount and writing the sum
 * back through setCount.
 */
package io.sumi.griddiary;

public abstract class MutableIntCounter {

    public abstract int getCount();
    public abstract void setCount(int count);
    public abstract Object getPayload();

    public static void increment(MutableIntCounter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
