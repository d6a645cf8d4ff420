/*
 * Sets up the premium purchase screen for a signed-in user. onCreate inflates the layout, looks up
 * each required view by id, and wraps them in an ActivityGoPremiumBinding. Every other method here
 * reaches the views through getBinding, so they can only run after onCreate has assigned it. A
 * user with no session is sent to LoginActivity instead. Otherwise the screen fills in the plan
 * description and the account email, builds a billing connection wired to the subclass's
 * purchaseListener, starts it, and logs an entry event.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AlternateBillingConnection;
import com.android.billingclient.api.BillingClientBuilder;
import com.android.billingclient.api.BillingConnection;
import com.android.billingclient.api.PendingPurchasesOptions;
import com.android.billingclient.api.PurchasesListener;
import com.couchbase.lite.Database;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary.activity.LoginActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Abstract screen base. onCreate casts this to GoPremiumImplActivity, so a concrete subclass must
 * be that class or extend it; any other subclass fails in onCreate with a ClassCastException.
 */
public abstract class GoPremiumActivity extends BaseActivity {
    /**
     * Set once in onCreate, and only after every view lookup has succeeded. Read through
     * getBinding, which throws while this is still null.
     */
    public ActivityGoPremiumBinding binding;
    public int retryCount;
    public boolean ready = true;

    public int selectedPlan;

    public final String tag = "GoPremiumActivity";

    /**
     * Shows the yearly saving as a whole percent of twelve monthly payments; the int cast
     * truncates toward zero. Example: monthly 4.99 and yearly 39.99 give 59.88 for the year, and
     * (59.88 - 39.99) * 100 / 59.88 ≈ 33.2, shown as 33. A yearly price above twelve monthly
     * payments gives a negative percent. A monthly price of 0 divides by zero: with a yearly price
     * of 0 the NaN casts to 0, and with a positive yearly price the negative infinity casts to
     * Integer.MIN_VALUE.
     */
    public final void showSavePercent(double monthlyPrice, double yearlyPrice) {
        double yearAtMonthlyPrice = monthlyPrice * 12;
        // The boxed percent is the only format argument passed to the premium_save string.
        getSavePercentView().setText(getString(R.string.premium_save, Integer.valueOf((int) ((yearAtMonthlyPrice - yearlyPrice) * 100 / yearAtMonthlyPrice))));
    }

