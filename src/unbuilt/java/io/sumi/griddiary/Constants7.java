/*
 * Holds six shared instances, created once when the class initializes and kept in final static
 * fields.
 */
package io.sumi.griddiary;

public final class Constants7 {
    public static final LazyThreadSafety floatPool = new LazyThreadSafety(29);
    public static final FactoryHolder factoryHolder = new FactoryHolder(0);
    public static final SmallIntHolder smallIntHolder = new SmallIntHolder(0);
    public static final MainScheduler mainScheduler = new MainScheduler(0);
    public static final Clock3 clock = new Clock3(0);
    public static final FixedScale emptyState = new FixedScale();
}
