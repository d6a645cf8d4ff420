/*
 * Shows one year of entry slots in a four-column grid list. onCreateView inflates the binding and
 * keeps it in a field. onViewCreated must run after that: it reads the year from the fragment
 * arguments, attaches the layout manager and an adapter built from this fragment, and checks the
 * stored slot against that year.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public abstract class GridYearFragment extends GridBaseFragment {
   public FragmentPromptBinding binding;
   public int year;
   public final Length holder;

   /**
    * year starts as the year of a fresh Length; arguments replace it in onViewCreated.
    */
   public GridYearFragment() {
      this.year = (new Length()).getYear();
      this.holder = new Length();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      FragmentPromptBinding binding = FragmentPromptBinding.inflate(inflater, container);
      this.binding = binding;
      return (RecyclerView) binding.root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      BaseBundle arguments = this.getArguments();
      // Without arguments, the list is left with no layout manager and no adapter.
      if (arguments != null) {
         // Bundle.getInt returns 0 when "extras.year" is absent from arguments that do exist.
         this.year = arguments.getInt("extras.year");
         FragmentPromptBinding binding = this.binding;
         Intrinsics.checkNotNull(binding);
         RecyclerView list = (RecyclerView) binding.list;
         view.getContext();
         list.setLayoutManager(new GridLayoutManager(4));
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         ((RecyclerView) binding.list).setAdapter(new EntrySlotAdapter(this));
         // The store may be absent, and so may its slot; either way the list is left at its
         // starting position.
         SlotStore store = this.slotStore();
         if (store != null) {
            Entry.Slot slot = store.getSlot();
            if (slot != null && this.year == slot.getYear()) {
               binding = this.binding;
               Intrinsics.checkNotNull(binding);
               ((RecyclerView) binding.list).w(slot.getYear() - this.year);
            }
         }

      }
   }
}
