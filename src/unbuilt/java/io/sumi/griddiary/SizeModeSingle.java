/*
 * Singleton SizeMode value whose only behavior is its fixed toString name.
 */
package io.sumi.griddiary;

public final class SizeModeSingle implements SizeMode {
    public static final SizeModeSingle INSTANCE = new SizeModeSingle();

    @Override
    public final String toString() {
        return "SizeMode.Single";
    }
}
