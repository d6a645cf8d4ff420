/*
 * Base for activities that show no toolbar: it reports no toolbar and the no-action-bar type to
 * BaseActivity.
 */
package io.sumi.griddiary.activity;

import io.sumi.griddiary.ActionBarType;
import io.sumi.griddiary.BaseActivity;

public abstract class NoActionBarActivity extends BaseActivity {

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public ActionBarType getActionBarType() {
        return ActionBarType.NO_ACTION_BAR;
    }

}
