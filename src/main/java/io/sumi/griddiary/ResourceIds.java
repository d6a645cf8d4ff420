/*
 * Holds three fixed groups of integer resource identifiers, four, five and one entries long, as
 * static arrays that every caller shares.
 */
package io.sumi.griddiary;

public abstract class ResourceIds {
    public static final int[] groupOneIds = {
            2130970088,
            2130970089,
            2130970091,
            2130970094
    };
    public static final int[] groupTwoIds = {
            2130970090,
            2130970092,
            2130970095,
            2130970096,
            2130970097
    };

    public static final int[] groupThreeIds = {
            2130970093
    };
}
