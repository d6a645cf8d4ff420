/*
 * Computes the running JVM's major version once at class load from the java.version property,
 * using 6 when no number can be read.
 */
package io.sumi.griddiary;

public abstract class JavaVersion {
    public static final int javaVersion = getJavaVersion();

    private static int getJavaVersion() {
        int i = -1;
        String property = System.getProperty("java.version");
        try {
            // The limit of 3 keeps the tail unsplit: "1.8.0_292" gives ["1","8","0_292"], so the
            // old 1.x form yields 8, while "17.0.2" yields 17.
            String[] split = property.split("[._]", 3);
            i = Integer.parseInt(split[0]);
            if (i == 1 && split.length > 1) {
                i = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            i = -1;
        }
        if (i == -1) {
            // Fall back to the leading digits of the version string.
            try {
                // For a value such as "9-ea" the split leaves "9-ea", which fails to parse, so
                // only the leading digits, "9", are parsed. If there are no leading digits,
                // parsing fails and the value stays -1.
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < property.length(); i2++) {
                    char charAt = property.charAt(i2);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                i = Integer.parseInt(sb.toString());
            } catch (NumberFormatException ignored) {
            }
        }
        if (i == -1) {
            return 6;
        }
        return i;
    }
}
