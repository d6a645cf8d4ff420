/*
 * Handles results for ExploreFragment, chosen by classId. Classids 0, 1 and 2 forward the list
 * unchanged to dispatchItems tagged TITLE, STICKER or TAG. Any other classId turns a list of
 * JournalEntryRef into parallel year and id lists for openTitleList with YEAR. Each branch rejects
 * a null list through checkNotNullParameter before using it.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSectionCallback implements ResultCallback {
    /**
     * Fixed at construction; values outside 0 to 2 take the year branch.
     */
    public final int classId;
    public final ExploreFragment this$0;

    public FilterSectionCallback(ExploreFragment exploreFragment, int i) {
        this.classId = i;
        this.this$0 = exploreFragment;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                List list = (List) obj;
                ExploreFragment this$0 = this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                ExploreFragment.dispatchItems(this$0, list, ItemType.TITLE);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                ExploreFragment this$02 = this.this$0;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(list2, "it");
                ExploreFragment.dispatchItems(this$02, list2, ItemType.STICKER);
                return Unit.INSTANCE;
            case 2:
                List list3 = (List) obj;
                ExploreFragment this$03 = this.this$0;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(list3, "it");
                ExploreFragment.dispatchItems(this$03, list3, ItemType.TAG);
                return Unit.INSTANCE;
            default:
                List list4 = (List) obj;
                ExploreFragment this$04 = this.this$0;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(list4, "it");
                // The two lists are parallel: index i of each comes from the same entry. For
                // example, refs (2021, a) and (2023, b) give ["2021", "2023"] and [a, b].
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = list4.iterator();
                while (it.hasNext()) {
                    JournalEntryRef journalEntryRef = (JournalEntryRef) it.next();
                    // The year is read as any Number and truncated by intValue, so 2021L and
                    // 2021.0 both become "2021".
                    arrayList.add(String.valueOf(((Number) journalEntryRef.year).intValue()));
                    Object obj2 = journalEntryRef.id;
                    arrayList2.add(obj2);
                }
                NavigationKt.openTitleList(this$04, arrayList, arrayList2, ItemType.YEAR);
                return Unit.INSTANCE;
        }
    }
}
