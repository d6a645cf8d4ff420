/*
 * Bottom sheet listing every tag with its entry count, plus header buttons to finish, toggle edit
 * mode, add a tag and pick a sort order. onViewCreated wires the list to TagAdapter, starts a
 * TagQuery whose results refill tags and refresh the list, and attaches the button listeners. Edit
 * and sort clicks go through TagSortButtonListener, which reaches isEditing and the adapter
 * through the access$ helpers. The sort choices come from a popup built by createSortPopup with a
 * fixed five-row SortConfigAdapter.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.ActivityUtils;
import io.sumi.griddiary.Analytics;
import io.sumi.griddiary.FontType;
import io.sumi.griddiary.SortItemClickListener;
import io.sumi.griddiary.TagRemoveClickListener;
import io.sumi.griddiary.TagRowClickListener;
import io.sumi.griddiary.TaskScheduler;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.couchbase.query.TagQuery;
import io.sumi.griddiary.types.ItemSortConfig;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagSortFragment extends BaseBottomSheetFragment {
    /**
     * Filled in place by query results; TagAdapter indexes into it directly.
     */
    public final List<Tag> tags = new ArrayList<>();
    public TagAdapter adapter;

    /**
     * Edit-mode flag read by TagAdapter on each bind; it starts false, so rows first show the next
     * icon and no remove button.
     */
    public boolean isEditing;

    /**
     * Map from view id to found View, created on first lookup and cleared in onDestroyView.
     */
    public HashMap viewCache15;

    public static final Companion COMPANION = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceedBundle) {
        return inflater.inflate(io.sumi.griddiary2.R.layout.bottom_sheet_tag_sort, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceedBundle) {
        super.onViewCreated(view, savedInstanceedBundle);

        ((EmptyRecyclerView) this.getViewById(R.id.list)).setEmptyView(this.getViewById(R.id.empty));

        EmptyRecyclerView recyclerView = (EmptyRecyclerView) this.getViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        adapter = new TagAdapter();
        recyclerView = (EmptyRecyclerView) this.getViewById(R.id.list);
        recyclerView.setAdapter(adapter);

        // The query is built with this fragment's lifecycle and started once per created view.
        TagQuery query = new TagQuery(getLifecycle());
        query.setListener(new TagQuery.ResultCallback() {
            @Override
            public void onResult(ArrayList<Tag> result) {
                // Clearing and refilling keeps the same list instance that TagAdapter reads.
                tags.clear();
                tags.addAll(result);
                ((EmptyRecyclerView) getViewById(R.id.list)).post(() -> {
                    RecyclerView list = (EmptyRecyclerView) getViewById(R.id.list);
                    if (list.getAdapter() != null) list.getAdapter().notifyDataSetChanged();
                });
            }
        });
        query.start();

        ((TextView) this.getViewById(io.sumi.griddiary2.R.id.buttonDone)).setOnClickListener((View it) -> {
            this.dismiss();
        });
        View buttonEdit = (ImageButton) this.getViewById(io.sumi.griddiary2.R.id.buttonEdit);
        // The clicked button also serves as the listener's anchor; mode 0 enters edit mode and
        // mode 1 below leaves it.
        buttonEdit.setOnClickListener(new TagSortButtonListener(0, buttonEdit, this));
        View buttonEditDone = (Button) this.getViewById(io.sumi.griddiary2.R.id.buttonEditDone);
        buttonEditDone.setOnClickListener(new TagSortButtonListener(1, buttonEditDone, this));
        ((ImageButton) this.getViewById(io.sumi.griddiary2.R.id.buttonAdd)).setOnClickListener((View it) -> {
            Context context = it.getContext();
            // TaskScheduler gets the context and FontType.UNLIMITED_TAGS; the add-tag sheet opens
            // only from the callback handed to showPremiumLock.
            TaskScheduler limitDialog = new TaskScheduler(context, FontType.UNLIMITED_TAGS, null);
            limitDialog.showPremiumLock(() -> {
                    TagTitleEditFragment fragment = TagTitleEditFragment.Companion.newInstance(null);
                    // Shown through the child fragment manager, so the new sheet belongs to this
                    // sheet.
                    fragment.show(TagSortFragment.this.getChildFragmentManager(), fragment.getTag());
                    return Unit.INSTANCE;
            });
        });
        View buttonSort = (ImageButton) this.getViewById(io.sumi.griddiary2.R.id.buttonSort);
        buttonSort.setOnClickListener(new TagSortButtonListener(2, buttonSort, this));
    }

    /**
     * Same per-id lookup cache as the list fragments: null while there is no root view, and a
     * failed lookup is stored as null and retried on the next call.
     */
    public View getViewById(int id) {
        if (viewCache15 == null) viewCache15 = new HashMap();
        View view = (View) viewCache15.get(id);
        if (view == null) {
            view = getView();
            if (view == null) return null;
            view = view.findViewById(id);
            viewCache15.put(id, view);
        }
        return view;
    }

    @Override
    public View getSheetContentView() {
        // Supplies the sheetContainer view to BaseBottomSheetFragment through this override.
        return (ConstraintLayout) getViewById(io.sumi.griddiary2.R.id.sheetContainer);
    }

    @Override
    public void clearViewCache() {
        if (viewCache15 != null) viewCache15.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps views of the destroyed hierarchy from being served after the view is
        // recreated.
        clearViewCache();
    }

    /**
     * Builds a new popup from popup_info_sort on each call, with its list showing the five
     * SortConfigAdapter rows. The transparent background drawable means only the inflated layout's
     * own drawing shows.
     */
    public final PopupWindow createSortPopup() {
        Context context = this.getContext();
        PopupWindow popupWindow = new PopupWindow(context);
        View contentView = LayoutInflater.from(this.getContext()).inflate(io.sumi.griddiary2.R.layout.popup_info_sort, null);
        RecyclerView sortList = contentView.findViewById(io.sumi.griddiary2.R.id.sortList);
        sortList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        sortList.setAdapter(new SortConfigAdapter());
        popupWindow.setFocusable(true);
        // The popup sizes to its list.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(colorDrawable);
        return popupWindow;
    }

    /**
     * Tag View Holder
     */
    public final class TagViewHolder extends RecyclerView.ViewHolder {

        public TagViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Tag Adapter
     */
    public final class TagAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = Analytics.inflateLayout(parent, "parent", io.sumi.griddiary2.R.layout.item_tag_sort, parent, false);
            return new TagViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TagViewHolder viewHolder = (TagViewHolder) holder;

            // Position indexes straight into tags, so getItemCount and the list stay in step
            // through the notifyDataSetChanged after each refill.
            Tag tag = tags.get(position);

            View view = viewHolder.itemView;

            TextView titleView = view.findViewById(io.sumi.griddiary2.R.id.title);
            titleView.setText(tag.getTitle());
            TextView countView = view.findViewById(io.sumi.griddiary2.R.id.count);
            // The entry count is shown as plain decimal text.
            countView.setText(String.valueOf(tag.getEntryCount()));

            // Row and remove-button listeners are rebuilt on every bind so they hold the tag now
            // at this position.
            view.setOnClickListener(new TagRowClickListener(TagSortFragment.this, tag));
            ((ImageView) view.findViewById(io.sumi.griddiary2.R.id.buttonRemove)).setOnClickListener(new TagRemoveClickListener(tag));

            ImageView removeView = view.findViewById(io.sumi.griddiary2.R.id.buttonRemove);
            // In edit mode each row shows its remove button and hides the next icon, and outside
            // it the reverse; GONE takes the hidden icon out of the layout.
            removeView.setVisibility(isEditing ? View.VISIBLE : View.GONE);
            ImageView nextIcon = view.findViewById(io.sumi.griddiary2.R.id.nextIcon);
            nextIcon.setVisibility(!isEditing ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }

    /**
     * Sort Config View Holder
     */
    public final class SortConfigViewHolder extends RecyclerView.ViewHolder {

        public SortConfigViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Sort Config Adapter
     */
    public final class SortConfigAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = TagSortFragment.this.getLayoutInflater()
                    .inflate(io.sumi.griddiary2.R.layout.item_journal_sort_config, parent, false);
            return new SortConfigViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SortConfigViewHolder viewHolder = (SortConfigViewHolder) holder;

            View view = viewHolder.itemView;

            View divideLine = view.findViewById(io.sumi.griddiary2.R.id.divideLine);
            // Only row 3, the first direction row, draws the divider, separating it from the three
            // source rows above.
            divideLine.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            TextView titleView = (TextView) view.findViewById(io.sumi.griddiary2.R.id.title);
            ImageView checkedView = (ImageView) view.findViewById(io.sumi.griddiary2.R.id.checked);
            ActivityUtils.setIcon(checkedView, io.sumi.griddiary2.R.drawable.ic_checkmark);
            // The config is fetched on every bind, so the checkmarks follow its current source and
            // direction.
            ItemSortConfig config = ItemSortConfig.Companion.TAG();
            // positions 0-2 pick the sort source, 3-4 the sort direction
            if (position < 3) {
                Fragment fragment;
                int titleRes;
                switch(position) {
                    case 0:
                        fragment = TagSortFragment.this;
                        titleRes = io.sumi.griddiary2.R.string.journal_sort_title;
                        break;
                    case 1:
                        fragment = TagSortFragment.this;
                        titleRes = io.sumi.griddiary2.R.string.journal_sort_created_at;
                        break;
                    default:
                        fragment = TagSortFragment.this;
                        titleRes = io.sumi.griddiary2.R.string.journal_sort_entry_count;
                }

                String title = fragment.getString(titleRes);
                titleView.setText(title);
                // The checkmark depends on the source enum's ordinals matching rows 0 to 2: with
                // source ordinal 2, only the entry-count row is checked. INVISIBLE keeps the
                // icon's space in the layout.
                checkedView.setVisibility(config.getSource().ordinal() == position ? View.VISIBLE : View.INVISIBLE);
            } else {
                Fragment fragment;
                if (position == 3) {
                    fragment = TagSortFragment.this;
                    String title = fragment.getString(io.sumi.griddiary2.R.string.journal_sort_ascending);
                    titleView.setText(title);
                } else {
                    fragment = TagSortFragment.this;
                    String title = fragment.getString(io.sumi.griddiary2.R.string.journal_sort_descending);
                    titleView.setText(title);
                }

                // Rows 3 and 4 map to direction ordinals 0 and 1: for position 4, 4 - 3 = 1, so
                // the descending row is checked when the direction ordinal is 1.
                checkedView.setVisibility(config.getDirection().ordinal() == position - 3 ? View.VISIBLE : View.INVISIBLE);
            }

            // The listener receives this adapter, the row position and the config read above.
            view.setOnClickListener(new SortItemClickListener(view, this, position, config));
        }

        @Override
        public int getItemCount() {
            // Fixed at five rows: three sources and two directions.
            return 5;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns a fragment carrying an empty arguments bundle.
         */
        public final TagSortFragment newInstance() {
            TagSortFragment fragment = new TagSortFragment();
            Bundle bundle = new Bundle();

            // Not used now
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Used by TagSortButtonListener; it returns a newly created popup on every call, not a stored
     * one.
     */
    public static final PopupWindow access$getSortPopup(TagSortFragment $this) {
        return $this.createSortPopup();
    }

    /**
     * Returns the adapter field, which stays null until onViewCreated has run.
     */
    public static final TagAdapter access$getAdapter(TagSortFragment $this) {
        return $this.adapter;
    }
}
