package io.sumi.gridkit.util.auth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.irozon.sneaker.Sneaker;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sumi.griddiary.AbstractRequest;
import io.sumi.griddiary.AuthFailure;
import io.sumi.griddiary.DestroyAware;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.LoginResultHandler2;
import io.sumi.griddiary.RequestHandler;
import io.sumi.griddiary.RequestStore;
import io.sumi.griddiary.WechatAPI;
import io.sumi.griddiary.WechatConfig;
import io.sumi.griddiary.WechatLoginFailEvent;
import io.sumi.griddiary.WechatLoginSuccessEvent;

import wechatservice.WechatServer;
import io.sumi.griddiary2.R;

/**
 * WeChat login flow. It sends an auth request through the WeChat SDK and waits for the result as
 * bus events. On success it trades the returned code for an access token at WeChat's API, and signs
 * in to the account service with it. Results are delivered through the inherited dispatchResult.
 */
public final class WechatAuth extends AbstractRequest implements DestroyAware {

    public final IWXAPI wxApi;
    public final String state;

    public WechatAuth(AppCompatActivity context, WechatConfig config, RequestStore promise) {
        super("weixin", context, config, promise);

        this.wxApi = WXAPIFactory.createWXAPI(context, config.appId, true);
        // The app must be registered with the SDK before sendReq can reach the WeChat app.
        this.wxApi.registerApp(config.appId);
        this.state = config.state;

        context.getLifecycle().addObserver(this);
    }

    public final void startLogin() {
        // Without the WeChat app no request is sent, so no result event will follow; only a
        // warning is shown.
        if (!wxApi.isWXAppInstalled()) {
            Sneaker sneaker = Sneaker.Companion.with(context);
            String string = context.getString(R.string.title_warning);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.title_warning)");
            sneaker.setTitle(string);
            String string2 = context.getString(R.string.account_error_wechat_not_install);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…error_wechat_not_install)");
            sneaker.setMessage(string2).sneakWarning();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is echoed back in the response and compared in onWechatLoginSuccess to tie the
        // reply to this flow.
        req.state = state;
        wxApi.sendReq(req);
    }

    /**
     * Bus subscriber, registered on ON_CREATE and unregistered on ON_DESTROY. Events arriving
     * outside that window are not received.
     */
    public final Object loginListener = new LoginListener();

    // Public, so that the event bus may call its methods.
    public final class LoginListener {

        @Subscribe
        public final void onWechatLoginFail(WechatLoginFailEvent loginEvent) {
            Intrinsics.checkNotNullParameter(loginEvent, "event");
            dispatchResult(new AuthFailure(key,
                    new RuntimeException("Wechat login fail code: " + loginEvent.code)));
        }

        @Subscribe
        public final void onWechatLoginSuccess(WechatLoginSuccessEvent resp) {
            Intrinsics.checkNotNullParameter(resp, "event");
            final WechatAuth wxAuth = WechatAuth.this;
            String state = wxAuth.state;
            // Only answers to this login's own request are accepted
            if (Intrinsics.areEqual(resp.state, state)) {
                RequestHandler provider = wxAuth.handler;
                // Configs of any other type are ignored, so the flow is never completed.
                if (provider instanceof WechatConfig) {
                    // WeChat's API is not reached from here: its stand-in answers.
                    WechatAPI service = WechatServer.getInstance().api();
                    WechatConfig config = (WechatConfig) provider;
                    // The token request runs on the IO scheduler; the account service's answer to the
                    // token goes to the listener on the main thread.
                    service.accessToken(config.appId, config.appSecret, resp.code)
                            .subscribeOn(Schedulers.io())
                            .flatMap(token -> store.signIn(token).subscribeOn(Schedulers.io()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LoginResultHandler2(wxAuth, 0)::invoke,
                                    new LoginResultHandler2(wxAuth, 1)::invoke);

                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        EventBus.getDefault().register(loginListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        EventBus.getDefault().unregister(loginListener);

        // The observer is removed on destroy so this flow does not stay attached to the activity's
        // lifecycle.
        context.getLifecycle().removeObserver(this);

        this.wxApi.unregisterApp();
        // The SDK handle is unusable after detach, so startLogin must not be called after destroy.
        this.wxApi.detach();
    }
}
