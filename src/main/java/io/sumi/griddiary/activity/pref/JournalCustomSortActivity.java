/*
 * Lets the user drag journals into a custom order. A JournalQuery tied to the activity's lifecycle
 * fills the journals list and redraws the adapter whenever it delivers a result. An
 * ItemTouchHelper allows vertical drags only, and each step of a drag calls moveJournal.
 * moveJournal moves the item in the list and rewrites the shared ItemSortConfig with every journal
 * id in the new order, with its source set to CUSTOM. It then saves the config and posts an
 * EmptyPlaceholder on the default EventBus.
 */
package io.sumi.griddiary.activity.pref;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.EmptyPlaceholder;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary.couchbase.query.JournalQuery;
import io.sumi.griddiary.types.ItemSortConfig;
import io.sumi.griddiary2.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's own order of the journals: the journals listed as they are sorted now, dragged into
 * place; each move is kept as the journal sort config's custom order (source CUSTOM), and the
 * journal lists re-sort.
 */
public class JournalCustomSortActivity extends BasePrefActivity {
    public static int stable;

    public final ArrayList<Journal> journals = new ArrayList<>();
    private RecyclerView recyclerView;
    private JournalQuery query;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_journal_custom_sort);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        recyclerView = findViewById(R.id.journalList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journal_sort, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(journals.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return journals.size();
            }
        });
        // Up and down are the drag directions and there are no swipe directions, so rows cannot be
        // swiped away.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // onMove can fire several times during one drag, each time with the positions
                // being crossed; returning true tells the helper the move was applied.
                moveJournal(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(recyclerView);
        query = new JournalQuery(getLifecycle(), null);
        // Each result replaces the whole list, so the rows follow the query's order whenever it
        // reports.
        query.setListener(result -> {
            journals.clear();
            journals.addAll(result);
            recyclerView.getAdapter().notifyDataSetChanged();
        });
        query.start();
    }

    /** Moves a journal from one place in the list to another and keeps the new order. */
    public void moveJournal(int from, int to) {
        // Drops -1 (RecyclerView.NO_POSITION, a holder no longer bound) and moves onto the same
        // place.
        if (from < 0 || to < 0 || from == to) {
            return;
        }
        // Removing and then inserting shifts the items in between: moving 0 to 2 in [A, B, C]
        // gives [B, C, A].
        journals.add(to, journals.remove(from));
        recyclerView.getAdapter().notifyItemMoved(from, to);
        // The whole order is saved on every move, so the stored list always matches the rows
        // shown.
        List<String> order = new ArrayList<>();
        for (Journal journal : journals) {
            order.add(journal.getId());
        }
        ItemSortConfig config = ItemSortConfig.Companion.INSTANCE();
        // A fresh list is built for each move and not touched afterwards, so the read-only view
        // handed over never changes.
        config.setSortedList(Collections.unmodifiableList(order));
        config.setSource(ItemSortConfig.SortSource.CUSTOM);
        ItemSortConfig.Companion.save();
        // The event carries nothing; it only signals that the order changed.
        EventBus.getDefault().post(new EmptyPlaceholder());
    }
}
