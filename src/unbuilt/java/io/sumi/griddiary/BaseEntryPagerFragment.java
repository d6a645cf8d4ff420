/*
 * An abstract fragment that shows entry slots in a ViewPager2. onCreate reads the journal name
 * from the arguments, and onCreateView inflates the layout and stores the binding that
 * getSlotEntryPager depends on. setupPager installs a JournalPagerAdapter, jumps to the page that
 * the subclass's slotPosition gives for the lazily resolved current slot, and registers
 * pageChangeCallback on the app event bus. onDestroyView undoes that registration. Subclasses
 * supply createSlotAdapter and slotPosition, so the pager layout stays specific to each subclass.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEntryPagerFragment extends BaseFragment {
    public BaseEntryPagerBinding _binding;
    public String journalName;
    public final Length slotAdapters = new Length();
    /**
     * Resolved on the first getValue() call, and isSameSlotType and setupPager both read it
     * afterwards.
     */
    public final LazyValue currentSlot = ResultHelper.lazy(new LazyInitializer2(this, 4));
    public final PageChangeCallback pageChangeCallback = new PageChangeCallback(this);

    public abstract Length createSlotAdapter(int i);

    /**
     * Compares slot types, not the slots themselves, so two different slots of the same type count
     * as a match.
     */
    public static final boolean isSameSlotType(BaseEntryPagerFragment baseEntryPagerFragment, Entry.Slot slot) {
        return ((Entry.Slot) baseEntryPagerFragment.currentSlot.getValue()).toSlotType() == slot.toSlotType();
    }

    public abstract int slotPosition(Entry.Slot slot);

    /**
     * Valid only after onCreateView has set _binding; before that, checkNotNull throws a
     * NullPointerException.
     */
    public final ViewPager2 getSlotEntryPager() {
        BaseEntryPagerBinding baseEntryPagerBinding = this._binding;
        Intrinsics.checkNotNull(baseEntryPagerBinding);
        ViewPager2 viewPager2 = (ViewPager2) baseEntryPagerBinding.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "slotEntryPager");
        return viewPager2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The empty-string default means journalName is never null once arguments exist;
            // without arguments it keeps its prior value.
            String string = arguments.getString("extras.journal", "");
            this.journalName = string;
            arguments.getInt("extras.position");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_base_entry_pager, viewGroup, false);
        int i = R.id.slotEntryPager;
        // If the pager id is absent from the inflated layout, the code below throws with the
        // resource name instead of returning a half-built view.
        View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(inflate, R.id.slotEntryPager);
        if (findViewByIdRecursive != null) {
            ViewPager2 viewPager2 = (ViewPager2) findViewByIdRecursive;
            this._binding = new BaseEntryPagerBinding((FrameLayout) inflate, viewPager2, 20);
            return inflate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Guarded by the isRegistered flag inherited from BaseFragment, so the event bus is not
        // asked to unregister an unregistered callback.
        if (this.isRegistered) {
            AppEventBus.getInstance().unregister(this.pageChangeCallback);
        }
    }

    @Override
    public final void setupPager() {
        JournalPagerAdapter journalPagerAdapter = new JournalPagerAdapter(this);
        getSlotEntryPager().setAdapter(journalPagerAdapter);
        // Runs after setAdapter, so the target position falls within the adapter's items;
        // smoothScroll false jumps without an animation.
        getSlotEntryPager().setCurrentItem(slotPosition((Entry.Slot) this.currentSlot.getValue()), false);
        // Paired with the unregister call in onDestroyView.
        AppEventBus.getInstance().register(this.pageChangeCallback);
    }
}
