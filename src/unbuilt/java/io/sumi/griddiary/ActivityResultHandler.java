/*
 * Dispatches one callback for an account screen, choosing its behaviour by kind. Kinds 0 and 4
 * apply a profile response to the screen and refresh it, kind 1 replaces the screen's provider
 * list, and kinds 2, 3 and every other value handle a Throwable. Each branch casts the incoming
 * value to the type its kind expects, so the creator must pair each kind with the right result
 * type. Every branch returns the shared unit value.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.AccountActivity;
import io.sumi.gridkit.auth.types.AuthProvider;
import io.sumi.gridkit.auth.types.AuthProviderResponse;
import io.sumi.gridkit.auth.types.Login;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements Element2 {
    public final int kind;
    public final AccountScreen screen;

    public ActivityResultHandler(AccountScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object value) {
        // A kind outside 0 to 4, including a negative one, reaches the default branch, which
        // behaves exactly like kind 3.
        switch (this.kind) {
            case 0: {
                Login.ProfileResponse profileResponse = (Login.ProfileResponse) value;
                AccountScreen accountScreen = this.screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // The profile is skipped only when the screen is both finishing and destroyed; in
                // every other lifecycle state it is applied and the view refreshed.
                if (!accountScreen.isFinishing() || !accountScreen.isDestroyed()) {
                    // A null profile response fails here, before any view is touched.
                    Intrinsics.checkNotNull(profileResponse);
                    ProfileViews.applyProfile((AccountActivity) accountScreen, profileResponse.getData());
                    accountScreen.updateView();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                AuthProviderResponse authProviderResponse = (AuthProviderResponse) value;
                AccountScreen accountScreen = this.screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                ArrayList providers = accountScreen.providers;
                // Clearing first makes the list hold exactly the latest response's providers, with
                // no duplicates left from an earlier call.
                providers.clear();
                providers.addAll((Collection) authProviderResponse.getData());
                // Each provider is also registered individually, after the list itself is already
                // up to date.
                for (AuthProvider authProvider : authProviderResponse.getData()) {
                    accountScreen.addProvider(authProvider.getProvider());
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                // The error value is cast but not used; only the screen refresh runs.
                Throwable error = (Throwable) value;
                AccountScreen accountScreen = this.screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                if (!accountScreen.isFinishing() || !accountScreen.isDestroyed()) {
                    accountScreen.updateView();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Throwable error = (Throwable) value;
                AccountScreen accountScreen = this.screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                // A null error fails here instead of reaching the toast.
                Intrinsics.checkNotNull(error);
                Toasts.show(accountScreen, error);
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Same work as kind 0, but with no lifecycle check, so it also runs on a
                // finishing, destroyed screen.
                Login.ProfileResponse profileResponse = (Login.ProfileResponse) value;
                AccountScreen accountScreen = this.screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                Intrinsics.checkNotNull(profileResponse);
                ProfileViews.applyProfile((AccountActivity) accountScreen, profileResponse.getData());
                accountScreen.updateView();
                return UnitValue.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) value;
                AccountScreen accountScreen = this.screen;
                Intrinsics.checkNotNullParameter(accountScreen, "this$0");
                Intrinsics.checkNotNull(error);
                Toasts.show(accountScreen, error);
                return UnitValue.INSTANCE;
            }
        }
    }
}
