/*
 * Holds the views of the go-premium screen's layout, one public final field per view, so the
 * screen reads them without looking each one up again. Every field is set once by the constructor
 * and never changes afterwards. root is the layout's top-level LinearLayout, and the other fields
 * are views inside it. The class holds no logic and no state beyond these references.
 */
package io.sumi.griddiary;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;

/** The views of activity_go_premium.xml (view binding). */
public final class ActivityGoPremiumBinding {
    public final LinearLayout root;
    public final ImageButton buttonClose;
    public final Button buttonCouponAdd;
    public final Button buttonMembershipPrivacy;
    public final Button buttonMembershipTerms;
    public final LinearLayout buttonMonth;
    public final Button buttonPay;
    public final LinearLayout buttonPayContainer;
    public final Button buttonRestore;
    public final LinearLayout buttonYear;
    public final TextView goPremiumDescription;
    public final TextView goPremiumTitle;
    public final TextView hintPay;
    public final SpinKitView loading;
    public final TextView monthPrice;
    public final FrameLayout percentContainer;
    public final LinearLayout planArea;
    public final TextView premiumTitleMonth;
    public final TextView premiumTitleYear;
    public final ConstraintLayout restoreArea;
    public final TextView savePercent;
    public final SpinKitView spinKit;
    public final ConstraintLayout termsPrivacy;
    public final LinearLayout userArea;
    public final TextView userInfo;
    public final TextView yearPrice;

    /**
     * Takes the views in exactly the order the fields are declared and assigns each one to the
     * field of the same name. Many parameters share a type: five Buttons, six LinearLayouts, nine
     * TextViews, two SpinKitViews and two ConstraintLayouts. Two views of the same type passed in
     * swapped order still compile and wire the wrong view without any error. A caller must
     * therefore keep its argument order in step with this signature.
     */
    public ActivityGoPremiumBinding(LinearLayout root, ImageButton buttonClose, Button buttonCouponAdd, Button buttonMembershipPrivacy, Button buttonMembershipTerms, LinearLayout buttonMonth, Button buttonPay, LinearLayout buttonPayContainer, Button buttonRestore, LinearLayout buttonYear, TextView goPremiumDescription, TextView goPremiumTitle, TextView hintPay, SpinKitView loading, TextView monthPrice, FrameLayout percentContainer, LinearLayout planArea, TextView premiumTitleMonth, TextView premiumTitleYear, ConstraintLayout restoreArea, TextView savePercent, SpinKitView spinKit, ConstraintLayout termsPrivacy, LinearLayout userArea, TextView userInfo, TextView yearPrice) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.buttonCouponAdd = buttonCouponAdd;
        this.buttonMembershipPrivacy = buttonMembershipPrivacy;
        this.buttonMembershipTerms = buttonMembershipTerms;
        this.buttonMonth = buttonMonth;
        this.buttonPay = buttonPay;
        this.buttonPayContainer = buttonPayContainer;
        this.buttonRestore = buttonRestore;
        this.buttonYear = buttonYear;
        this.goPremiumDescription = goPremiumDescription;
        this.goPremiumTitle = goPremiumTitle;
        this.hintPay = hintPay;
        this.loading = loading;
        this.monthPrice = monthPrice;
        this.percentContainer = percentContainer;
        this.planArea = planArea;
        this.premiumTitleMonth = premiumTitleMonth;
        this.premiumTitleYear = premiumTitleYear;
        this.restoreArea = restoreArea;
        this.savePercent = savePercent;
        this.spinKit = spinKit;
        this.termsPrivacy = termsPrivacy;
        this.userArea = userArea;
        this.userInfo = userInfo;
        this.yearPrice = yearPrice;
    }
}
