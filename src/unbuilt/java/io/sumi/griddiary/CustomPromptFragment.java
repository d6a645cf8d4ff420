/*
 * Base fragment that shows a sticky-header list of prompts: one section for custom prompts,
 * followed by one section per prompt that a subclass returns from getPrompts. When its view is
 * created, it resolves two activity-scoped view models, observes their changes and builds the
 * list. It then starts a live database query over the custom-prompt view and forwards the query's
 * change events to the UI thread. onDestroyView undoes the query and both observers, so each
 * onViewCreated must be paired with an onDestroyView.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.Query;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary.types.json.Prompt;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomPromptFragment extends Fragment implements LiveQuery.ChangeListener, FeedbackSink {

    /**
     * Set in onCreateView; getPromptList fails its not-null check if read before then.
     */
    public FragmentPromptBinding binding;
    public EditModeViewModel editModeViewModel;
    public PreferenceViewModel preferenceViewModel;
    public CustomPromptSection customPromptSection;
    /**
     * Read by setupPromptList to decide whether the custom section has prompts; null counts as no
     * rows.
     */
    public QueryEnumerator enumerator;
    /**
     * Only set when the attached context implements SlotBinder; otherwise it keeps its previous
     * value, which starts null.
     */
    public SlotBinder listener;
    /**
     * Non-null only between onViewCreated and onDestroyView; the null check in onViewCreated keeps
     * a repeated call from starting a second query.
     */
    public LiveQuery liveQuery;
    /**
     * Kept in a field so onDestroyView removes the same observer instance that was registered.
     */
    public final FragmentObserver preferenceObserver = new FragmentObserver(this, 2);

    public abstract List getPrompts();
    public abstract SlotType getSlotType();

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof SlotBinder slotBinder) {
            listener = slotBinder;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment framework adds the
        // view itself.
        View inflatedView = inflater.inflate(R.layout.fragment_prompt, container, false);
        // viewId tracks which lookup is in progress, so the exception names the first missing
        // view: if empty is found but promptList is not, the message names promptList.
        int viewId = R.id.empty;
        View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(inflatedView, R.id.empty);
        if (findViewByIdRecursive != null) {
            LinearLayout linearLayout = (LinearLayout) findViewByIdRecursive;
            viewId = R.id.promptList;
            EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) ViewUtils.findViewByIdRecursive(inflatedView, R.id.promptList);
            if (emptyRecyclerView != null) {
                binding = new FragmentPromptBinding((FrameLayout) inflatedView, emptyRecyclerView, false, 14);
                return (FrameLayout) inflatedView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Object viewModel;
        Object viewModel2;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullParameter(requireActivity, "owner");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        ViewModelFactory defaultViewModelProviderFactory = requireActivity.getDefaultViewModelProviderFactory();
        // The activity's store and default factory are used, so these view models are shared
        // across the whole activity rather than scoped to this fragment.
        CreationExtras defaultCreationExtras = CoroutineSuspendUtil.createExtras(requireActivity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
        ViewModelResolver viewModelProvider = FilePathUtils.createHolder(defaultCreationExtras, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, defaultCreationExtras);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(EditModeViewModel.class);
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key mirrors ViewModelProvider's default key, so this returns the same instance
            // that a plain provider lookup for the class would return.
            viewModel = viewModelProvider.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        editModeViewModel = (EditModeViewModel) viewModel;
        // The fragment itself is the observer; onDestroyView removes it.
        editModeViewModel.changes.addObserver(this);

        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(PreferenceViewModel.class);
        String qualifiedName2 = orCreateKotlinClass2.getQualifiedName();
        if (qualifiedName2 != null) {
            viewModel2 = viewModelProvider.get(orCreateKotlinClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2));
        } else {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        preferenceViewModel = (PreferenceViewModel) viewModel2;
        preferenceViewModel.changes.addObserver(preferenceObserver);

        // Needs binding from onCreateView.
        setupPromptList();

        Database database = GridDiaryApp.database;
        com.couchbase.lite.View customPromptView = DatabaseManager.getDatabase().getView("custom-prompt");
        Intrinsics.checkNotNullExpressionValue(customPromptView, "getView(...)");
        // A map function is registered only when the view has none yet, so an existing map and its
        // version are kept.
        if (customPromptView.getMap() == null) {
            customPromptView.setMap(new PromptMapper(0), "1.1");
        }
        if (liveQuery == null) {
            Query createQuery = customPromptView.createQuery();
            createQuery.setPostFilter(new QueryPostFilter(this, 5));
            LiveQuery liveQuery2 = createQuery.toLiveQuery();
            liveQuery = liveQuery2;
            if (liveQuery2 != null) {
                // The listener is added before start, so results from the first run reach changed.
                liveQuery2.addChangeListener(this);
            }
            LiveQuery liveQuery3 = liveQuery;
            if (liveQuery3 != null) {
                liveQuery3.start();
            }
        }
    }

    @Override
    public final void changed(LiveQuery.ChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ChangeRunnable(19, this, event));
        }
    }

    @Override
    public final void onDestroyView() {
        // The listener is detached and the query stopped, then the field is cleared so the next
        // onViewCreated builds a fresh query.
        super.onDestroyView();
        LiveQuery liveQuery2 = liveQuery;
        if (liveQuery2 != null) {
            liveQuery2.removeChangeListener(this);
            LiveQuery liveQuery3 = liveQuery;
            if (liveQuery3 != null) {
                liveQuery3.stop();
            }
            liveQuery = null;
        }
        EditModeViewModel editModeViewModel2 = editModeViewModel;
        // Both view models are set in onViewCreated; reaching here without that call throws
        // UninitializedPropertyAccessException.
        if (editModeViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editModeViewModel");
            throw null;
        }
        editModeViewModel2.changes.removeObserver(this);
        PreferenceViewModel preferenceViewModel2 = preferenceViewModel;
        if (preferenceViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
            throw null;
        }
        preferenceViewModel2.changes.removeObserver(preferenceObserver);
    }

    /**
     * Valid only while binding is set; otherwise the not-null check throws.
     */
    public final EmptyRecyclerView getPromptList() {
        FragmentPromptBinding fragmentPromptBinding = binding;
        Intrinsics.checkNotNull(fragmentPromptBinding);
        EmptyRecyclerView promptList = (EmptyRecyclerView) fragmentPromptBinding.promptList;
        Intrinsics.checkNotNullExpressionValue(promptList, "promptList");
        return promptList;
    }

    /**
     * Builds a new adapter on each call. The custom section comes first, then one PromptSection
     * per prompt from getPrompts with its name and questions, all under a sticky-header layout
     * manager.
     */
    public final void setupPromptList() {
        EmptyRecyclerView promptList = getPromptList();
        FragmentPromptBinding fragmentPromptBinding = binding;
        Intrinsics.checkNotNull(fragmentPromptBinding);
        Object obj = ((FrameLayout) fragmentPromptBinding.root).findViewById(R.id.empty);
        Intrinsics.checkNotNullExpressionValue(obj, "<get-empty>(...)");
        promptList.setEmptyView((View) obj);
        SectionedAdapter sectionedAdapter = new SectionedAdapter(1);
        customPromptSection = new CustomPromptSection(this);
        QueryEnumerator queryEnumerator = enumerator;
        boolean z = true;
        // hasPrompts is true only for a non-null enumerator with at least one row: null or a count
        // of 0 gives false, and a count of 3 gives true.
        if (queryEnumerator == null || queryEnumerator.getCount() <= 0) {
            z = false;
        }
        customPromptSection.hasPrompts = z;
        CustomPromptSection customPromptSection2 = customPromptSection;
        if (customPromptSection2 != null) {
            sectionedAdapter.addSection(customPromptSection2);
            for (Prompt prompt : (List<Prompt>) getPrompts()) {
                String name = prompt.getName();
                List<String> questions = prompt.getQuestions();
                sectionedAdapter.addSection(new PromptSection(this, name, questions));
            }
            EmptyRecyclerView promptList2 = getPromptList();
            getContext();
            promptList2.setLayoutManager(new StickyLayoutManager(sectionedAdapter));
            getPromptList().setAdapter(sectionedAdapter);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customPromptSection");
        throw null;
    }

    @Override
    public final void onPreferenceChanged(Object obj) {
        ((Boolean) obj).booleanValue();
        RecyclerView.Adapter adapter = getPromptList().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
