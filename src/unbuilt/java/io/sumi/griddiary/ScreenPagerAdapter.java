/*
 * Serves fragment pages to a pager, with one class covering several screens: kind decides the host
 * type, the page count, how pages are built and their titles. The host is stored untyped and cast
 * in each branch, so kind must match the host passed in, or the first call throws
 * ClassCastException. Kinds 0, 2 and 3 delegate to the host's createPage; kinds 1 and 4 build
 * pages from the host's id lists; kind 5 shows four fixed journal editors; any other kind shows
 * stickers and tags.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.activity.PhotoGalleryActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenPagerAdapter extends FragmentPagerBase {
   /**
    * Values 0 to 5 pick their own branches; any other value uses the default branches, and
    * getPageTitle gives titles for such kinds only when kind is 6.
    */
   public final int kind;
   public final Object host;

   /**
    * General constructor: the caller supplies kind, and the fragment becomes the host; the 1
    * passed to the superclass is forwarded unchanged.
    */
   public ScreenPagerAdapter(Fragment fragment, FragmentManager fragmentManager, int kind) {
      super(fragmentManager, 1);
      this.kind = kind;
      this.host = fragment;
   }

   @Override
   public final int getCount() {
      switch (this.kind) {
         case 0:
            return ((PagedListFragment) this.host).pageCount;
         case 1:
            return ((EntryPreviewPagerFragment) this.host).entryIds.size();
         case 2:
            return ((PagedGridFragment) this.host).pageCount;
         case 3:
            return ((PagedSlotFragment) this.host).pageCount;
         case 4:
            return ((PhotoGalleryActivity) this.host).attachmentIds.size();
         case 5:
            return 4;
         default:
            return 2;
      }
   }

   @Override
   public final Fragment getItem(int position) {
      switch (this.kind) {
         case 0:
            return ((PagedListFragment) this.host).createPage(position);
         case 1: {
            EntryPreviewPagerFragment pager = (EntryPreviewPagerFragment) this.host;
            // gridIds may be shorter than entryIds; positions past its end get no grid id, and
            // their bundle omits "grid.id". With 3 entries and 1 grid id, only position 0 carries
            // one.
            String entryId = (String) pager.entryIds.get(position);
            ArrayList gridIds = pager.gridIds;
            String gridId;
            if (gridIds.size() > position) {
               gridId = (String) gridIds.get(position);
            } else {
               gridId = null;
            }

            // The title value serves as the highlight keyword and is added to the bundle only when
            // it is non-null.
            String keyword = (String) pager.titleLazy.getValue();
            Intrinsics.checkNotNullParameter(entryId, "entryID");
            Fragment fragment = new EntryPreviewFragment2();
            Bundle bundle = BundleUtils.bundleOf("entry.id", entryId);
            if (gridId != null) {
               bundle.putString("grid.id", gridId);
            }

            if (keyword != null) {
               bundle.putString("extras.highlight.keyword", keyword);
            }

            fragment.setArguments(bundle);
            return fragment;
         }
         case 2:
            return ((PagedGridFragment) this.host).createPage(position);
         case 3:
            return ((PagedSlotFragment) this.host).createPage(position);
         case 4: {
            TileImageHost imageHost = new TileImageHost();
            imageHost.setArguments(new Bundle());
            String attachmentId = (String) ((PhotoGalleryActivity) this.host).attachmentIds.get(position);
            Intrinsics.checkNotNullParameter(attachmentId, "attachmentID");
            // The attachment id is set directly on the fragment's field, not through its arguments
            // bundle.
            imageHost.imageUri = attachmentId;
            return imageHost;
         }
         case 5: {
            Fragment fragment;
            // Position 1 is the week editor, 2 the month editor and 3 the year prompts; every
            // other position, including 0, is the day editor.
            if (position != 1) {
               if (position != 2) {
                  if (position != 3) {
                     fragment = new DayJournalEditFragment();
                     fragment.setArguments(new Bundle());
                  } else {
                     fragment = new YearPromptsProvider();
                     fragment.setArguments(new Bundle());
                  }
               } else {
                  fragment = new MonthJournalEditFragment();
                  fragment.setArguments(new Bundle());
               }
            } else {
               fragment = new WeekJournalEditFragment();
               fragment.setArguments(new Bundle());
            }

            return fragment;
         }
         default: {
            Fragment fragment;
            // Position 0 is stickers; any other position is tags.
            if (position == 0) {
               fragment = new StickerListFragment();
               fragment.setArguments(new Bundle());
            } else {
               fragment = new TagListFragment();
               fragment.setArguments(new Bundle());
            }

            return fragment;
         }
      }
   }

   @Override
   public int getItemPosition(Object object) {
      switch (this.kind) {
         case 1:
            Intrinsics.checkNotNullParameter(object, "a");
            return -2;
         default:
            return super.getItemPosition(object);
      }
   }

   @Override
   public CharSequence getPageTitle(int position) {
      switch (this.kind) {
         case 5: {
            // Position 0 is day, 1 week, 2 month, and any other position year; kind 5 needs a
            // BaseActivity host.
            int titleRes = position != 0
                  ? position != 1 ? position != 2 ? R.string.journal_edit_year_label : R.string.journal_edit_month_label
                  : R.string.journal_edit_week_label : R.string.journal_edit_day_label;
            return ((BaseActivity) this.host).getString(titleRes);
         }
         case 6:
            // Kind 6 needs a StickerTagBottomSheet host; any other kind without its own case falls
            // back to the superclass title.
            return ((StickerTagBottomSheet) this.host).getString(position == 0 ? R.string.title_stickers : R.string.title_tags);
         default:
            return super.getPageTitle(position);
      }
   }

   /**
    * Fixes kind 5 for an activity host.
    */
   public ScreenPagerAdapter(BaseActivity activity, FragmentManager fragmentManager) {
      super(fragmentManager, 1);
      this.kind = 5;
      this.host = activity;
   }

   /**
    * Fixes kind 4 for the gallery, and passes 0 rather than 1 to the superclass.
    */
   public ScreenPagerAdapter(PhotoGalleryActivity activity, FragmentManager fragmentManager) {
      super(fragmentManager, 0);
      this.kind = 4;
      this.host = activity;
   }
}
