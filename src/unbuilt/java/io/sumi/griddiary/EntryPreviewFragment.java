/*
 * Shows a pager of entry previews whose pages follow entryIds, with gridIds read at the same index
 * where it has one. onViewCreated fills both lists from the fragment arguments and, outside
 * MainActivity, from a griddiary2 deep link, then builds the adapter and registers for database
 * changes and sync events. onDestroyView removes those registrations. When a database change
 * reports a document that no longer exists, changed drops that ID from both lists and posts an
 * AdapterRefreshTask to the UI thread. The menu provider goes on the toolbar inside MainActivity;
 * elsewhere it is added to the activity in onResume and removed in onPause.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.DocumentChange;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pages through entry previews. entryIds drives the pages, and gridIds is read at the same index
 * when present.
 */
public final class EntryPreviewFragment extends TitledFragment implements PageChangeObserver, Database.ChangeListener {
    /**
     * One ID per page, in pager order. changed uses indexOf, so each change removes only the first
     * occurrence of a repeated ID.
     */
    public final ArrayList entryIds = new ArrayList();
    /**
     * Index-aligned with entryIds but may be shorter. changed removes from it at the same index so
     * the two lists stay aligned.
     */
    public final ArrayList gridIds = new ArrayList();
    /**
     * Registered with the EventBus in onViewCreated and unregistered in onDestroyView.
     */
    public final SyncObserver documentSyncListener = new SyncObserver(this);
    /**
     * Set only in onCreateView. getPager and every toolbar access read through it, so they need
     * onCreateView to have returned normally.
     */
    public ZipArchiver binding;
    /**
     * Last selected page. onPageSelected compares new positions against it to choose which
     * analytics event to send.
     */
    public int currentPosition;
    public final tL1 titleLazy = fR0.t(new FragmentArgumentProvider(this, 0));
    /**
     * One lazily created provider, so removeMenuProvider in onPause gets the same instance that
     * onResume added.
     */
    public final tL1 menuProviderLazy = fR0.t(new FragmentArgumentProvider(this, 1));

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holds the ID reported when a view is missing. It becomes the list ID if the pager is the
        // missing view.
        int i = R.id.toolbarChild;
        // Inflated without attaching; the fragment framework attaches the returned root.
        View inflate = inflater.inflate(R.layout.activity_entry_preview, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int listId = R.id.list;
        // The pager is checked first, so the exception names the list ID when the pager is
        // missing, and the toolbar ID when only the toolbar is missing.
        ViewPager viewPager = (ViewPager) ViewUtils.findViewByIdRecursive(inflate, R.id.list);
        if (viewPager != null) {
            View toolbarView = ViewUtils.findViewByIdRecursive(inflate, R.id.toolbarChild);
            if (toolbarView != null) {
                this.binding = new ZipArchiver(constraintLayout, constraintLayout, viewPager, new ConnectionCallbacksAdapter((Toolbar) toolbarView, 22), 6);
                return constraintLayout;
            }
        } else {
            i = listId;
        }
        // Reached when either required view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        Database database = GridDiaryApp.database;
        // Undoes the registrations made in onViewCreated, so a recreated view does not register
        // twice.
        GridDiaryDatabase.getDatabase().removeChangeListener(this);
        EventBus.getInstance().unregister(this.documentSyncListener);
    }

