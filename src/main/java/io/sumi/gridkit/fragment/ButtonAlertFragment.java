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

/**
 * Bottom sheet with up to three buttons, a title and a message. Everything is configured through
 * argument keys, and each button reports the current action and result to a host listener.
 */
public class ButtonAlertFragment extends KitBottomSheetFragment {
    public Integer backgroundRes;
    public String firstButtonText;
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
     * Lazy view lookup. It returns null before the view exists, and it caches a null result too,
     * so a missing id stays null until clearViewCache runs.
     */
    public View findCachedView(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap<>();
        }
        View view = (View) this.viewCache2.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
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
        String str = null;
        // Each button text is optional. A missing key leaves the text null, and onViewCreated then
        // hides that button.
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
            str = arguments6.getString("arg.action");
        }
        // The action keeps its default of an empty string when "arg.action" is absent.
        if (str != null) {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            this.action = str;
        }
        Integer num = null;
        Bundle arguments7 = getArguments();
        // A present "arg.bg" key overrides the default background. An absent key falls back to
        // bg_button_alert, so backgroundRes is null only when there are no arguments at all.
        if (arguments7 != null && arguments7.containsKey("arg.bg")) {
            Bundle arguments8 = getArguments();
            if (arguments8 != null) {
                num = Integer.valueOf(arguments8.getInt("arg.bg"));
            }
        } else {
            num = Integer.valueOf(R.drawable.bg_button_alert);
        }
        this.backgroundRes = num;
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
        String str = this.firstButtonText;
        if (str != null) {
            Button button = (Button) findCachedView(R.id.buttonFirst);
            Intrinsics.checkNotNullExpressionValue(button, "buttonFirst");
            button.setText(str);
        } else {
            Button button2 = (Button) findCachedView(R.id.buttonFirst);
            Intrinsics.checkNotNullExpressionValue(button2, "buttonFirst");
            Intrinsics.checkNotNullParameter(button2, "$this$makeGone");
            button2.setVisibility(View.GONE);
        }
        String str2 = this.secondButtonText;
        if (str2 != null) {
            Button button3 = (Button) findCachedView(R.id.buttonSecondary);
            Intrinsics.checkNotNullExpressionValue(button3, "buttonSecondary");
            button3.setText(str2);
        } else {
            Button button4 = (Button) findCachedView(R.id.buttonSecondary);
            Intrinsics.checkNotNullExpressionValue(button4, "buttonSecondary");
            Intrinsics.checkNotNullParameter(button4, "$this$makeGone");
            button4.setVisibility(View.GONE);
        }
        String str3 = this.thirdButtonText;
        if (str3 != null) {
            Button button5 = (Button) findCachedView(R.id.buttonThird);
            Intrinsics.checkNotNullExpressionValue(button5, "buttonThird");
            button5.setText(str3);
        } else {
            Button button6 = (Button) findCachedView(R.id.buttonThird);
            Intrinsics.checkNotNullExpressionValue(button6, "buttonThird");
            Intrinsics.checkNotNullParameter(button6, "$this$makeGone");
            button6.setVisibility(View.GONE);
        }
        String str4 = this.title;
        if (str4 != null) {
            TextView textView = (TextView) findCachedView(R.id.alertTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "alertTitle");
            textView.setText(str4);
        } else {
            TextView textView2 = (TextView) findCachedView(R.id.alertTitle);
            Intrinsics.checkNotNullExpressionValue(textView2, "alertTitle");
            Intrinsics.checkNotNullParameter(textView2, "$this$makeGone");
            textView2.setVisibility(View.GONE);
        }
        // A null message leaves the message view visible with its layout text. It is not hidden
        // the way the title and buttons are.
        String str5 = this.message;
        if (str5 != null) {
            TextView textView3 = (TextView) findCachedView(R.id.alertMessage);
            Intrinsics.checkNotNullExpressionValue(textView3, "alertMessage");
            textView3.setText(str5);
        }
        Integer num = this.backgroundRes;
        if (num != null) {
            ((LinearLayout) findCachedView(R.id.bottomSheetContainer)).setBackgroundResource(num.intValue());
        }
        ((Button) findCachedView(R.id.buttonFirst)).setOnClickListener(new ButtonClickListener(0, this));
        ((Button) findCachedView(R.id.buttonSecondary)).setOnClickListener(new ButtonClickListener(1, this));
        ((Button) findCachedView(R.id.buttonThird)).setOnClickListener(new ButtonClickListener(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache must be emptied here, or a recreated view would be served stale views
        // that belonged to the destroyed one.
        clearViewCache();
    }

    @Override
    public int getNavigationBarColorRes() {
        return R.color.bg_darker;
    }

    public interface ButtonAlertListener {
        void onFirstButtonClick(String action, Object result);

        void onSecondButtonClick(String action, Object result);

        void onThirdButtonClick(String action, Object result);
    }

    public Object result;
    public String thirdButtonText;
    public HashMap viewCache2;
    public String action = "";

    /**
     * The result must be set before a button is clicked to reach the listener. Otherwise null is
     * passed.
     */
    public final void setResult(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "value");
        this.result = obj;
    }
}
