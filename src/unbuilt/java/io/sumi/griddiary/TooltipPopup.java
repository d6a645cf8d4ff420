/*
 * Shares seven Object fields among unrelated roles chosen by constructor: a Supplier that
 * assembles a Holder2 from injected providers, plain holders for views from several layouts, and
 * the setup of a floating tooltip window with its inflated message view. Each constructor assigns
 * the fields differently, so code reading them must know which constructor built the instance;
 * get() relies on the types stored by the ContextHolder and Provider constructor.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.sumi.griddiary.view.DiaryEditBarView;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.EmptyRecyclerView;

import java.util.concurrent.Executor;

public final class TooltipPopup implements ViewBinding2, Supplier
{
    public final Object layoutParams;
    public final Object tmpRect;
    public final Object screenLocation;
    public final Object tmpLocation;
    public final Object context;
    public final Object contentView;
    public final Object messageView;

    /**
     * Calls each provider's get() on every invocation, so each result is a new Holder2 with its
     * own Cache(4) and Buffer(1); settings comes from the TaskScheduler in layoutParams, and the
     * provider in tmpLocation is resolved last.
     */
    @Override
    public final Object get() {
        final Context context = (Context)((ContextHolder)this.context).context;
        TransportBackendRegistry factory2 = (TransportBackendRegistry)((Provider)this.contentView).get();
        final Store2 store2 = (Store2)((Provider)this.messageView).get();
        final Settings settings = (Settings)((TaskScheduler)this.layoutParams).get();
        final Executor executor = (Executor)((Provider)this.tmpRect).get();
        final Marker17 marker17 = (Marker17)((Provider)this.screenLocation).get();
        return new Holder2(context, factory2, store2, settings, executor, marker17, new Cache(4), new Buffer(1), (Store)((Provider)this.tmpLocation).get());
    }

    /**
     * Field names don't match contents here: provider fills messageView, taskScheduler fills
     * layoutParams and provider2 fills tmpLocation, matching the reads in get().
     */
    public TooltipPopup(final ContextHolder context, final Provider contentView, final Provider provider, final TaskScheduler taskScheduler, final Provider tmpRect, final Provider screenLocation, final Provider provider2) {
        this.context = context;
        this.contentView = contentView;
        this.messageView = provider;
        this.layoutParams = taskScheduler;
        this.tmpRect = tmpRect;
        this.screenLocation = screenLocation;
        this.tmpLocation = provider2;
    }

    public TooltipPopup(final Factory context, final Factory contentView, final Factory messageView, final Factory layoutParams, final Lazy tmpRect, final Lazy screenLocation) {
        // tmpLocation is assigned first and hands this to the CanvasLayer before the other six
        // fields are set, so anything that reads them during the create call sees null.
        this.tmpLocation = QuoteUtil17.create(150, new CanvasLayer(this, 21));
        this.context = context;
        this.contentView = contentView;
        this.messageView = messageView;
        this.layoutParams = layoutParams;
        this.tmpRect = tmpRect;
        this.screenLocation = screenLocation;
    }
    
    public TooltipPopup(final ConstraintLayout table, final Button screens, final TextInputEditText editText, final TextInputEditText textInputEditText, final TextInputLayout textInputLayout, final TextInputEditText textInputEditText2, final TextInputLayout textInputLayout2, final ConnectionCallbacksAdapter connectionCallbacksAdapter) {
        // context holds the Button and tmpLocation the ConnectionCallbacksAdapter; the edit texts
        // and input layouts fill the fields in between in parameter order.
        this.context = screens;
        this.contentView = editText;
        this.messageView = textInputEditText;
        this.layoutParams = textInputLayout;
        this.tmpRect = textInputEditText2;
        this.screenLocation = textInputLayout2;
        this.tmpLocation = connectionCallbacksAdapter;
    }
    
    public TooltipPopup(final CoordinatorLayout constraints, final QuoteFields quoteFields, final Button calendar, final EditText text, final TextView textView, final DiaryEditBarView diaryEditBarView, final ConstraintLayout quotes) {
        this.context = constraints;
        this.contentView = quoteFields;
        // Fields are not filled in parameter order here: the Button goes to layoutParams and the
        // TextView to messageView.
        this.layoutParams = calendar;
        this.tmpRect = text;
        this.messageView = textView;
        this.screenLocation = diaryEditBarView;
        this.tmpLocation = quotes;
    }
    
    public TooltipPopup(final FrameLayout dropDownView, final ImageButton imageButton, final TextView textView, final ImageButton imageButton2, final Button text, final ImageButton dropDownIcon, final EmptyRecyclerView recyclerView, final ConstraintLayout dragArea) {
        // The first ImageButton goes to context and the second to contentView.
        this.context = imageButton;
        this.messageView = textView;
        this.contentView = imageButton2;
        this.layoutParams = text;
        this.tmpRect = dropDownIcon;
        this.screenLocation = recyclerView;
        this.tmpLocation = dragArea;
    }
    
    public TooltipPopup(final Context context) {
        // The params filled in below describe a wrap-content, translucent (format -3) window,
        // titled with the class's simple name and tagged with the app's package name.
        this.layoutParams = new WindowManager.LayoutParams();
        // The rectangle and the two-element int arrays are allocated once per popup; each array
        // holds one x,y pair.
        this.tmpRect = new Rect();
        this.screenLocation = new int[2];
        this.tmpLocation = new int[2];
        this.context = context;
        // Inflated with a null root, so the view is not attached to a parent; messageView is then
        // looked up inside it by its message id.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.messageView = (TextView)((View)this.contentView).findViewById(R.id.message);
        ((WindowManager.LayoutParams)this.layoutParams).setTitle((CharSequence)TooltipPopup.class.getSimpleName());
        ((WindowManager.LayoutParams)this.layoutParams).packageName = context.getPackageName();
        // Non-touchable, non-focusable sub-panel window sized to its content
        ((WindowManager.LayoutParams)this.layoutParams).type = 1002;
        ((WindowManager.LayoutParams)this.layoutParams).width = -2;
        ((WindowManager.LayoutParams)this.layoutParams).height = -2;
        ((WindowManager.LayoutParams)this.layoutParams).format = -3;
        ((WindowManager.LayoutParams)this.layoutParams).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        ((WindowManager.LayoutParams)this.layoutParams).flags = 24;
    }
}