    @Override
    public final void changed(Database.ChangeEvent event) {
        List<DocumentChange> changes = event.getChanges();
        for (DocumentChange documentChange : changes) {
            Database database = GridDiaryApp.database;
            // Documents that still exist are ignored, so only deletions change the page lists.
            if (GridDiaryDatabase.getDatabase().getExistingDocument(documentChange.getDocumentId()) == null) {
                int index = this.entryIds.indexOf(documentChange.getDocumentId());
                if (index >= 0) {
                    this.entryIds.remove(index);
                    // The guard is needed because gridIds can be shorter than entryIds, and
                    // removing past its end would throw.
                    if (index < this.gridIds.size()) {
                        this.gridIds.remove(index);
                    }
                    // getActivity is null once the fragment is detached, and then no refresh is
                    // posted.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new AdapterRefreshTask(this, 0));
                    }
                }
            }
        }
    }

    @Override // io.sumi.griddiary.PageChangeObserver
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // io.sumi.griddiary.PageChangeObserver
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // io.sumi.griddiary.PageChangeObserver
    public final void onPageSelected(int position) {
        Activity activity = getActivity();
        if (activity != null) {
            // Both the activity options menu and the toolbar menu are invalidated, so whichever
            // one hosts the provider rebuilds for the new page.
            activity.invalidateOptionsMenu();
        }
        ZipArchiver zipArchiver = this.binding;
        ((Toolbar) ((ConnectionCallbacksAdapter) zipArchiver.toolbarBinding).toolbar).invalidateMenu();
        // Moving forward sends EXPAND and moving back sends DISMISS. Reselecting the same page
        // sends nothing.
        if (position != this.currentPosition) {
            if (position > this.currentPosition) {
                AnalyticsEventType.EXPAND.send();
            } else {
                AnalyticsEventType.DISMISS.send();
            }
            this.currentPosition = position;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        // Outside MainActivity the menu lives on the activity only while resumed. Inside
        // MainActivity it is attached to the toolbar in onViewCreated instead.
        if (isNotMainActivity()) {
            requireActivity().removeMenuProvider((PreviewMenuProvider) this.menuProviderLazy.getValue());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (isNotMainActivity()) {
            requireActivity().addMenuProvider((PreviewMenuProvider) this.menuProviderLazy.getValue());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inside MainActivity the toolbar gets a transparent background (colour 0), the menu
        // provider and the preview title. Otherwise the toolbar is passed to Toasts.hide, and the
        // menu is handled in onResume and onPause.
        if (getActivity() instanceof MainActivity) {
            ((Toolbar) ((ConnectionCallbacksAdapter) this.binding.toolbarBinding).toolbar).setBackgroundColor(0);
            Toolbar toolbar = (Toolbar) ((ConnectionCallbacksAdapter) this.binding.toolbarBinding).toolbar;
            toolbar.addMenuProvider((PreviewMenuProvider) this.menuProviderLazy.getValue());
            toolbar.setTitle(R.string.preview_title);
        } else {
            Toasts.hide((Toolbar) ((ConnectionCallbacksAdapter) this.binding.toolbarBinding).toolbar);
        }
        // The ID lists outlive the view, so they are cleared before being rebuilt.
        this.entryIds.clear();
        this.gridIds.clear();
        Bundle entryArguments = getArguments();
        if (entryArguments != null) {
            ArrayList<String> stringArrayList = entryArguments.getStringArrayList("extras.entry.id.list");
            if (stringArrayList != null) {
                this.entryIds.addAll(stringArrayList);
            }
        }
        BaseBundle gridArguments = getArguments();
        // Grid IDs are read only when the key is present. A missing key leaves gridIds empty, so
        // getCurrentGridId returns null for every page.
        if (gridArguments != null && gridArguments.containsKey("extras.grid.id.list")) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                ArrayList<String> gridIdList = arguments.getStringArrayList("extras.grid.id.list");
                if (gridIdList != null) {
                    this.gridIds.addAll(gridIdList);
                }
            }
        }
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    data.toString();
                    // Deep links are honoured only outside MainActivity. view-entry appends the
                    // ID; view-grid appends the grid's entry and the grid ID, and does so only
                    // when the grid and its entry exist.
                    if ("griddiary2".equals(data.getScheme()) && !(getActivity() instanceof MainActivity)) {
                        String host = data.getHost();
                        if (host != null) {
                            String queryParameter = data.getQueryParameter("id");
                            if (queryParameter != null) {
                                if (host.equals("view-entry")) {
                                    // The linked ID is appended after any argument IDs. With no
                                    // argument list, it becomes page 0.
                                    this.entryIds.add(queryParameter);
                                } else if (host.equals("view-grid")) {
                                    Database database = GridDiaryApp.database;
                                    Document existingDocument = GridDiaryDatabase.getDatabase().getExistingDocument(queryParameter);
                                    if (existingDocument != null) {
                                        Grid.Companion companion = Grid.Companion;
                                        Map<String, Object> properties = existingDocument.getProperties();
                                        // A grid row with no entry adds nothing, so the link then
                                        // opens no page for it.
                                        String entry = companion.fromRow(properties).getEntry();
                                        if (entry != null) {
                                            this.entryIds.add(entry);
                                            this.gridIds.add(queryParameter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ViewPager adapterPager = getPager();
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The adapter is set only after both lists are filled, so its first page count already
        // includes deep-linked IDs.
        adapterPager.setAdapter(new ScreenPagerAdapter(this, childFragmentManager, 1));
        ViewPager pager = getPager();
        BaseBundle indexArguments = getArguments();
        // Starts at extras.item.index, or at page 0 when it is absent.
        pager.setCurrentItem(indexArguments != null ? indexArguments.getInt("extras.item.index", 0) : 0);
        // Read back from the pager rather than from the argument, so the first onPageSelected
        // compares against the page actually shown.
        this.currentPosition = getPager().getCurrentItem();
        getPager().for__2(this);
        Database database = GridDiaryApp.database;
        // Registered only after the pager has its adapter, because changed can post a refresh as
        // soon as it is registered.
        GridDiaryDatabase.getDatabase().addChangeListener(this);
        EventBus.getInstance().register(this.documentSyncListener);
        ConstraintLayout contentContainer = (ConstraintLayout) this.binding.contentContainer;
        // Applied to the content container held in binding.
        applyTopPadding(contentContainer);
        GridDiaryDatabase.getContext();
        // Analytics failures are swallowed so they cannot break view setup.
        try {
            Intercom.Companion_2.client().logEvent("viewArticle");
            FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, "viewArticle");
            InstanceCache.getInstance().trackEvent("viewArticle", null);
        } catch (Throwable unused) {
        }
    }

    /**
     * Returns null when the pager index is out of range or the document no longer exists.
     */
    public static final Entry getCurrentEntry(EntryPreviewFragment fragment) {
        // Goes through the bounds-checked lookup, so an empty list or an out-of-range pager index
        // gives null instead of throwing.
        String currentIdOrNull = fragment.getCurrentIdOrNull();
        if (currentIdOrNull == null) {
            return null;
        }
        Database database = GridDiaryApp.database;
        Document existingDocument = GridDiaryDatabase.getDatabase().getExistingDocument(currentIdOrNull);
        if (existingDocument != null) {
            // The document's property map is converted to an Entry through
            // HashUtil.convertDocument with Entry.Companion.
            return (Entry) HashUtil.convertDocument(existingDocument, "getProperties(...)", Entry.Companion);
        }
        return null;
    }

    @Override
    public final View getCompressButton() {
        return null;
    }

    /**
     * Throws when the pager index is outside entryIds; getCurrentIdOrNull is the checked form.
     */
    public final String getCurrentEntryId() {
        // For example, with two IDs and current item 2, get throws IndexOutOfBoundsException.
        return (String) this.entryIds.get(getPager().getCurrentItem());
    }

    public static final String getCurrentGridId(EntryPreviewFragment fragment) {
        // gridIds may be shorter than entryIds, giving null for pages without a grid.
        if (fragment.gridIds.size() <= fragment.getPager().getCurrentItem()) {
            return null;
        }
        return (String) fragment.gridIds.get(fragment.getPager().getCurrentItem());
    }

    public final String getCurrentIdOrNull() {
        // For example, with three IDs, items 0 to 2 return an ID and item 3 returns null.
        if (getPager().getCurrentItem() < 0 || getPager().getCurrentItem() >= this.entryIds.size()) {
            return null;
        }
        return getCurrentEntryId();
    }

    public final boolean hasNextPage() {
        // False for an empty list, since the limit becomes −1.
        return getPager().getCurrentItem() < this.entryIds.size() - 1;
    }

    public final ViewPager getPager() {
        ZipArchiver zipArchiver = this.binding;
        // Casts the list view held in binding. This throws if binding was never set.
        ViewPager list = (ViewPager) zipArchiver.list;
        return list;
    }
}
