package io.sumi.griddiary;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import io.sumi.griddiary.activity.GoPremiumImplActivity;

/**
 * A dialog button's action, picked by kind: 1 leaves the screen (first) without saving, 5 applies
 * the coupon code typed (first) on the premium screen (second); any other kind closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DialogClickListener(int kind, Activity activity) {
        this(kind, activity, null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                dialog.dismiss();
                ((Activity) first).finish();
                break;
            case 5:
                ((GoPremiumImplActivity) second).applyCoupon(((EditText) first).getText().toString().trim());
                break;
            default:
                dialog.dismiss();
        }
    }
}
