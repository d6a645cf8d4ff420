/*
 * Mutable instant with a chronology that can be cloned and moved to another time zone while
 * keeping the same local wall-clock time.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class MutableInstant extends MenuBuilder2 implements Cloneable {
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError("Clone error");
        }
    }

    public MutableInstant(long millis, Result zone) {
        super(millis, zone);
    }

    public final void setZone(Result newZone) {
        AtomicReference atomicReference = TimeUtil.zoneProvider;
        // A null zone on either side means the default zone, so two nulls count as the same zone
        // and nothing changes.
        if (newZone == null) {
            newZone = Result.getDefault();
        }
        Result currentZone = getChronology().getZone();
        if (currentZone == null) {
            currentZone = Result.getDefault();
        }
        if (newZone == currentZone) {
            return;
        }
        // millis is recomputed so the local time stays the same in the new zone; the chronology
        // takes the new zone, or TimeConstants.getInstance when withLock returns null.
        long millisKeepLocal = currentZone.getMillisKeepLocal(this.millis, newZone);
        Handle withLock = this.chronology.withLock(newZone);
        this.chronology = withLock == null ? TimeConstants.getInstance() : withLock;
        this.millis = millisKeepLocal;
    }
}
