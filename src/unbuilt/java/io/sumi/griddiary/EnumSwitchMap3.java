/*
 * Static table from OptionKind ordinals to switch case labels 1 to 3; ordinals beyond the first
 * three keep the default 0.
 */
package io.sumi.griddiary;

public abstract class EnumSwitchMap3
{
    // Maps OptionKind ordinals to switch case labels
    public static final int[] OPTION_KIND_SWITCH_MAP;

    static
    {
        // Sized to the current constant count, so each ordinal indexes a slot.
        int[] map = new int[OptionKind.values().length];
        try
        {
            map[0] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[1] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            map[2] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        OPTION_KIND_SWITCH_MAP = map;
    }
}
