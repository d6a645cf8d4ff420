/*
 * Turns one callback into a request result, with kind choosing the path. Kind 0 takes a login
 * response and dispatches a LoginResult. Any other kind takes a Throwable and dispatches an
 * AuthFailure. Both results carry the owning request's key, and invoke always returns Unit.
 */
package io.sumi.griddiary;

import io.sumi.gridkit.auth.types.Login;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler2 implements Function1<Object, Object> {
    public final int kind;
    public final AbstractRequest owner;

    public LoginResultHandler2(AbstractRequest textRunStyle, int i) {
        this.kind = i;
        this.owner = textRunStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 selects the success path; every other value, not just 1, casts the argument to
        // Throwable.
        switch (this.kind) {
            case 0:
                Login.LoginResponse loginResponse = (Login.LoginResponse) obj;
                AbstractRequest abstractRequest = this.owner;
                Intrinsics.checkNotNullParameter(abstractRequest, "this$0");
                // checkNotNull throws on a null response, so dispatchResult never receives a
                // LoginResult built around null.
                Intrinsics.checkNotNull(loginResponse);
                abstractRequest.dispatchResult(new LoginResult(abstractRequest.key, loginResponse));
                break;
            default:
                Throwable th = (Throwable) obj;
                AbstractRequest abstractRequest2 = this.owner;
                Intrinsics.checkNotNullParameter(abstractRequest2, "this$0");
                Intrinsics.checkNotNull(th);
                abstractRequest2.dispatchResult(new AuthFailure(abstractRequest2.key, th));
                break;
        }
        return Unit.INSTANCE;
    }
}
