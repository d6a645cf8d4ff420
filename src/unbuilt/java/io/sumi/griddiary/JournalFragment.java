/*
 * A sheet fragment showing one journal. onCreate loads the journal document named by the
 * extras.journal argument. onCreateView inflates the layout and builds the view binding.
 * onViewCreated then wires up the list, the buttons, the event observer and a lifecycle-bound
 * model. bindJournal fills in the title and cover and starts an asynchronous query filtered by the
 * journal's id. Calls must follow the fragment order, because binding is set only in onCreateView
 * and originalJournal only when arguments exist.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;

import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class JournalFragment extends BaseFragment2 {
   /**
    * Null until onCreateView succeeds; each use runs checkNotNull first, so any access before then
    * throws.
    */
   public RenderState binding;
   public final ArrayList journals = new ArrayList();
   public MultiListAdapter adapter;
   /**
    * Assigned only in onCreate when arguments are present; otherwise bindJournal throws
    * UninitializedPropertyAccessException on reading it.
    */
   public Journal originalJournal;
   /**
    * Registered in onViewCreated and unregistered in onDestroyView, so it receives EventBus events
    * only while the view exists.
    */
   public final JournalObserver journalObserver = new JournalObserver(this);

   @Override
   public final boolean isCancelable() {
      return false;
   }

   @Override
   public final View getSheetContainer() {
      RenderState binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ConstraintLayout sheetContainer = (ConstraintLayout) binding.sheetContainer;
      Intrinsics.checkNotNullExpressionValue(sheetContainer, "sheetContainer");
      return sheetContainer;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         Journal.Companion companion = Journal.Companion;
         Database appDatabase = GridDiaryApp.database;
         // The argument's id is looked up as an existing document, and Journal.Companion.fromRow
         // turns its property map into a Journal.
         Map<String, Object> properties = GridDiaryDatabase.getDatabase().getExistingDocument(arguments.getString("extras.journal")).getProperties();
         Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
         this.originalJournal = companion.fromRow(properties);
      }

   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Pairs with the register call in onViewCreated; without it the observer would stay
      // registered after the view is gone.
      EventBus.getDefault().unregister(this.journalObserver);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Registered here rather than in onCreate, so it matches the unregister in onDestroyView.
      EventBus.getDefault().register(this.journalObserver);
      this.bindJournal();
      RenderState binding = this.binding;
      Intrinsics.checkNotNull(binding);
      RecyclerView list = (RecyclerView) binding.list;
      view.getContext();
      // Orientation 1 is vertical, and false keeps the normal item order rather than reversing it.
      list.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
      this.adapter = new MultiListAdapter(this, 8);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      list = (RecyclerView) binding.list;
      MultiListAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      list.setAdapter(adapter);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      View buttonAdd = (ImageButton) binding.buttonAdd;
      buttonAdd.setOnClickListener(new ActionClickListener2(buttonAdd, 5));
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      View buttonEdit = (LinearLayout) binding.buttonEdit;
      // Each button gets its own listener object; the one for buttonEdit also captures this
      // fragment and the root view.
      buttonEdit.setOnClickListener(new ClickListener(15, buttonEdit, this, view));
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ((ImageButton) binding.buttonSettings).setOnClickListener(new ClickDispatcher6(this, 13));
      ComponentLifecycle lifecycle = this.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
      // The model is tied to this fragment's lifecycle, and its drag listener and filter are set
      // before start() is called.
      Model model = new Model(lifecycle, null);
      model.dragListener = new DragEventWrapper(this, 29);
      model.filter = new Filter(this);
      model.start();
   }

   /**
    * Needs both binding and originalJournal; onViewCreated calls it after the observer is
    * registered.
    */
   public final void bindJournal() {
      RenderState binding = this.binding;
      Intrinsics.checkNotNull(binding);
      TextView titleJournal = (TextView) binding.titleJournal;
      Journal journal = this.originalJournal;
      if (journal == null) {
         Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
      }

      titleJournal.setText(journal.getTitle());
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      JournalCoverView mainJournalCover = (JournalCoverView) binding.mainJournalCover;
      journal = this.originalJournal;
      if (journal == null) {
         Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
      }

      mainJournalCover.setJournal(journal);
      Database appDatabase = GridDiaryApp.database;
      Database database = GridDiaryDatabase.getDatabase();
      CountQuery countQuery = new CountQuery(database);
      journal = this.originalJournal;
      if (journal == null) {
         Intrinsics.throwUninitializedPropertyAccessException("originalJournal");
      }

      String id = journal.getId();
      // Runs the CountQuery's filtered query for this journal's id asynchronously and delivers the
      // result to a Filter bound to this fragment.
      countQuery.createFilteredQuery(new ActivityState(null, null, null, id, null, null, null, null, null, null, null, 2039)).runAsync(new Filter(this));
   }

   @Override
   public final View onCreateView() {
      // Inflated without a parent, so the root FrameLayout itself becomes the fragment's view.
      View view = this.getLayoutInflater().inflate(R.layout.bottom_sheet_journal_select, null, false);
      // Each lookup records its id first so a missing view can be reported by name.
      int id = R.id.bottomTools;
      // bottomTools is checked for presence but is not kept in the binding.
      if ((FrameLayout) ViewUtils.findViewByIdRecursive(view, R.id.bottomTools) != null) {
         id = R.id.buttonAdd;
         ImageButton buttonAdd = (ImageButton) ViewUtils.findViewByIdRecursive(view, R.id.buttonAdd);
         if (buttonAdd != null) {
            id = R.id.buttonEdit;
            LinearLayout buttonEdit = (LinearLayout) ViewUtils.findViewByIdRecursive(view, R.id.buttonEdit);
            if (buttonEdit != null) {
               id = R.id.buttonSettings;
               ImageButton buttonSettings = (ImageButton) ViewUtils.findViewByIdRecursive(view, R.id.buttonSettings);
               if (buttonSettings != null) {
                  id = R.id.entryCountJournal;
                  TextView entryCountJournal = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.entryCountJournal);
                  if (entryCountJournal != null) {
                     id = R.id.list;
                     RecyclerView list = (RecyclerView) ViewUtils.findViewByIdRecursive(view, R.id.list);
                     if (list != null) {
                        id = R.id.mainJournalCover;
                        JournalCoverView mainJournalCover = (JournalCoverView) ViewUtils.findViewByIdRecursive(view, R.id.mainJournalCover);
                        if (mainJournalCover != null) {
                           id = R.id.sheetContainer;
                           ConstraintLayout sheetContainer = (ConstraintLayout) ViewUtils.findViewByIdRecursive(view, R.id.sheetContainer);
                           if (sheetContainer != null) {
                              id = R.id.titleJournal;
                              TextView titleJournal = (TextView) ViewUtils.findViewByIdRecursive(view, R.id.titleJournal);
                              if (titleJournal != null) {
                                 FrameLayout root = (FrameLayout) view;
                                 // All nine lookups succeeded; the root and the eight views found
                                 // become the binding.
                                 this.binding = new RenderState(root, buttonAdd, buttonEdit, buttonSettings, entryCountJournal, list, mainJournalCover, sheetContainer, titleJournal);
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // id still holds the first lookup that returned null, e.g. R.id.list when the RecyclerView
      // is absent, so the exception names that view.
      String resourceName = view.getResources().getResourceName(id);
      String prefix = "Missing required view with ID: ";
      resourceName = prefix.concat(resourceName);
      throw new NullPointerException(resourceName);
   }
}
