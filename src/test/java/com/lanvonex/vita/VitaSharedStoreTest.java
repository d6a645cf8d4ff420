/*
 * The test gets a SharedModel from SharedStoreOwner for an activity and checks three things in
 * order. The same object comes back after a recreate and stays uncleared; it is cleared once the
 * activity is destroyed for good; and a new activity then gets a different object.
 */
package com.lanvonex.vita;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import io.sumi.griddiary.SharedStoreOwner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VitaSharedStoreTest {
    public static class SharedModel extends ViewModel {
        /**
         * Set by onCleared; package-private so the test can read it.
         */
        boolean cleared;

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    @Test
    public void modelSurvivesRecreationAndIsClearedWhenOwnerIsDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        SharedModel model = SharedStoreOwner.INSTANCE.get(controller.get(), SharedModel.class);

        // recreate destroys the activity and builds a new one, which controller.get() now returns.
        controller.recreate();
        assertSame(model, SharedStoreOwner.INSTANCE.get(controller.get(), SharedModel.class));
        assertFalse(model.cleared);

        controller.pause().stop().destroy();
        assertTrue(model.cleared);
        ActivityController<FragmentActivity> next = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertNotSame(model, SharedStoreOwner.INSTANCE.get(next.get(), SharedModel.class));
    }
}
