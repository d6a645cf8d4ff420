/*
 * Lets the user pick which journal a journal widget shows. onCreate reads the widget id from the
 * launch extras and closes at once if it is missing. It then loads any journal saved earlier for
 * that id and fills a list from a lifecycle-bound journal query. The result stays cancelled unless
 * the confirm button's handler sets another, and the binding built in onCreate is what getListView
 * and the confirm wiring read.
 */
package io.sumi.griddiary.widget;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.ClickDispatcher2;
import io.sumi.griddiary.ConfigCallback;
import io.sumi.griddiary.ConfigureBinding;
import io.sumi.griddiary.ToolbarBinding;
import io.sumi.griddiary.ViewFinder;
import io.sumi.griddiary.MultiListAdapter;
import io.sumi.griddiary.WidgetPrefs;
import io.sumi.griddiary.activity.NoActionBarActivity;
import io.sumi.griddiary.couchbase.query.JournalQuery;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class JournalWidgetConfigureActivity extends NoActionBarActivity {

    /**
     * Null until onCreate finds every required view; getListView throws if it is read earlier.
     */
    public ConfigureBinding binding;
    /**
     * Journal saved for this widget, or null when nothing or an empty string is stored.
     */
    public String widgetPref;
    public final ArrayList items;
    /**
     * Stays 0 unless the launch extras carry a widget id.
     */
    public int appWidgetId;

    public static final int DEFAULT_WIDGET_ID = 0;

    public final RecyclerView getListView() {
        ConfigureBinding binding = this.binding;
        if (binding != null) {
            RecyclerView list = binding.list;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public JournalWidgetConfigureActivity() {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set first so that leaving by back or by the early finish below reports cancel, which
        // makes the host drop a widget that was added through this screen.
        setResult(RESULT_CANCELED);

        View inflate = getLayoutInflater().inflate(R.layout.journal_large_widget_configure, null, false);
        // i holds the id being looked up, so the exception at the end names the first view that
        // was not found.
        int i = R.id.buttonConfirm;
        Button button = (Button) ViewFinder.findView(inflate, R.id.buttonConfirm);
        if (button != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.list);
            if (recyclerView != null) {
                i = R.id.toolbar;
                View findViewById = ViewFinder.findView(inflate, R.id.toolbar);
                if (findViewById != null) {
                    ToolbarBinding toolbarBinding = new ToolbarBinding((Toolbar) findViewById, 3);
                    int i2 = R.id.widgetHint;
                    TextView textView = (TextView) ViewFinder.findView(inflate, R.id.widgetHint);
                    // The hint only has to exist; it is not kept in the binding.
                    if (textView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new ConfigureBinding(constraintLayout, button, recyclerView, toolbarBinding);
                        setContentView((View) constraintLayout);
                        ConfigureBinding configureBinding = this.binding;
                        if (configureBinding != null) {
                            setSupportActionBar((Toolbar) configureBinding.toolbar.toolbar);
                            BaseBundle bundle2 = getIntent().getExtras();
                            if (bundle2 != null) {
                                Iterator it = bundle2.keySet().iterator();
                                while (it.hasNext()) {
                                    Intrinsics.checkNotNullParameter("journal widget config: " + ((String) it.next()), "text");
                                }
                                // "appWidgetId" is the key the platform uses for the widget id
                                // extra, and a missing key gives 0.
                                this.appWidgetId = bundle2.getInt("appWidgetId", 0);
                            }
                            int widgetId = this.appWidgetId;
                            // Without a real widget id there is nothing to configure, so the
                            // activity closes with the cancelled result.
                            if (widgetId == DEFAULT_WIDGET_ID) {
                                finish();
                                return;
                            }
                            String pref = WidgetPrefs.getPref(this, widgetId);
                            // Treats an empty stored string like none, so later code only has to
                            // test for null.
                            if (TextUtils.isEmpty(pref)) {
                                pref = null;
                            }
                            this.widgetPref = pref;
                            RecyclerView listView = getListView();
                            listView.getContext();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(listView.getContext());
                            listView.setLayoutManager(linearLayoutManager);
                            // The divider follows the manager's vertical orientation and uses the
                            // app's divider colour.
                            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listView.getContext(), linearLayoutManager.getOrientation());
                            dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(listView.getContext(), R.color.line_divider)));
                            listView.addItemDecoration(dividerItemDecoration);
                            getListView().setAdapter(new MultiListAdapter(this, 10));
                            // Bound to this activity's lifecycle. Results reach ConfigCallback
                            // once start is called, so the listener is set before start.
                            JournalQuery lifecycleCollector = new JournalQuery(getLifecycle(), null);
                            lifecycleCollector.setListener(new ConfigCallback(this, 16));
                            lifecycleCollector.start();
                            ConfigureBinding configureBinding2 = this.binding;
                            if (configureBinding2 != null) {
                                View view = configureBinding2.buttonConfirm;
                                view.setOnClickListener(new ClickDispatcher2(view, 15, this));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    i = i2;
                }
            }
        }
        // Turns the id of the missing view into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
