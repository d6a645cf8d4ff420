/*
 * Shows a bottom-sheet alert with an optional title, a message and up to three buttons, all read
 * from argument strings in onCreate. When the view is created, each text is set, and a button or
 * title with no text is hidden. The chosen background is applied and each button gets a
 * ButtonClickListener with index 0, 1 or 2. A click dismisses the sheet and passes the action tag
 * and the result to the host, if the host implements ButtonAlertListener. Callers can set the
 * result with setResult before any button is pressed.
 */
package io.sumi.gridkit.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public class ButtonAlertFragment extends KitBottomSheetFragment {
    /**
     * The drawable id used for the sheet background, taken from "arg.bg" or else from the default
     * alert background.
     */
    public Integer backgroundRes;
    public String firstButtonText;
    /**
     * Set in onAttach only when the host activity implements the interface; otherwise clicks just
     * dismiss.
     */
    public ButtonAlertListener listener;
    public String message;
    public String secondButtonText;
    public String title;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache2;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks a view up by id, caching it per id; before the fragment has a root view it returns
     * null and caches nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap<>();
        }
        View view = (View) this.viewCache2.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(i);
            // Whatever findViewById returns is stored, so the second lookup of the same id reads
            // from the map instead of walking the view tree.
            this.viewCache2.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ButtonAlertListener) {
            this.listener = (ButtonAlertListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String actionArg = null;
        // Each missing argument or key leaves its field null, which later hides the matching view.
        this.firstButtonText = arguments != null ? arguments.getString("arg.button.first") : null;
        Bundle arguments2 = getArguments();
        this.secondButtonText = arguments2 != null ? arguments2.getString("arg.button.second") : null;
        Bundle arguments3 = getArguments();
        this.thirdButtonText = arguments3 != null ? arguments3.getString("arg.button.third") : null;
        Bundle arguments4 = getArguments();
        this.title = arguments4 != null ? arguments4.getString("arg.button.title") : null;
        Bundle arguments5 = getArguments();
        this.message = arguments5 != null ? arguments5.getString("arg.button.message") : null;
        Bundle arguments6 = getArguments();
        if (arguments6 != null) {
            actionArg = arguments6.getString("arg.action");
        }
        // Without an "arg.action" argument the action keeps its default empty string.
        if (actionArg != null) {
            Intrinsics.checkNotNullExpressionValue(actionArg, "it");
            this.action = actionArg;
        }
        Integer background = null;
        Bundle arguments7 = getArguments();
        // An explicit "arg.bg" wins; only when that key is absent is the default alert background
        // used.
        if (arguments7 != null && arguments7.containsKey("arg.bg")) {
            Bundle arguments8 = getArguments();
            if (arguments8 != null) {
                background = Integer.valueOf(arguments8.getInt("arg.bg"));
            }
        } else {
            background = Integer.valueOf(R.drawable.bg_button_alert);
        }
        this.backgroundRes = background;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.bottom_sheet_button_alert, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String firstText = this.firstButtonText;
        // A missing text hides the button instead of leaving it blank.
        if (firstText != null) {
            Button buttonFirst = (Button) findCachedView(R.id.buttonFirst);
            Intrinsics.checkNotNullExpressionValue(buttonFirst, "buttonFirst");
            buttonFirst.setText(firstText);
        } else {
            Button buttonFirst = (Button) findCachedView(R.id.buttonFirst);
            Intrinsics.checkNotNullExpressionValue(buttonFirst, "buttonFirst");
            Intrinsics.checkNotNullParameter(buttonFirst, "$this$makeGone");
            buttonFirst.setVisibility(View.GONE);
        }
        String secondText = this.secondButtonText;
        if (secondText != null) {
            Button buttonSecondary = (Button) findCachedView(R.id.buttonSecondary);
            Intrinsics.checkNotNullExpressionValue(buttonSecondary, "buttonSecondary");
            buttonSecondary.setText(secondText);
        } else {
            Button buttonSecondary = (Button) findCachedView(R.id.buttonSecondary);
            Intrinsics.checkNotNullExpressionValue(buttonSecondary, "buttonSecondary");
            Intrinsics.checkNotNullParameter(buttonSecondary, "$this$makeGone");
            buttonSecondary.setVisibility(View.GONE);
        }
        String thirdText = this.thirdButtonText;
        if (thirdText != null) {
            Button buttonThird = (Button) findCachedView(R.id.buttonThird);
            Intrinsics.checkNotNullExpressionValue(buttonThird, "buttonThird");
            buttonThird.setText(thirdText);
        } else {
            Button buttonThird = (Button) findCachedView(R.id.buttonThird);
            Intrinsics.checkNotNullExpressionValue(buttonThird, "buttonThird");
            Intrinsics.checkNotNullParameter(buttonThird, "$this$makeGone");
            buttonThird.setVisibility(View.GONE);
        }
        String titleText = this.title;
        if (titleText != null) {
            TextView alertTitle = (TextView) findCachedView(R.id.alertTitle);
            Intrinsics.checkNotNullExpressionValue(alertTitle, "alertTitle");
            alertTitle.setText(titleText);
        } else {
            TextView alertTitle = (TextView) findCachedView(R.id.alertTitle);
            Intrinsics.checkNotNullExpressionValue(alertTitle, "alertTitle");
            Intrinsics.checkNotNullParameter(alertTitle, "$this$makeGone");
            alertTitle.setVisibility(View.GONE);
        }
        String messageText = this.message;
        // The message has no hide branch, so with no message the view stays as the layout defines
        // it.
        if (messageText != null) {
            TextView alertMessage = (TextView) findCachedView(R.id.alertMessage);
            Intrinsics.checkNotNullExpressionValue(alertMessage, "alertMessage");
            alertMessage.setText(messageText);
        }
        // The background is set on the bottomSheetContainer; the three buttons then get click
        // listeners with indexes 0, 1 and 2, even when they are hidden.
        Integer background = this.backgroundRes;
        if (background != null) {
            ((LinearLayout) findCachedView(R.id.bottomSheetContainer)).setBackgroundResource(background.intValue());
        }
        ((Button) findCachedView(R.id.buttonFirst)).setOnClickListener(new ButtonClickListener(0, this));
        ((Button) findCachedView(R.id.buttonSecondary)).setOnClickListener(new ButtonClickListener(1, this));
        ((Button) findCachedView(R.id.buttonThird)).setOnClickListener(new ButtonClickListener(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public int getNavigationBarColorRes() {
        // The base class uses this color for the navigation bar only in night mode.
        return R.color.bg_darker;
    }

    /**
     * Each callback gets the action tag, so one host can tell several alerts apart, and the result
     * set through setResult.
     */
    public interface ButtonAlertListener {
        void onFirstButtonClick(String action, Object result);

        void onSecondButtonClick(String action, Object result);

        void onThirdButtonClick(String action, Object result);
    }

    /**
     * Stays null unless setResult is called, and is passed to the listener as it is.
     */
    public Object result;
    public String thirdButtonText;
    public HashMap viewCache2;
    public String action = "";

    /**
     * Null is rejected, so the only way to get a null result is to never call this.
     */
    public final void setResult(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.result = value;
    }
}
