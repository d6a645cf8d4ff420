/*
 * Exposes the autofill checks on AutofillValue and the setters and getter on ViewStructure as
 * methods of one shared object, each call passing its argument straight through to the platform
 * method of the same name.
 */
package io.sumi.griddiary;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {
    /**
     * The single shared object; the class holds no state, so all callers can use it.
     */
    public static final AutofillHelper INSTANCE = new AutofillHelper();

    public final boolean isText(AutofillValue value) {
        return value.isText();
    }

    public final CharSequence getTextValue(AutofillValue value) {
        return value.getTextValue();
    }

    public final boolean isToggle(AutofillValue value) {
        return value.isToggle();
    }

    public final boolean isList(AutofillValue value) {
        return value.isList();
    }

    public final boolean isDate(AutofillValue value) {
        return value.isDate();
    }

    public final void setAutofillHints(ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }

    public final void setAutofillType(ViewStructure structure, int type) {
        structure.setAutofillType(type);
    }

    /**
     * The virtual child id is forwarded together with the parent id, unchanged.
     */
    public final void setAutofillId(ViewStructure structure, AutofillId id, int virtualChildId) {
        structure.setAutofillId(id, virtualChildId);
    }

    public final AutofillId getAutofillId(ViewStructure structure) {
        return structure.getAutofillId();
    }
}
