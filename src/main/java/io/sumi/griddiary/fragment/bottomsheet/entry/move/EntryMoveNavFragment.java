/*
 * Bottom sheet that hosts the move-entry navigation: newInstance packs a journal id, a slot and a
 * copy flag into the arguments, and onCreate unpacks them into the activity-scoped
 * EntryMoveViewModel, where fragments of the same activity can read them. onViewCreated wires the
 * back button to BackClickListener, which navigates up inside the nested entryMoveNav host, and
 * the close button to dismiss. On dismissal the entryMoveNav fragment is removed from the fragment
 * manager that holds this sheet.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import io.sumi.griddiary.EntryMoveViewModel;
import io.sumi.griddiary.FilterNavListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public final class EntryMoveNavFragment extends BaseBottomSheetFragment {
    /**
     * Argument key for the copy flag; the journal and slot use the literal keys extras.journal and
     * extras.slot, which newInstance and onCreate must keep in step.
     */
    public static final String EXTRA_IS_COPY = "extra.is.copy";
    public static final Companion Companion = new Companion(null);
    public static final String TAG = EntryMoveNavFragment.class.getSimpleName();
    /**
     * Id-to-view cache filled by findCachedViewById and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Both are set in onCreate only when the arguments hold a slot and a journal id; otherwise
     * they stay null.
     */
    public Entry.Slot slot;
    public String journalId;

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // This is the manager the sheet was added to, not its child manager. When it holds a
        // fragment with the entryMoveNav id, that fragment is removed in a transaction that commit
        // schedules rather than runs at once.
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            Fragment child = fm.findFragmentById(R.id.entryMoveNav);
            if (child != null) {
                FragmentTransaction ft = fm.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(ft, "fm.beginTransaction()");
                ft.remove(child);
                ft.commit();
            }
        }
    }

    @Override // io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment
    public View getSheetContentView() {
        // Supplies the sheet content to BaseBottomSheetFragment; the result is null before the
        // view exists, since findCachedViewById returns null then.
        return (ConstraintLayout) findCachedViewById(R.id.filterContainer);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The arguments are read back in onCreate, where isCopying becomes the view model's copy
         * flag.
         */
        public final EntryMoveNavFragment newInstance(String journal, Entry.Slot slot, boolean isCopying) {
            Intrinsics.checkNotNullParameter(journal, "journal");
            Intrinsics.checkNotNullParameter(slot, "slot");
            EntryMoveNavFragment f = new EntryMoveNavFragment();
            Bundle bArguments = new Bundle();
            bArguments.putString("extras.journal", journal);
            bArguments.putParcelable("extras.slot", slot);
            bArguments.putBoolean(EntryMoveNavFragment.EXTRA_IS_COPY, isCopying);
            f.setArguments(bArguments);
            return f;
        }

        public final String getTag() {
            return EntryMoveNavFragment.TAG;
        }
    }

    /**
     * Same lookup as the base fragment: a cached hit is returned, otherwise the root is searched
     * and the result stored, or null is returned with nothing stored when there is no view yet.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof FilterNavListener) {
            FilterNavListener listener = (FilterNavListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not retained, so after a configuration change onCreate runs again and writes the
        // arguments into the view model anew.
        setRetainInstance(false);
        Bundle b = getArguments();
        if (b != null) {
            // A missing slot, journal id or activity skips every view model write.
            Entry.Slot s = (Entry.Slot) b.getParcelable("extras.slot");
            if (s != null) {
                this.slot = s;
                String j = b.getString("extras.journal");
                if (j != null) {
                    Intrinsics.checkNotNullExpressionValue(j, "j");
                    this.journalId = j;
                    FragmentActivity at = getActivity();
                    if (at != null) {
                        // Scoped to the activity, so the values set here are seen by other
                        // fragments that ask the same activity's provider for EntryMoveViewModel.
                        EntryMoveViewModel viewModel = new ViewModelProvider(at).get(EntryMoveViewModel.class);
                        MutableLiveData<String> journalIdData = viewModel.getJournalIdData();
                        String journal = this.journalId;
                        if (journal != null) {
                            journalIdData.setValue(journal);
                            MutableLiveData<Entry.Slot> slotData = viewModel.getSlotData();
                            Entry.Slot currentSlot = this.slot;
                            if (currentSlot != null) {
                                slotData.setValue(currentSlot);
                                // The copy journal and copy slot start out equal to the source
                                // journal and slot.
                                MutableLiveData<String> copyJournalIdData = viewModel.getCopyJournalIdData();
                                String copyJournal = this.journalId;
                                if (copyJournal != null) {
                                    copyJournalIdData.setValue(copyJournal);
                                    MutableLiveData<Entry.Slot> copySlotData = viewModel.getCopySlotData();
                                    Entry.Slot copySlot = this.slot;
                                    if (copySlot != null) {
                                        copySlotData.setValue(copySlot);
                                        // Defaults to false when the argument is absent.
                                        viewModel.getIsCopyData().setValue(Boolean.valueOf(b.getBoolean(EXTRA_IS_COPY, false)));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("slot");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("journalId");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("slot");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("journalId");
                        throw null;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.bottom_sheet_entry_move_nav, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // filterContainer must have a LayoutTransition, because getLayoutTransition returns null
        // otherwise and the call below would throw.
        ConstraintLayout filterContainer = (ConstraintLayout) findCachedViewById(R.id.filterContainer);
        Intrinsics.checkNotNullExpressionValue(filterContainer, "filterContainer");
        // Size changes of the container animate too.
        filterContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        ImageButton buttonBack = (ImageButton) findCachedViewById(R.id.buttonBack);
        Intrinsics.checkNotNullExpressionValue(buttonBack, "buttonBack");
        // Back moves within the nested nav graph, while close, below, dismisses the whole sheet,
        // which then runs onDismiss.
        buttonBack.setOnClickListener(new BackClickListener(buttonBack, this));
        ((ImageButton) findCachedViewById(R.id.buttonClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EntryMoveNavFragment.this.dismiss();
            }
        });
    }
}
