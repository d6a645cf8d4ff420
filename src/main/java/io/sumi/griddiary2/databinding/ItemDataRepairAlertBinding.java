/*
 * Inflates one repair card and finds its message text and fix button by id; the static inflate is
 * the only way to build one.
 */
package io.sumi.griddiary2.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;

/** The views of a card on the data repair screen (item_data_repair_alert.xml). */
public final class ItemDataRepairAlertBinding {
    public final ConstraintLayout root;
    public final TextView message;
    public final Button fix;

    private ItemDataRepairAlertBinding(ConstraintLayout root) {
        this.root = root;
        this.message = root.findViewById(R.id.message);
        this.fix = root.findViewById(R.id.fix);
    }

    public static ItemDataRepairAlertBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false applies its layout parameters without adding
        // the card. Attaching is left to the caller, as RecyclerView adapters require.
        return new ItemDataRepairAlertBinding((ConstraintLayout) inflater.inflate(R.layout.item_data_repair_alert, parent, false));
    }
}
