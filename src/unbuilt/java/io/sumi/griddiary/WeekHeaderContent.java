/*
 * Composable lambda that shows the week number of the given date, zero-padded to two digits and
 * formatted into the weekNumber string resource, at text size 12.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class WeekHeaderContent implements Function2 {

    public final Length weekProvider;

    public WeekHeaderContent(Length weekProvider) {
        this.weekProvider = weekProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent comp = (ComposeContent) obj;
        Number num = (Number) obj2;
        ComposeContentImpl contentImpl;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((num.intValue() & 0xb) == 2 && (contentImpl = (ComposeContentImpl) comp).isSkipping()) {
            contentImpl.skipToGroupEnd();
        } else {
            // %02d pads the week to two digits, so week 5 shows as 05 and week 42 stays 42.
            TextRenderer.renderText(Checks.stringResource((StringResource) StringResources.weekNumber.getValue(),
                    new Object[]{String.format("%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(DateConversions.toWeekDate(this.weekProvider).getWeek())}, 1))}, comp), null, 0L,
                    CommonUtils.textSize(comp, 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 0, 0, 131062);
        }
        return UnitValue.INSTANCE;
    }

}
