/*
 * Shared base for bottom-sheet tag lists. It inflates the subclass layout and wires the
 * RecyclerView under android.R.id.list to a TagAdapter with an empty view. It then starts a
 * TagQuery whose results replace the tags list and refresh the adapter. Subclasses supply the
 * layout, each row's selected state and the click action. The adapter asks isSelected for every
 * bound row and hands clicks to a TagItemClickListener built with this fragment and the row
 * position, while view lookups go through getViewById, whose cache is cleared in onDestroyView.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.ActivityUtils;
import io.sumi.griddiary.TagItemClickListener;
import io.sumi.griddiary.couchbase.models.Tag;
import io.sumi.griddiary.couchbase.query.TagQuery;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TagListBaseFragment extends Fragment {
    /**
     * Backing list for the adapter; it is final and changed in place, so the adapter reads the
     * same instance before and after each query result.
     */
    public final List<Tag> tags = new ArrayList<>();
    public TagAdapter adapter;
    /**
     * Raw map from view id to the View found for it, created lazily on the first lookup.
     */
    public HashMap viewCache;

    public TagListBaseFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceedBundle) {
        super.onCreate(savedInstanceedBundle);

        Bundle arguments = this.getArguments();
        //Not in use now
    }

    @Override
    public void onViewCreated(View view, Bundle argument) {
        super.onViewCreated(view, argument);

        ((EmptyRecyclerView) getViewById(R.id.list)).setEmptyView(getViewById(R.id.empty));

        this.adapter = new TagAdapter();
        RecyclerView recyclerView = (EmptyRecyclerView) getViewById(R.id.list);
        recyclerView.setAdapter(adapter);
        recyclerView = (EmptyRecyclerView) getViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The query is built with the fragment's lifecycle, and results reach the fragment only
        // through the callback set below.
        TagQuery query = new TagQuery(getLifecycle());
        query.setListener(new TagQuery.ResultCallback() {
            @Override
            public void onResult(ArrayList<Tag> result) {
                // Clearing and refilling, rather than replacing the list, keeps the instance that
                // the adapter reads through getTags().
                getTags().clear();
                getTags().addAll(result);
                ((EmptyRecyclerView) getViewById(R.id.list)).post(() -> {
                    RecyclerView list = (EmptyRecyclerView) getViewById(R.id.list);
                    if (list.getAdapter() != null) list.getAdapter().notifyDataSetChanged();
                });
            }
        });
        query.start();
    }

    /**
     * Layout inflated by onCreateView; it must contain views under android.R.id.list and
     * android.R.id.empty, because onViewCreated casts and wires both.
     */
    public abstract int getLayoutId();

    /**
     * Called from onBindViewHolder for each row to decide whether its checkmark shows; position
     * indexes getTags().
     */
    public abstract boolean isSelected(int position);

    public abstract void onItemClick(int position);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceedBundle) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops views from the destroyed hierarchy being returned once the
        // view is recreated.
        this.clearViewCache();
    }

    /**
     * Returns the cached view for id, or finds it under the fragment's root and caches it. Returns
     * null while the fragment has no view. A lookup that finds nothing stores null, which the next
     * call treats as a miss and searches again.
     */
    public View getViewById(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.getView();
            if (view == null) return null;
            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (this.viewCache != null) this.viewCache.clear();
    }

    public final List<Tag> getTags() {
        return tags;
    }

    public final class TagAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(io.sumi.griddiary2.R.layout.item_tag_list, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            View view = holder.itemView;
            // Position indexes straight into getTags(), so the list must match getItemCount, which
            // the notifyDataSetChanged after each refill keeps true.
            Tag tag = getTags().get(position);

            TextView titleView = view.findViewById(io.sumi.griddiary2.R.id.title);
            titleView.setText(tag.getTitle());

            ImageView checkedView = view.findViewById(io.sumi.griddiary2.R.id.checked);
            ActivityUtils.setIcon(checkedView, io.sumi.griddiary2.R.drawable.ic_checkmark);
            // Visibility is set on every bind, so a recycled row never keeps the checkmark state
            // of the tag it showed before.
            checkedView.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);

            // A new listener is made per bind so it carries this row's current position.
            view.setOnClickListener(new TagItemClickListener(view, TagListBaseFragment.this, position));
        }

        @Override
        public int getItemCount() {
            return getTags().size();
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
