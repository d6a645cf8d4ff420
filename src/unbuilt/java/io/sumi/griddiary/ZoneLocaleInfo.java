/*
 * Caches the device's UTC offset in minutes and a lowercase locale tag. Both getters call
 * ensureLoaded before returning their field, and refresh recomputes both values.
 */
package io.sumi.griddiary;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ZoneLocaleInfo extends BaseZoneInfo {

    public final long getTimezoneOffset() {
        ensureLoaded();
        return timezoneOffset;
    }

    public final String getLocaleTag() {
        ensureLoaded();
        return localeTag;
    }

    public long timezoneOffset;
    public String localeTag;

    @Override
    public final boolean refresh() {
        Calendar cal = Calendar.getInstance();
        TimeUnit to = TimeUnit.MINUTES;
        // Zone and daylight offsets are summed before conversion: UTC+1 with one hour of DST is
        // 7,200,000 ms, giving 120 minutes, and any leftover seconds are truncated.
        timezoneOffset = to.convert(cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules, such as Turkish dotted and dotless i.
        localeTag = CoroutineSuspendUtil.concat3(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }
    public ZoneLocaleInfo(MeasurementManager2 manager) {
      super(manager);
    }
}
