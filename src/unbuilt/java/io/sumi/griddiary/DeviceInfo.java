/*
 * Builds a one-time snapshot of device and app attributes in the constructor and stores each in a
 * final field: advertising ID and limit-ad-tracking flag, app version name, OS and build fields,
 * network carrier, country code, language, and whether Google Play Services reports available.
 * Lookups that need a context use the one held by config, cast to GridDiaryApp. Most lookups that
 * can fail are wrapped, so a failure leaves the field null or false instead of aborting
 * construction. The country code falls back from the last known location to the telephony network
 * and then to the default locale.
 */
package io.sumi.griddiary;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public final class DeviceInfo {
    /**
     * Source of the context, the active flag, the last known location and the geocoder used by the
     * lookups.
     */
    public final FontApplyCallback config;
    public final boolean limitAdTracking;
    /**
     * Null when no ID could be read.
     */
    public final String advertisingId;
    public final String appVersion;
    public final String platform;
    public final String osVersion;
    public final String brand;
    public final String manufacturer;
    public final String model;
    public final String carrier;
    public final String countryCode;
    public final String language;
    public final boolean googlePlayAvailable;

    public DeviceInfo(FontApplyCallback config) {
        this.config = config;

        boolean lat;
        String aid;
        // On devices whose manufacturer string matches, both values are read from secure settings;
        // the flag is true only when the stored value is 1, and a missing entry counts as 0.
        if ("Amazon".equals(Build.MANUFACTURER)) {
            // Amazon devices keep the advertising settings in the secure settings
            ContentResolver cr = ((GridDiaryApp) config.context).getContentResolver();
            lat = Settings.Secure.getInt(cr, "limit_ad_tracking", 0) == 1;
            aid = Settings.Secure.getString(cr, "advertising_id");
        } else {
            String aidTmp = null;
            boolean latTmp = false;

            // The advertising client is reached through reflection; a failure after the flag is
            // read keeps that flag but leaves the ID null, while an earlier failure leaves false
            // and null.
            try {
                // Get the AdvertisingIdInfo object to pull out the adid and lat field
                Method getAdvertisingIdInfoMethod = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo", new Class[]{Context.class});
                Object adIdObj = getAdvertisingIdInfoMethod.invoke(null, new Object[]{(GridDiaryApp) config.context});

                // Pull lat
                Method isLimitAdTrackingEnabledMethod = adIdObj.getClass().getMethod("isLimitAdTrackingEnabled", null);
                Boolean isLatEnabled = (Boolean) isLimitAdTrackingEnabledMethod.invoke(adIdObj, null);
                // A null Boolean keeps the false default instead of failing on unboxing.
                if (isLatEnabled != null) {
                    latTmp = isLatEnabled;
                }

                // Pull aid
                Method getIdMethod = adIdObj.getClass().getMethod("getId", null);
                aidTmp = (String)getIdMethod.invoke(adIdObj, null);
            } catch (InvocationTargetException ex) {
                // Google Play Services is not available entirely
                Log.w("io.sumi.griddiary.Jr2", "Google Play Services not available");
            } catch (Exception ignored) {
                // Encountered an error, looks like Google Play Services is there, but didn't work
                Log.e("io.sumi.griddiary.Jr2", "Encountered an error connecting to Google Play Services", ignored);
            }

            lat = latTmp;
            aid = aidTmp;
        }

        this.limitAdTracking = lat;
        this.advertisingId = aid;

        String versionName;
        // Any failure in the package lookup leaves appVersion null.
        try {
            PackageInfo info = ((GridDiaryApp) config.context).getPackageManager().getPackageInfo(((GridDiaryApp) config.context).getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception ignored) {
            versionName = null;
        }
        this.appVersion = versionName;
        this.platform = "android";
        this.osVersion = Build.VERSION.RELEASE;
        this.brand = Build.BRAND;
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        String carrierTmp;
        // Any exception here, including a null TelephonyManager, leaves carrier null.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) ((GridDiaryApp) config.context).getSystemService(Context.TELEPHONY_SERVICE);
            carrierTmp = telephonyManager.getNetworkOperatorName();
        } catch (Exception ignored) {
            carrierTmp = null;
        }
        this.carrier = carrierTmp;
        this.countryCode = getCountryCode();
        // Language comes from the JVM default locale, not from the network or the location.
        this.language = Locale.getDefault().getLanguage();

        boolean gpa = false;
        try {
            // Get the isGooglePlayServicesAvailable method
            Method isGooglePlayServicesAvailableMethod = PlayServicesUtil.class.getMethod("isGooglePlayServicesAvailable", new Class[]{Context.class});
            Integer playResponse = (Integer) isGooglePlayServicesAvailableMethod.invoke(null, new Object[]{(GridDiaryApp) config.context});
            // Only a result of exactly 0 marks services as available; null or any other code
            // leaves gpa false.
            gpa = playResponse != null && playResponse == 0;
        } catch (NoClassDefFoundError ex) {
            Log.w("io.sumi.griddiary.Jr2", "Google Play Services Util not found!");
        } catch (NoSuchMethodException ex) {
            Log.w("io.sumi.griddiary.Jr2", "Google Play Services not available");
        } catch (InvocationTargetException ex) {
            Log.w("io.sumi.griddiary.Jr2", "Google Play Services not available");
        } catch (IllegalAccessException ex) {
            Log.w("io.sumi.griddiary.Jr2", "Google Play Services not available");
        } catch (Exception ex) {
            Log.w("io.sumi.griddiary.Jr2", "Error when checking for Google Play Services: " + ex);
        }
        this.googlePlayAvailable = gpa;
    }

    /**
     * Each source is tried only when the previous one gives a result that StringUtils.isBlank
     * reports as blank. Example: no location and a CDMA phone both yield null, so the default
     * locale's country is used.
     */
    private String getCountryCode() {
        String result = getCountryCodeViaLocation();

        if (StringUtils.isBlank(result)) {
            result = getCountryCodeViaTelephony();
            result = StringUtils.isBlank(result) ? Locale.getDefault().getCountry() : result;
        }

        return result;
    }

    /**
     * @return The country code of the network, or null if the phone type is CDMA or something went wrong.
     */
    private String getCountryCodeViaTelephony() {
        try {
            TelephonyManager manager = (TelephonyManager) ((GridDiaryApp) config.context).getSystemService(Context.TELEPHONY_SERVICE);

            if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                return null;
            } else {
                String networkCountryIso = manager.getNetworkCountryIso();
                // Locale.US keeps upper-casing independent of the device locale, so letters such
                // as i are not mapped to locale-specific forms.
                return networkCountryIso == null ? null : networkCountryIso.toUpperCase(Locale.US);
            }
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Gets the CC from the last known location.
     *
     * @return The country code of the first address found, or null if there is no location or
     * the geocoder was not able to return a valid answer.
     */
    private String getCountryCodeViaLocation() {
        // Location is used only while config.active is set; otherwise null sends the caller on to
        // telephony.
        if (config.active) {
            Location lastKnownLocation = config.findLastKnownLocation();
            if (lastKnownLocation != null) {
                try {
                    if (Geocoder.isPresent()) {
                        Geocoder gcd = config.createGeocoder();
                        // At most one address is requested for the last known coordinates.
                        List<Address> addresses = gcd.getFromLocation(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), 1);
                        if (addresses != null) {
                            // We've got a list of addresses try to get the first one with a non-null CC
                            for (Address address : addresses) {
                                // The first non-null address ends the search, and its country code
                                // is returned as is, even when null; the caller's blank check then
                                // moves on to telephony.
                                if (address != null) {
                                    return address.getCountryCode();
                                }
                            }
                        }
                    }
                } catch (IOException | NullPointerException | NoSuchMethodError | IllegalArgumentException | IllegalStateException ignored) {
                }
            }
        }
        return null;
    }
}
