/*
 * A single function object whose behavior is chosen by action. Action 0 and every other value
 * except 1 start an activity from an intent that FeatureUtil builds for the given ActivityState,
 * and return UnitValue. Action 1 instead turns a regex match into the opening of an HTML img tag
 * whose src is a local file URL.
 */
package io.sumi.griddiary;

import android.content.Context;

import io.sumi.griddiary.activity.data.DataExportActivity;

import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class ExportActionHandler implements Element2 {
    public final int action;
    public final Context context;

    public ExportActionHandler(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        int i = this.action;
        switch (i) {
            case 0:
                ActivityState activityState = (ActivityState) obj;
                // Fails fast with a NullPointerException if the captured context is null.
                Intrinsics.checkNotNullParameter(context, "$context");
                int initMarker = DataExportActivity.initMarker;
                context.startActivity(FeatureUtil.createIntent(context, activityState));
                break;
            case 1:
                MatchResultHolder matchResultHolder2 = (MatchResultHolder) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(matchResultHolder2, "it");
                Matcher matcher = matchResultHolder2.matcher;
                String group = matcher.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                String group2 = matcher.group();
                Intrinsics.checkNotNullExpressionValue(group2, "group(...)");
                // Drops the first 23 and the last 5 characters of the match. For example, a
                // 40-character match keeps indices 23 through 34, which is 12 characters. A match
                // shorter than 28 characters makes subSequence throw.
                CharSequence subSequence = group.subSequence(23, group2.length() - 5);
                int flag = PendingFlags.FLAG;
                return BundleUtils.concatenate("<img class=\"entry-image\" src=\"file:///", PendingFlags.encodeImagePath(context, subSequence), "\"");
            default:
                ActivityState activityState2 = (ActivityState) obj;
                int initMarker2 = DataExportActivity.initMarker;
                // The default case does the same work as case 0, including the null check on the
                // context.
                Intrinsics.checkNotNull(context);
                context.startActivity(FeatureUtil.createIntent(context, activityState2));
                break;
        }
        return unitValue;
    }
}
