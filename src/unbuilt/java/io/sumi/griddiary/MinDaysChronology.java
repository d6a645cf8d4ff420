/*
 * Gregorian-rule chronology cached per Result and per minimum number of days in the first week.
 * getInstance keeps one array of seven slots per Result and fills each slot once under a lock. ISO
 * instances are built directly; any other Result wraps the ISO instance with the same minimum days
 * in a ZonedChronology. The remaining overrides supply year arithmetic and fixed averages to the
 * base calendar.
 */
package io.sumi.griddiary;

import j$.util.concurrent.ConcurrentHashMap;

public final class MinDaysChronology extends BasicCalendar {
    private static final int DAYS_0000_TO_1970 = 719527;
    /**
     * Must be initialized before DEFAULT: static fields initialize in textual order, and DEFAULT's
     * getInstance call reads this map.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final MinDaysChronology DEFAULT = getInstance(Result.ISO, 4);

    public MinDaysChronology(ZonedChronology zonedChronology, int i) {
        super(zonedChronology, i);
    }

    public static MinDaysChronology getInstance(Result hr, int i) {
        if (hr == null) {
            hr = Result.getDefault();
        }
        ConcurrentHashMap concurrentHashMap = cache;
        MinDaysChronology[] minDaysChronologyArr = (MinDaysChronology[]) concurrentHashMap.get(hr);
        if (minDaysChronologyArr == null) {
            minDaysChronologyArr = new MinDaysChronology[7];
            // putIfAbsent settles races. If another thread stored an array first, that array is
            // used, so all callers share one array per Result.
            MinDaysChronology[] minDaysChronologyArr2 = (MinDaysChronology[]) concurrentHashMap.putIfAbsent(hr, minDaysChronologyArr);
            if (minDaysChronologyArr2 != null) {
                minDaysChronologyArr = minDaysChronologyArr2;
            }
        }
        int i2 = i - 1;
        MinDaysChronology minDaysChronology;
        try {
            // Valid minimum days are 1 to 7. For example, 0 gives index -1 and 8 gives index 7;
            // both are out of bounds and reported as IllegalArgumentException.
            minDaysChronology = minDaysChronologyArr[i2];
        } catch (ArrayIndexOutOfBoundsException unused) {
            throw new IllegalArgumentException("Invalid min days in first week: " + i);
        }
        if (minDaysChronology == null) {
            // Double-checked: the slot is re-read under the array's lock, so only one instance is
            // created per slot.
            synchronized (minDaysChronologyArr) {
                minDaysChronology = minDaysChronologyArr[i2];
                if (minDaysChronology == null) {
                    if (hr == Result.ISO) {
                        minDaysChronology = new MinDaysChronology(null, i);
                    } else {
                        minDaysChronology = new MinDaysChronology(ZonedChronology.withZone(getInstance(Result.ISO, i), hr), i);
                    }
                    minDaysChronologyArr[i2] = minDaysChronology;
                }
            }
        }
        return minDaysChronology;
    }

    @Override
    public void assemble(JavaKeywordTable fields) {
        // Only an instance with no base assembles its own fields.
        if (base == null) {
            super.assemble(fields);
        }
    }

    @Override
    public long calculateFirstDayOfYearMillis(int i) {
        int i2 = i / 100;
        // Computes days from year 0 plus leap days before year i, shifts them to 1970, and
        // multiplies by 86,400,000 ms. For 1970: 719050 + (492 - 19 + 4 - 0) = 719527, and minus
        // 719527 gives 0. Negative years use a separately rounded leap count.
        return ((((long) i) * 365) + (((i < 0 ? (((i + 3) >> 2) - i2) + ((i2 + 3) >> 2) - 1 : ((i >> 2) - i2) + (i2 >> 2) - (isLeapYear(i) ? 1 : 0)) - DAYS_0000_TO_1970))) * 86400000;
    }

    @Override
    public long getApproxMillisAtEpoch() {
        return 31083597720000L;
    }

    @Override
    public long getAverageMillisPerMonth() {
        // One twelfth of the average year: 31,556,952,000 / 12.
        return 2629746000L;
    }

    @Override
    public long getAverageMillisPerYear() {
        // 365.2425 days times 86,400,000 ms.
        return 31556952000L;
    }

    @Override
    public Handle withUtc() {
        // The UTC view is the shared ISO instance with minimum days 4.
        return DEFAULT;
    }

    @Override
    public long getAverageMillisPerYearDividedByTwo() {
        return 15778476000L;
    }

    @Override
    public int getMaxYear() {
        return 292278993;
    }

    @Override
    public int getMinYear() {
        return -292275054;
    }

    @Override
    public boolean isLeapYear(int i) {
        // Divisible by 4 but not by 100, unless also by 400: 2000 is leap and 1900 is not. The bit
        // test also works for negative years.
        return (i & 3) == 0 && (i % 100 != 0 || i % 400 == 0);
    }

    @Override
    public Handle withLock(Result hr) {
        if (hr == null) {
            hr = Result.getDefault();
        }
        // A different Result always gets the cached instance with minimum days 4, not this
        // instance's value.
        return hr == getThrowStyle() ? this : getInstance(hr, 4);
    }
}
