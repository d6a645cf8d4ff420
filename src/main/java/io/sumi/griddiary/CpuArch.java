/*
 * Enumerates CPU architecture kinds and builds a static map from four Android ABI name strings to
 * constants; ABI names outside the map, such as "x86_64", have no entry.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public enum CpuArch {
    X86_32,
    X86_64,
    ARM_UNKNOWN,
    PPC,
    PPC64,
    ARMV6,
    ARMV7,
    UNKNOWN,
    ARMV7S,
    ARM64;

    public static final HashMap ABI_BY_NAME;

    static {
        HashMap hashMap = new HashMap(4);
        ABI_BY_NAME = hashMap;
        hashMap.put("armeabi-v7a", ARMV7);
        hashMap.put("armeabi", ARMV6);
        hashMap.put("arm64-v8a", ARM64);
        hashMap.put("x86", X86_32);
    }
}
