package io.sumi.griddiary;

import android.content.DialogInterface;
import android.widget.EditText;

import io.sumi.griddiary.activity.GoPremiumImplActivity;

/** A dialog button's action, picked by kind: 5 applies the coupon code typed on the premium screen. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((GoPremiumImplActivity) second).applyCoupon(((EditText) first).getText().toString().trim());
    }
}