    /**
     * Picks the title styling and the description text. During an active promotion it uses the
     * promo styling and the promo description. Otherwise it builds the default description, with
     * its view-all phrase colored and given a link span. Title styling is applied only on API 23
     * (M) and above, so older devices keep the title as the layout defines it.
     */
    public final void setupPlanText() {
        if (PromoConfig.isActive()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TitleStyler.applyPromo(getBinding().goPremiumTitle);
            }
            String description = PromoConfig.getDescription(this);
            // A null promo description leaves the description view's current text as it is. Both
            // promo paths return before the default text is built.
            if (description != null) {
                getBinding().goPremiumDescription.setText(description);
                return;
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TitleStyler.applyDefault(getBinding().goPremiumTitle);
        }
        String detail = getString(R.string.premium_description_detail);
        Intrinsics.checkNotNullExpressionValue(detail, "getString(...)");
        String viewAll = getString(R.string.premium_description_view_all);
        Intrinsics.checkNotNullExpressionValue(viewAll, "getString(...)");
        SpannableString spannableString = new SpannableString(detail);
        // Case-sensitive search from index 0; the view-all phrase is expected to occur inside the
        // detail text. If it is absent, start is -1, and setSpan rejects the negative range with
        // an IndexOutOfBoundsException.
        int start = StringsKt.indexOf(detail, viewAll, 0, false);
        // Example: a 40-character detail text ending in an 8-character view-all phrase gives start
        // 32 and end 40. Because the end is exclusive, the range covers exactly the phrase.
        int end = viewAll.length() + start;
        // Text typed at either edge does not join the
        // span.
        spannableString.setSpan(new ForegroundColorSpan(Toasts.accentColor(this)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link span covers the same range as the color span, so the colored text and the
        // tappable text match.
        spannableString.setSpan(new PremiumLinkSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes taps on the text view to the clickable spans inside it;
        // without it, a clickable span in this text would not react.
        getBinding().goPremiumDescription.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().goPremiumDescription.setText(spannableString);
    }

    /**
     * Returns the binding assigned in onCreate. Before that assignment, the Kotlin intrinsic
     * throws an UninitializedPropertyAccessException naming binding, so the trailing throw is not
     * reached.
     */
    public final ActivityGoPremiumBinding getBinding() {
        ActivityGoPremiumBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Hands out the savePercent label from the binding after a non-null check; showSavePercent
     * writes the computed percent through it.
     */
    public final TextView getSavePercentView() {
        TextView savePercent = getBinding().savePercent;
        Intrinsics.checkNotNullExpressionValue(savePercent, "savePercent");
        return savePercent;
    }

    /**
     * Ends a loading state by making spinKit invisible and enabling the restore button again.
     */
    public final void resetLoading() {
        // INVISIBLE, so the spinner keeps its layout space and nothing moves.
        getBinding().spinKit.setVisibility(View.INVISIBLE);
        getBinding().buttonRestore.setEnabled(true);
    }

    /**
     * Answers BaseActivity's canNavigateBack with false for this screen. Because the method is
     * final, subclasses cannot change the answer.
     */
    @Override // io.sumi.griddiary.BaseActivity
    public final boolean canNavigateBack() {
        return false;
    }

    /**
     * Builds the screen. Each required view is looked up under rootView in a fixed order, and
     * missingId is updated just before each lookup. The first lookup that returns null drops out
     * of the nesting to the NullPointerException at the end, which names that id. Only when all
     * lookups succeed is the binding created and the content set; after that the method branches
     * on whether a session user exists.
     */
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and with attachToRoot false, so the root view comes back on its
        // own and setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_go_premium, null, false);
        // Starts at the first id, so a missing buttonClose is the one reported.
        int missingId = R.id.buttonClose;
        ImageButton buttonClose = (ImageButton) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonClose);
        if (buttonClose != null) {
            missingId = R.id.buttonCouponAdd;
            Button buttonCouponAdd = (Button) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonCouponAdd);
            if (buttonCouponAdd != null) {
                missingId = R.id.buttonMembershipPrivacy;
                Button buttonMembershipPrivacy = (Button) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonMembershipPrivacy);
                if (buttonMembershipPrivacy != null) {
                    missingId = R.id.buttonMembershipTerms;
                    Button buttonMembershipTerms = (Button) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonMembershipTerms);
                    if (buttonMembershipTerms != null) {
                        missingId = R.id.buttonMonth;
                        LinearLayout buttonMonth = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonMonth);
                        if (buttonMonth != null) {
                            missingId = R.id.buttonPay;
                            Button buttonPay = (Button) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonPay);
                            if (buttonPay != null) {
                                missingId = R.id.buttonPayContainer;
                                LinearLayout buttonPayContainer = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonPayContainer);
                                if (buttonPayContainer != null) {
                                    missingId = R.id.buttonRestore;
                                    Button buttonRestore = (Button) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonRestore);
                                    if (buttonRestore != null) {
                                        missingId = R.id.buttonYear;
                                        LinearLayout buttonYear = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.buttonYear);
                                        if (buttonYear != null) {
                                            missingId = R.id.couponArea;
                                            ConstraintLayout couponArea = (ConstraintLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.couponArea);
                                            if (couponArea != null) {
                                                missingId = R.id.goPremiumDescription;
                                                TextView goPremiumDescription = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.goPremiumDescription);
                                                if (goPremiumDescription != null) {
                                                    missingId = R.id.goPremiumTitle;
                                                    TextView goPremiumTitle = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.goPremiumTitle);
                                                    if (goPremiumTitle != null) {
                                                        missingId = R.id.hintPay;
                                                        TextView hintPay = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.hintPay);
                                                        if (hintPay != null) {
                                                            missingId = R.id.icGoPremium;
                                                            ImageView icGoPremium = (ImageView) ViewUtils.findViewByIdRecursive(rootView, R.id.icGoPremium);
                                                            if (icGoPremium != null) {
                                                                missingId = R.id.icPremium;
                                                                FrameLayout icPremium = (FrameLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.icPremium);
                                                                if (icPremium != null) {
                                                                    missingId = R.id.loading;
                                                                    SpinKitView loading = (SpinKitView) ViewUtils.findViewByIdRecursive(rootView, R.id.loading);
                                                                    if (loading != null) {
                                                                        missingId = R.id.monthPrice;
                                                                        TextView monthPrice = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.monthPrice);
                                                                        if (monthPrice != null) {
                                                                            missingId = R.id.monthPriceOriginal;
                                                                            TextView monthPriceOriginal = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.monthPriceOriginal);
                                                                            if (monthPriceOriginal != null) {
                                                                                missingId = R.id.percentContainer;
                                                                                FrameLayout percentContainer = (FrameLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.percentContainer);
                                                                                if (percentContainer != null) {
                                                                                    missingId = R.id.planArea;
                                                                                    LinearLayout planArea = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.planArea);
                                                                                    if (planArea != null) {
                                                                                        missingId = R.id.planItems;
                                                                                        ConstraintLayout planItems = (ConstraintLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.planItems);
                                                                                        if (planItems != null) {
                                                                                            missingId = R.id.premiumTitleMonth;
                                                                                            TextView premiumTitleMonth = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.premiumTitleMonth);
                                                                                            if (premiumTitleMonth != null) {
                                                                                                missingId = R.id.premiumTitleYear;
                                                                                                TextView premiumTitleYear = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.premiumTitleYear);
                                                                                                if (premiumTitleYear != null) {
                                                                                                    missingId = R.id.restoreArea;
                                                                                                    ConstraintLayout restoreArea = (ConstraintLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.restoreArea);
                                                                                                    if (restoreArea != null) {
                                                                                                        missingId = R.id.savePercent;
                                                                                                        TextView savePercent = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.savePercent);
                                                                                                        if (savePercent != null) {
                                                                                                            missingId = R.id.spinKit;
                                                                                                            SpinKitView spinKit = (SpinKitView) ViewUtils.findViewByIdRecursive(rootView, R.id.spinKit);
                                                                                                            if (spinKit != null) {
                                                                                                                missingId = R.id.termsPrivacy;
                                                                                                                ConstraintLayout termsPrivacy = (ConstraintLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.termsPrivacy);
                                                                                                                if (termsPrivacy != null) {
                                                                                                                    missingId = R.id.textCouponCode;
                                                                                                                    TextView textCouponCode = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.textCouponCode);
                                                                                                                    if (textCouponCode != null) {
                                                                                                                        missingId = R.id.userArea;
                                                                                                                        LinearLayout userArea = (LinearLayout) ViewUtils.findViewByIdRecursive(rootView, R.id.userArea);
                                                                                                                        if (userArea != null) {
                                                                                                                            missingId = R.id.userInfo;
                                                                                                                            TextView userInfo = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.userInfo);
                                                                                                                            if (userInfo != null) {
                                                                                                                                missingId = R.id.yearPrice;
                                                                                                                                TextView yearPrice = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.yearPrice);
                                                                                                                                if (yearPrice != null) {
                                                                                                                                    missingId = R.id.yearPriceOriginal;
                                                                                                                                    TextView yearPriceOriginal = (TextView) ViewUtils.findViewByIdRecursive(rootView, R.id.yearPriceOriginal);
                                                                                                                                    if (yearPriceOriginal != null) {
                                                                                                                                        // The inflated root is cast to LinearLayout, so the
                                                                                                                                        // layout's top element must be a LinearLayout or the
                                                                                                                                        // cast throws a ClassCastException.
                                                                                                                                        this.binding = new ActivityGoPremiumBinding((LinearLayout) rootView, buttonClose, buttonCouponAdd, buttonMembershipPrivacy, buttonMembershipTerms, buttonMonth, buttonPay, buttonPayContainer, buttonRestore, buttonYear, goPremiumDescription, goPremiumTitle, hintPay, loading, monthPrice, percentContainer, planArea, premiumTitleMonth, premiumTitleYear, restoreArea, savePercent, spinKit, termsPrivacy, userArea, userInfo, yearPrice);
                                                                                                                                        setContentView(getBinding().root);
                                                                                                                                        // A null session user skips all setup and goes to
                                                                                                                                        // the LoginActivity branch at the end of this block.
                                                                                                                                        if (SessionHolder2.currentUser != null) {
                                                                                                                                            setupTransparentWindow();
                                                                                                                                            Login.DataBasic dataBasic = SessionHolder2.currentUser;
                                                                                                                                            boolean isPremium = false;
                                                                                                                                            // A user counts as premium only when the status is
                                                                                                                                            // exactly "premium" (case-sensitive), expires_at is
                                                                                                                                            // non-null, and IntrinsicMeasureUtils.isSet with
                                                                                                                                            // DateFormats.iso returns true for it. A null
                                                                                                                                            // expires_at counts as not premium.
                                                                                                                                            if (dataBasic != null && Intrinsics.areEqual(dataBasic.getMembership_status(), "premium")) {
                                                                                                                                                String expires_at = dataBasic.getExpires_at();
                                                                                                                                                if ((expires_at != null ? IntrinsicMeasureUtils.isSet(DateFormats.iso, expires_at) : false) == true) {
                                                                                                                                                    isPremium = true;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            if (isPremium) {
                                                                                                                                                // finish() only asks the system to close the
                                                                                                                                                // activity. onCreate still carries on with the setup
                                                                                                                                                // below, premium user or not.
                                                                                                                                                finish();
                                                                                                                                            }
                                                                                                                                            setupPlanText();
                                                                                                                                            // The user is read afresh from SessionHolder2. If it
                                                                                                                                            // is null by now, userArea and userInfo are left as
                                                                                                                                            // the layout has them.
                                                                                                                                            Login.DataBasic currentUser = SessionHolder2.currentUser;
                                                                                                                                            if (currentUser != null) {
                                                                                                                                                String email = currentUser.getEmail();
                                                                                                                                                // A null, empty or whitespace-only email sends
                                                                                                                                                // userArea to Toasts.hide. Any other email sends
                                                                                                                                                // userArea to Toasts.show and puts the email into
                                                                                                                                                // userInfo.
                                                                                                                                                if (email == null || StringsKt.isBlank(email)) {
                                                                                                                                                    Toasts.hide(getBinding().userArea);
                                                                                                                                                } else {
                                                                                                                                                    Toasts.show(getBinding().userArea);
                                                                                                                                                    getBinding().userInfo.setText(currentUser.getEmail());
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // The cast gives access to purchaseListener and
                                                                                                                                            // billingClient, which are fields of the subclass.
                                                                                                                                            GoPremiumImplActivity activity = (GoPremiumImplActivity) this;
                                                                                                                                            BillingClientBuilder builder = new BillingClientBuilder(activity);
                                                                                                                                            // The builder gets pending-purchase options built
                                                                                                                                            // with the value 20, plus the subclass's purchase
                                                                                                                                            // listener.
                                                                                                                                            builder.pendingOptions = new PendingPurchasesOptions(20);
                                                                                                                                            builder.listener = activity.purchaseListener;
                                                                                                                                            // A null listener or null options throws an
                                                                                                                                            // IllegalArgumentException with the given message
                                                                                                                                            // before any connection object is built.
                                                                                                                                            if (builder.listener == null) {
                                                                                                                                                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                                                                                                                                            }
                                                                                                                                            if (builder.pendingOptions == null) {
                                                                                                                                                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                                                                                                                                            }
                                                                                                                                            BillingConnection client;
                                                                                                                                            if (builder.listener != null) {
                                                                                                                                                PendingPurchasesOptions options = (PendingPurchasesOptions) builder.pendingOptions;
                                                                                                                                                PurchasesListener listener = (PurchasesListener) builder.listener;
                                                                                                                                                // The builder's useAlternate result picks the
                                                                                                                                                // connection class. Both classes receive the same
                                                                                                                                                // options, activity and listener.
                                                                                                                                                if (builder.useAlternate()) {
                                                                                                                                                    client = new AlternateBillingConnection(options, activity, listener);
                                                                                                                                                } else {
                                                                                                                                                    client = new BillingConnection(options, activity, listener);
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                PendingPurchasesOptions options = (PendingPurchasesOptions) builder.pendingOptions;
                                                                                                                                                if (builder.useAlternate()) {
                                                                                                                                                    client = new AlternateBillingConnection(options, activity);
                                                                                                                                                } else {
                                                                                                                                                    client = new BillingConnection(options, activity);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // The activity keeps the client in billingClient.
                                                                                                                                            // startConnection is then called with the same
                                                                                                                                            // purchaseListener the builder received.
                                                                                                                                            activity.billingClient = client;
                                                                                                                                            client.startConnection(activity.purchaseListener);
                                                                                                                                            // termsPrivacy and buttonClose are both passed to
                                                                                                                                            // Toasts.hide once the billing client has been
                                                                                                                                            // started.
                                                                                                                                            Toasts.hide(getBinding().termsPrivacy);
                                                                                                                                            Toasts.hide(getBinding().buttonClose);
                                                                                                                                            Database database = GridDiaryApp.getInstance().getDatabase();
                                                                                                                                            GridDiaryApp.getInstance();
                                                                                                                                            // The three loggers run in order inside one try, all
                                                                                                                                            // with the event name enterPurchase. If Intercom
                                                                                                                                            // throws, the Firebase and Analytics calls are
                                                                                                                                            // skipped; if Firebase throws, only Analytics is
                                                                                                                                            // skipped.
                                                                                                                                            try {
                                                                                                                                                Intercom.client().logEvent("enterPurchase");
                                                                                                                                                FirebaseAnalytics.getInstance(GridDiaryApp.getInstance()).logEvent("enterPurchase", null);
                                                                                                                                                Analytics.logEvent("enterPurchase", null);
                                                                                                                                            } catch (Throwable th) {
                                                                                                                                                // Analytics failures are ignored.
                                                                                                                                            }
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                        // No session user: LoginActivity is started and this
                                                                                                                                        // screen closes. setContentView has already run at
                                                                                                                                        // this point, but no billing client is created.
                                                                                                                                        startActivity(new Intent(this, LoginActivity.class));
                                                                                                                                        finish();
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds that view's id, and
        // getResourceName turns it into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
