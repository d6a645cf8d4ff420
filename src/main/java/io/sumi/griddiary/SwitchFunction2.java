/*
 * Kotlin one-argument function whose behaviour is picked by classId; each branch casts its
 * argument to AbstractBase4 and then throws, so invoke never returns normally.
 */
package io.sumi.griddiary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchFunction2 extends Lambda implements Function1 {
    public final int classId;
    public final float startValue;

    public SwitchFunction2(float startValue, int classId) {
        super(1);
        this.classId = classId;
        this.startValue = startValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both the classId 0 case and every other value take the same path: a cast
        // (ClassCastException on a wrong type), a getClass call (NullPointerException on null),
        // then a throw.
        switch (this.classId) {
            case 0:
                AbstractBase4 initializeBy = (AbstractBase4) obj;
                initializeBy.getClass();
                throw null;
            default:
                AbstractBase4 initializeBy2 = (AbstractBase4) obj;
                initializeBy2.getClass();
                throw null;
        }
    }
}
