/*
 * Base for the year grids shown when moving an entry. It supplies no slot provider by default, and
 * it builds fragment arguments that hold a year plus, when given, the journal and slot from
 * another Bundle. Subclasses override getSlotProvider and the view cache; its onDestroyView calls
 * clearViewCache, which dispatches to the override.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.sumi.griddiary.SlotHolder;
import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntryGridBaseFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Key for the year argument, exposed through Companion.getYearArgKey.
     */
    private static final String EXTRAS_YEAR = "extras.year";
    public HashMap viewCache;

    /**
     * Null means no slot selection; subclasses return a holder to turn on click handling and slot
     * queries.
     */
    public SlotHolder getSlotProvider() {
        return null;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getYearArgKey() {
            return EntryGridBaseFragment.EXTRAS_YEAR;
        }

        // Copies journal and slot from the given extras and adds the year.
        public final Bundle buildArguments(int i, Bundle bundle) {
            // A null source Bundle yields arguments that hold only the year.
            Bundle bundle2 = new Bundle();
            // The Intrinsics checks below only check the log text and tag; nothing is written out.
            String text = "new instance year: " + i;
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter("LogWrapper", "tag");
            Intrinsics.checkNotNullParameter(text, "text");
            // Each value is copied only when present, so a missing journal or slot leaves that key
            // out rather than storing null.
            String string = bundle != null ? bundle.getString("extras.journal") : null;
            if (string != null) {
                bundle2.putString("extras.journal", string);
            }
            Entry.Slot slot = bundle != null ? (Entry.Slot) bundle.getParcelable("extras.slot") : null;
            if (slot != null) {
                bundle2.putParcelable("extras.slot", slot);
            }
            // The year is always written, under the same key that subclasses read back.
            bundle2.putInt(getYearArgKey(), i);
            return bundle2;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the subclass override when there is one.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
