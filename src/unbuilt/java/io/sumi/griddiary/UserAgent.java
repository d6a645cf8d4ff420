/*
 * Builds a user-agent string from the Android release, a device label and a request id made from
 * the time and a random number. INSTANCE is created when the class loads. sanitizeBrand filters
 * manufacturer and brand names, and the constructor picks the first usable one and joins it with
 * the model as brand-model. It then wraps release, device label and requestId in a fixed product
 * prefix, and toString returns the finished string.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Random;

public final class UserAgent {
    public static final UserAgent INSTANCE = new UserAgent();
    public final String requestId;
    public final String userAgentString;

    // Returns the brand unless it is a generic chipset/vendor name or already part of the model
    public static String sanitizeBrand(String brand, String model) {
        // The prefixes are checked on the brand lowercased in the default locale, and any match
        // returns null. Otherwise the brand comes back unchanged only if the lowercased model does
        // not contain it. Example: brand Acme with model Acme X1 gives null, and with model X1
        // gives Acme. An empty brand always gives null, since every model contains the empty
        // string.
        String lower = brand.toLowerCase(Locale.getDefault());
        if(!lower.startsWith("unknown")) {
            if(!lower.startsWith("alps")) {
                if(!lower.startsWith("android")) {
                    if(!lower.startsWith("sprd")) {
                        if(!lower.startsWith("spreadtrum")) {
                            if(!lower.startsWith("rockchip")) {
                                if(!lower.startsWith("wondermedia")) {
                                    if(!lower.startsWith("mtk")) {
                                        if(!lower.startsWith("mt65")) {
                                            if(!lower.startsWith("nvidia")) {
                                                if(!lower.startsWith("brcm")) {
                                                    if(!lower.startsWith("marvell")) {
                                                        String lowerModel = model.toLowerCase(Locale.getDefault());
                                                        if(!lowerModel.contains(lower)) {
                                                            return brand;
                                                        }

                                                        lower = null;
                                                    } else {
                                                        lower = null;
                                                    }
                                                } else {
                                                    lower = null;
                                                }
                                            } else {
                                                lower = null;
                                            }
                                        } else {
                                            lower = null;
                                        }
                                    } else {
                                        lower = null;
                                    }
                                } else {
                                    lower = null;
                                }
                            } else {
                                lower = null;
                            }
                        } else {
                            lower = null;
                        }
                    } else {
                        lower = null;
                    }
                } else {
                    lower = null;
                }
            } else {
                lower = null;
            }
        } else {
            lower = null;
        }

        return lower;
    }

    public UserAgent() {
        Random random = new Random();
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder idBuilder = new StringBuilder();
        idBuilder.append(currentTimeMillis);
        // requestId is the millisecond time followed directly by a random number from 0 to 998;
        // for time 12345 and draw 42 it is 1234542.
        idBuilder.append(random.nextInt(999));
        this.requestId = idBuilder.toString();
        String release = Build.VERSION.RELEASE;
        String brandText = "";
        // A missing release becomes an empty string; otherwise it is trimmed and passed through
        // stripControlChars.
        if(release != null) {
            release = StringsKtBundle.stripControlChars(release.trim());
        } else {
            release = "";
        }

        String model = Build.MODEL.trim();
        String manufacturer = Build.MANUFACTURER.trim();
        manufacturer = sanitizeBrand(manufacturer, model);
        String brand = manufacturer;
        // When the manufacturer is null or empty after sanitizing, Build.BRAND is tried the same
        // way.
        if(TextUtils.isEmpty(manufacturer)) {
            brand = Build.BRAND.trim();
            brand = sanitizeBrand(brand, model);
        }

        StringBuilder deviceBuilder = new StringBuilder();
        // If both names are rejected, brandText stays empty and the device label becomes -model,
        // for example -X1.
        if(brand != null) {
            brandText = brand;
        }

        deviceBuilder.append(brandText);
        deviceBuilder.append("-");
        deviceBuilder.append(model);
        // concat5 receives the prefix, release and stripped device label with separators, and
        // appendTwo then adds requestId and the closing parenthesis.
        StringBuilder builder = MessageBuilder2.concat5("QiniuAndroid/7.2.3 (", release, "; ", StringsKtBundle.stripControlChars(deviceBuilder.toString()), "; ");
        this.userAgentString = FilePathUtils.appendTwo(builder, this.requestId, ")");
    }

    @Override
    public final String toString() {
        return this.userAgentString;
    }
}
