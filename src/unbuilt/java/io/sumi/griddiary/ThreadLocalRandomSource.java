/*
 * Random source backed by ThreadLocalRandom from the j$ library, giving each calling thread its
 * own generator.
 */
package io.sumi.griddiary;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSourceBase {
    @Override
    public final int nextInt2(int i, int i2) {
        // The lower bound i is inclusive and i2 is exclusive; ThreadLocalRandom throws
        // IllegalArgumentException unless i < i2.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
