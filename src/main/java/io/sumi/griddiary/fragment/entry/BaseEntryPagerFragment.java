/*
 * Hosts a ViewPager of diary entry pages for one journal and one period category, centred on a
 * date read from the fragment arguments. Factory.create picks the day, week, month or year
 * subclass and packs the arguments, which onCreate unpacks. When loadData runs, it attaches an
 * adapter of 6000 pages in which page 3000 stands for currentDate. Subclasses turn page offsets
 * into dates and slots into pages. A PagerEventSubscriber on the default EventBus moves the pager
 * on next, previous, today and slot-changed events.
 */
package io.sumi.griddiary.fragment.entry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.joda.time.DateTime;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.NextEvent;
import androidx.fragment.app.FragmentStatePagerAdapter;
import io.sumi.griddiary.PrevEvent;
import io.sumi.griddiary.SlotChangedEvent;
import org.greenrobot.eventbus.Subscribe;
import io.sumi.griddiary.TodayEvent;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.LazyLoadFragment;
import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public abstract class BaseEntryPagerFragment extends LazyLoadFragment {
   public static final BaseEntryPagerFragment.Factory companion = new BaseEntryPagerFragment.Factory();
   public DateTime currentDate;
   public int category;
   public String journal;
   /**
    * Created lazily and maps view ids to found views. It is cleared when the view is destroyed.
    */
   public HashMap viewCache42;
   public final BaseEntryPagerFragment.PagerEventSubscriber eventListener = new BaseEntryPagerFragment.PagerEventSubscriber();

   /**
    * Looks each id up once under the root view and returns null while there is no root view. A
    * view that findViewById cannot find is stored as null, which reads as absent, so it is looked
    * up again on the next call.
    */
   public View getCachedView(int id) {
      if (this.viewCache42 == null) {
         this.viewCache42 = new HashMap();
      }

      View view = (View)this.viewCache42.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache42.put(id, view);
      }

      return view;
   }
    
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle args = this.getArguments();
      if(args!=null){
          // The date string comes from currentDate.toString() in Factory.create and is parsed back
          // into a DateTime.
          currentDate = new DateTime(args.getString("extras.date"));
          category = args.getInt("extras.category", 0);
          // A missing journal becomes the empty string, not null.
          String journalArg = args.getString("extras.journal", "");
          journal = journalArg;
          args.getInt("extras.position");
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_base_entry_pager, container, false);
   }

    @Override
    public void loadData() {
        FragmentManager fm = this.getChildFragmentManager();
        FragmentStatePagerAdapter adapter = new BaseEntryPagerFragment.EntryPagerAdapter(fm);
        ViewPager pager = (ViewPager) this.getCachedView(R.id.slotEntryPager);
        pager.setAdapter(adapter);
        pager = (ViewPager)this.getCachedView(R.id.slotEntryPager);
        // Start in the middle so the pager can scroll both into the past and the future.
        pager.setCurrentItem(3000);
        // Registration happens only after the pager and adapter are in place, because the
        // subscriber's handlers drive that pager.
        EventBus.getDefault().register(this.eventListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when data was loaded, which matches the registration done in loadData.
        if (this.isDataLoaded()) {
            EventBus.getDefault().unregister(this.eventListener);
        }

        this.clearViewCache();
    }

   @Override
   public void clearViewCache() {
      if (this.viewCache42 != null) {
         this.viewCache42.clear();
      }

   }

   /**
    * Maps a slot to a pager page, where page 3000 is the period that contains currentDate.
    */
   public abstract int slotToPosition(Entry.Slot slot);

   /**
    * Returns the date for a page. The adapter passes diff as position minus 3000, so position 3002
    * gives diff 2.
    */
   public abstract DateTime dateForPosition(int position, int diff);

   /**
    * Decides whether an event's slot belongs to this pager. Category 0 takes day slots, 1 week
    * slots, 2 month slots, and 3 any slot that is none of these. For example, a WeekSlot moves
    * only a pager whose category is 1.
    */
   public static final boolean matchesCategory(BaseEntryPagerFragment fragment, Entry.Slot slot) {
      return fragment.category == 0 && slot instanceof Entry.DaySlot || fragment.category == 1 && slot instanceof Entry.WeekSlot || fragment.category == 2 && slot instanceof Entry.MonthSlot || fragment.category == 3 && !(slot instanceof Entry.DaySlot) && !(slot instanceof Entry.WeekSlot) && !(slot instanceof Entry.MonthSlot);
   }

   public static final class Factory {
      private Factory() {
      }

      public final BaseEntryPagerFragment create(String journal, DateTime currentDate, int category, int initialPage) {
         // The category indexes SlotType.values(), so a value outside the enum's range throws
         // ArrayIndexOutOfBoundsException. Any type other than WEEK, MONTH or YEAR gets the day
         // pager.
         SlotType slotType = SlotType.values()[category];

         BaseEntryPagerFragment fragment;
         switch (slotType) {
            case WEEK:
               fragment = new WeekEntryPagerFragment();
               break;
            case MONTH:
               fragment = new MonthEntryPagerFragment();
               break;
            case YEAR:
               fragment = new YearEntryPagerFragment();
               break;
            default:
               fragment = new DayEntryPagerFragment();
               break;
         }

         Bundle bundle = new Bundle();
          bundle.putString("extras.date", currentDate.toString());
          bundle.putInt("extras.category", category);
          bundle.putString("extras.journal", journal);
          bundle.putInt("extras.position", initialPage);
         fragment.setArguments(bundle);
         return fragment;
      }
   }

   public final class EntryPagerAdapter extends FragmentStatePagerAdapter {
        public EntryPagerAdapter(FragmentManager fm) {
            // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
            // resumed.
            super(fm, 1);
        }

        @Override
        public Fragment getItem(int position) {
         // Gives the offset from the centre page. For example, position 2999 gives -1, the
         // previous period. Only the page with offset 0 is flagged as the current one.
         int offset = position - 3000;
         DateTime date = BaseEntryPagerFragment.this.dateForPosition(position, offset);
         return BaseEntryFragment.Companion.newDiaryEntryFragment(BaseEntryPagerFragment.this.journal, date, BaseEntryPagerFragment.this.category, offset == 0);
      }

       @Override
       public int getCount() {
           // Together with the start at page 3000, this leaves 3000 periods before currentDate and
           // 2999 after it.
           return 6000;
       }

   }

   public final class PagerEventSubscriber {

       PagerEventSubscriber() {}

      @Subscribe
      public final void onNext(NextEvent event) {
         // Moves forward one page with animation, but only when the event's slot matches this
         // pager's category.
         if (BaseEntryPagerFragment.matchesCategory(BaseEntryPagerFragment.this, event.slot)) {
            ((ViewPager)BaseEntryPagerFragment.this.getCachedView(R.id.slotEntryPager)).setCurrentItem(((ViewPager) BaseEntryPagerFragment.this.getCachedView(R.id.slotEntryPager)).getCurrentItem() + 1, true);
         }

      }

      @Subscribe
      public final void onPrev(PrevEvent event) {
         // Moves back one page with animation, under the same category check as onNext.
         if (BaseEntryPagerFragment.matchesCategory(BaseEntryPagerFragment.this, event.slot)) {
            ((ViewPager)BaseEntryPagerFragment.this.getCachedView(R.id.slotEntryPager)).setCurrentItem(((ViewPager)BaseEntryPagerFragment.this.getCachedView(R.id.slotEntryPager)).getCurrentItem() - 1, true);
         }

      }

      @Subscribe
      public final void onSlotChanged(SlotChangedEvent event) {
         String currentJournal = BaseEntryPagerFragment.this.journal;
         // Acts only when this pager has a journal, the event is for that same journal, and the
         // slot matches the category.
         if (currentJournal != null) {

            if (Intrinsics.areEqual(event.journal, currentJournal) && BaseEntryPagerFragment.matchesCategory(BaseEntryPagerFragment.this, event.slot)) {
               ((ViewPager)BaseEntryPagerFragment.this.getCachedView(R.id.slotEntryPager)).post((Runnable)(new Runnable() {
                  @Override
                  public final void run() {
                     ((ViewPager)BaseEntryPagerFragment.this.getCachedView(R.id.slotEntryPager)).setCurrentItem(BaseEntryPagerFragment.this.slotToPosition(event.slot), false);
                  }
               }));
            }

         }
      }

      @Subscribe
      public final void onToday(TodayEvent event) {
         // Jumps back with animation to centre page 3000, the period of currentDate.
         if (BaseEntryPagerFragment.matchesCategory(BaseEntryPagerFragment.this, event.slot)) {
            ((ViewPager)BaseEntryPagerFragment.this.getCachedView(R.id.slotEntryPager)).setCurrentItem(3000, true);
         }

      }
   }

   public final DateTime getCurrentDate() {
      return this.currentDate;
   }
}
