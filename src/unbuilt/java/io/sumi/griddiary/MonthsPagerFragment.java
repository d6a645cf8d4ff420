/*
 * Builds one month fragment per pager position. Each call creates a new SessionHolder4 whose
 * arguments hold that page's year, plus the journal and slot strings copied from this fragment's
 * own arguments when present. Pages count from zero while years begin at firstYear.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class MonthsPagerFragment extends MonthsPagerBase {
    /**
     * Created once with this fragment, and the same instance is returned by every getAdapter call.
     */
    public final SlotArgumentReader adapter = new SlotArgumentReader(this);

    @Override
    public final SlotStore getAdapter() {
        return this.adapter;
    }

    @Override
    public final androidx.fragment.app.throw_ createFragment(int position) {
        String str = "creating month frag: ";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(position);
        String text = stringBuilder.toString();
        Intrinsics.checkNotNullParameter(text, "text");
        BaseBundle args = getArguments();
        // Offset added to position: firstYear. With firstYear 10, position 3 is stored as
        // extras.year 13.
        int year = firstYear;
        androidx.fragment.app.throw_ f = new SessionHolder4();
        Bundle args2 = new Bundle();
        position += year;
        String str2 = "new instance year: ";
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append(str2);
        stringBuilder2.append(position);
        text = stringBuilder2.toString();
        Intrinsics.checkNotNullParameter(text, "text");
        // Arguments may be absent, in which case only extras.year is set. A null string under
        // either key is also not copied.
        if (args != null) {
            String journal = args.getString("extras.journal");
            if (journal != null) {
                args2.putString("extras.journal", journal);
            }
        }
        if (args != null) {
            String string = args.getString("extras.slot");
            if (string != null) {
                args2.putString("extras.slot", string);
            }
        }
        // The offset value is stored, not the raw position. For example, position 0 gives
        // firstYear itself.
        args2.putInt("extras.year", position);
        f.setArguments(args2);
        return f;
    }
}
