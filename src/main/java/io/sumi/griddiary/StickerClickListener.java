/*
 * Handles a tap on one sticker cell of a picker grid by toggling that sticker's name in the
 * fragment's shared selectedStickers list, then refreshing the fragment and redrawing the adapter.
 * Adding a sticker whose type is not OTHER first drops every selected sticker of the same type, so
 * the new pick replaces them. An add is refused with a toast once the list already holds 9 names.
 * A cell with a null sticker opens a premium lock instead, and its unlock callback changes the
 * fragment and adapter.
 */
package io.sumi.griddiary;

import android.view.View;

import io.sumi.griddiary.types.StickerInfo;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerPickerFragment parentFragment;
    public final StickerGridAdapter adapter;
    public final int position;
    public final StickerInfo sticker;

    public StickerClickListener(StickerInfo stickerInfo, StickerPickerFragment fragment, StickerGridAdapter stickerAdapter, int i) {
        sticker = stickerInfo;
        parentFragment = fragment;
        adapter = stickerAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {

        StickerPickerFragment fragment = parentFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StickerGridAdapter stickerAdapter = adapter;
        Intrinsics.checkNotNullParameter(stickerAdapter, "this$1");
        StickerInfo stickerInfo = sticker;
        if (stickerInfo != null) {
            ArrayList arrayList = fragment.selectedStickers;
            // Tapping a sticker that is already selected only deselects it; the type rule and the
            // size limit apply to adds alone.
            if (arrayList.contains(stickerInfo.getName())) {
                arrayList.remove(sticker.getName());
            } else {
                if (sticker.getType() != StickerInfo.StickerType.OTHER) {
                    ArrayList arrayList2 = new ArrayList();
                    for (String name : (ArrayList<String>) arrayList) {
                        StickerInfo stickerInfo2 = StickerInfo.Companion.findInfoByName(name);
                        if (stickerInfo2 != null) {
                            arrayList2.add(stickerInfo2);
                        }
                    }
                    // A pick of the same type is removed by its name: arrayList2 skips names with
                    // no info, so its indexes need not be those of arrayList.
                    int i = 0;
                    for (Object itemView : arrayList2) {
                        int nextIndex = i + 1;
                        // The counter starts at zero and goes negative only if it wraps past
                        // Integer.MAX_VALUE, and then the loop throws rather than carry on.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        } else if (((StickerInfo) itemView).getType() == sticker.getType()) {
                            arrayList.remove(((StickerInfo) itemView).getName());
                        }
                        i = nextIndex;
                    }
                }
                // The limit is checked after the same-type removals, so with 9 names selected and
                // one of them the same type, the list drops to 8 and the new pick is added.
                if (arrayList.size() < 9) {
                    arrayList.add(sticker.getName());
                } else {
                    // The limit 9 is passed as the format argument of the alert text.
                    String string = fragment.getString(R.string.alert_sticker_limit, 9);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    android.widget.Toast.makeText(fragment.requireContext(), string, android.widget.Toast.LENGTH_SHORT).show();
                }
            }
            // The refresh runs after removals, adds and refused adds alike, so the grid always
            // redraws after a tap on a real sticker.
            fragment.refreshSelection();
            stickerAdapter.notifyDataSetChanged();
            Intrinsics.checkNotNull(view);
            UiUtils.trackRandomView(view);
        } else {
            // With no sticker for this cell, the tap goes to the premium lock and leaves the
            // selection untouched.
            new TaskScheduler(view.getContext(), FontType.UNLIMITED_STICKER, null).showPremiumLock(() -> {
                // Unlocked: every other sticker shows.
                fragment.hasOther = true;
                stickerAdapter.notifyDataSetChanged();
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
