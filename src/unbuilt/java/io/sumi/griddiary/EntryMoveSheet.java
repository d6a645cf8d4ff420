/*
 * Bottom sheet hosting a nested navigation container used to move or copy a diary entry slot.
 * onCreate reads a slot id and a journal id from the arguments and loads the slot from the
 * database. It then pushes the journal, the slot and a copy flag into a ChannelHolder view model
 * scoped to the activity, where other fragments of that activity can read them. doCreateView
 * inflates the layout and builds the binding, which getRootView and onViewCreated dereference, so
 * it must run before either of them. On dismiss, the nested nav host fragment is looked up and
 * handed to a transaction on its parent fragment manager.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EntryMoveSheet extends BaseFragment2 {
    public static final int NO_VALUE = 0;
    /**
     * Slot loaded in onCreate from the extras.slot id. It stays null when the arguments, the id or
     * the lookup are missing.
     */
    public Entry.Slot slot;

    /**
     * Reports this sheet to the base class as not cancelable.
     */
    @Override
    public final boolean isSheetCancelable() {
        return false;
    }

    /**
     * View binding assigned in doCreateView. It is null until then.
     */
    public ZipArchiver binding;

    @Override
    public final View getRootView() {
        return (ViewGroup) this.binding.root;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof SheetHost) {
            SheetHost host = (SheetHost) context;
        }
    }

    /**
     * Journal id from extras.journal. It is set only after a slot has been found.
     */
    public String journalId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not retained across configuration changes.
        setRetainInstance(false);
        Bundle arguments = getArguments();
        Entry.Slot slot;
        // Each step depends on the one before: without arguments, a slot id, a loaded slot, a
        // journal id and an attached activity, the view model is never fed and the later fields
        // stay unset.
        if (arguments != null) {
            String string = arguments.getString("extras.slot");
            if (string != null) {
                Database database = GridDiaryApp.database;
                // Loads the slot document by id from the app database as an Entry.Slot. A null
                // result skips everything below.
                slot = (Entry.Slot) FilePathUtils.lookupWithClass(Entry.Slot.class, GridDiaryDatabase.getContext().getDatabase(), string);
            } else {
                slot = null;
            }
            if (slot != null) {
                this.slot = slot;
                String string2 = arguments.getString("extras.journal");
                if (string2 != null) {
                    this.journalId = string2;
                    androidx.fragment.app.FragmentActivity activity = getActivity();
                    if (activity != null) {
                        ViewModelStore store2 = activity.getViewModelStore();
                        ViewModelFactory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();

                        // Uses the activity's store and default factory, so the ChannelHolder
                        // obtained here is the one other fragments of the same activity receive.
                        CreationExtras creationExtras = MessageBuilder2.getDefaultCreationExtras(activity, store2, "store", defaultViewModelProviderFactory, "factory");
                        ViewModelLookup defaultCreationExtras = FilePathUtils.createHolder(creationExtras, "defaultCreationExtras", store2, defaultViewModelProviderFactory, creationExtras);
                        KClass modelClass = Reflection.getOrCreateKotlinClass(ChannelHolder.class);
                        String str = modelClass.getQualifiedName();
                        // Local and anonymous classes have no qualified name, and the default key
                        // needs one.
                        if (str == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        // The key is the standard ViewModelProvider default-key prefix followed by
                        // the class name, so lookups by class alone return this same instance.
                        ChannelHolder channelHolder = (ChannelHolder) defaultCreationExtras.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str));

                        // The journal and the slot are each written to two channels, and the copy
                        // flag (false when the extra is absent) goes to a fifth.
                        channelHolder.channelA.setValue(this.journalId);
                        channelHolder.channelB.setValue(this.slot);
                        channelHolder.channelC.setValue(this.journalId);
                        channelHolder.channelD.setValue(this.slot);
                        channelHolder.channelE.setValue(arguments.getBoolean("extra.is.copy", false));
                    }
                }
            }
        }
    }

    /**
     * Scans the manager's fragment list for the first EntryMoveSheet and returns that sheet's
     * child fragment with id R.id.entryMoveNav. It returns null when the manager, the list, the
     * sheet or the child is missing.
     */
    public final androidx.fragment.app.Fragment findNavHostFragment() {
        androidx.fragment.app.FragmentManager childFragmentManager = getFragmentManager();
        androidx.fragment.app.Fragment navHostFragmentNew = null;

        if (childFragmentManager != null) {
            List<androidx.fragment.app.Fragment> listOfFragments = childFragmentManager.new__2.else__2();
            if (listOfFragments != null) {
                androidx.fragment.app.Fragment this_ = null;
                Iterator<androidx.fragment.app.Fragment> it = listOfFragments.iterator();
                while (it.hasNext()) {
                    androidx.fragment.app.Fragment fragment = it.next();
                    if (fragment instanceof EntryMoveSheet) {
                        this_ = fragment;
                        break;
                    }
                }
                if (this_ != null) {
                    androidx.fragment.app.FragmentManager childFragmentManager2 = this_.getChildFragmentManager();
                    navHostFragmentNew = childFragmentManager2.findFragmentById(R.id.entryMoveNav);
                }
            }
        }

        return navHostFragmentNew;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        androidx.fragment.app.Fragment navHostFragment = findNavHostFragment();
        if (navHostFragment != null) {
            androidx.fragment.app.FragmentManager stringFragmentManagerImpl = navHostFragment.getParentFragmentManager();
            // getClass() forces a NullPointerException here if the manager is null.
            stringFragmentManagerImpl.getClass();
            // A new BackStackRecord on the nav host's own parent manager receives the fragment.
            // Nothing runs when the lookup above returns null.
            androidx.fragment.app.BackStackRecord backStackRecord = new androidx.fragment.app.BackStackRecord(stringFragmentManagerImpl);
            backStackRecord.class__2(navHostFragment);
            backStackRecord.this__2();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // 4 == LayoutTransition.CHANGING
        ((ViewGroup) this.binding.root).getLayoutTransition().enableTransitionType(4);

        // The back and close listeners are each built with this sheet as an argument.
        ImageButton button = (ImageButton) binding.buttonBack;
        button.setOnClickListener(new ClickDispatcher2(button, 9, this));

        ImageButton button2 = (ImageButton) binding.buttonClose;
        button2.setOnClickListener(new ClickDispatcher6(this, 7));
    }

    @Override
    public final View doCreateView() {
        // Inflated without a parent; the FrameLayout root becomes the sheet's content.
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_entry_move_nav, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing view. Example: if buttonClose is absent, the chain stops with id equal to
        // R.id.buttonClose.
        int id = R.id.buttonBack;
        ImageButton buttonBack = (ImageButton) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonBack);
        if (buttonBack != null) {
            id = R.id.buttonClose;
            ImageButton buttonClose = (ImageButton) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonClose);
            if (buttonClose != null) {
                id = R.id.entryMoveNav;
                // The nav container, navTitle and toolArea are only checked for presence. The
                // binding keeps the root, both buttons and filterContainer.
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewUtils.findViewByIdRecursive(inflate, R.id.entryMoveNav);
                if (fragmentContainerView != null) {
                    id = R.id.filterContainer;
                    ConstraintLayout filterContainer = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.filterContainer);
                    if (filterContainer != null) {
                        id = R.id.navTitle;
                        TextView navTitle = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.navTitle);
                        if (navTitle != null) {
                            id = R.id.toolArea;
                            ConstraintLayout toolArea = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.toolArea);
                            if (toolArea != null) {
                                FrameLayout root = (FrameLayout) inflate;
                                binding = new ZipArchiver(root, buttonBack, buttonClose, filterContainer, 20);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
