package io.sumi.gridkit.util.auth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.irozon.sneaker.Sneaker;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.sumi.griddiary.AndroidSchedulers;
import io.sumi.griddiary.AuthCallback;
import io.sumi.griddiary.AuthConfig;
import io.sumi.griddiary.AuthError;
import io.sumi.griddiary.CallbackObserver;
import io.sumi.griddiary.DestroyAware;
import io.sumi.griddiary.Functions;
import io.sumi.griddiary.Intrinsics;
import io.sumi.griddiary.Retrofit;
import io.sumi.griddiary.RetrofitFactory;
import io.sumi.griddiary.Schedulers;
import io.sumi.griddiary.SheetManager;
import io.sumi.griddiary.Subscribe;
import io.sumi.griddiary.SwitchingConsumer;
import io.sumi.griddiary.WechatAPI;
import io.sumi.griddiary.WechatConfig;
import io.sumi.griddiary.WechatConsumer;
import io.sumi.griddiary.WechatErrorHandler;
import io.sumi.griddiary.WechatLoginFailEvent;
import io.sumi.griddiary.WechatLoginSuccessEvent;
import io.sumi.griddiary.WechatTokenHandler;
import io.sumi.griddiary2.R;

/**
 * WeChat login flow. It sends an auth request through the WeChat SDK and waits for the result as
 * bus events. On success it trades the returned code for an access token over HTTP. Results are
 * delivered through the inherited fail and handler paths.
 */
public final class WechatAuth extends AuthFlow implements DestroyAware {

    public final IWXAPI wxApi;
    public final String state;

    public WechatAuth(AppCompatActivity context, WechatConfig config, AuthCallback promise) {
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
            Sneaker sneaker = Sneaker.Companion.with(activity);
            String string = activity.getString(R.string.title_warning);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.title_warning)");
            sneaker.setTitle(string);
            String string2 = activity.getString(R.string.account_error_wechat_not_install);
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
    public final Object loginListener = new Object() {

        @Subscribe
        public final void onWechatLoginFail(WechatLoginFailEvent loginEvent) {
            Intrinsics.checkNotNullParameter(loginEvent, "event");
            fail(new AuthError(providerName,
                    new RuntimeException("Wechat login fail code: " + loginEvent.errorCode)));
        }

        @Subscribe
        public final void onWechatLoginSuccess(WechatLoginSuccessEvent resp) {
            Intrinsics.checkNotNullParameter(resp, "event");
            final WechatAuth wxAuth = WechatAuth.this;
            String state = wxAuth.state;
            // Only answers to this login's own request are accepted
            if (Intrinsics.areEqual(resp.state, state)) {
                AuthConfig provider = wxAuth.config;
                // Configs of any other type are ignored, so the flow is never completed.
                if (provider instanceof WechatConfig) {
                    Retrofit.Builder retrofitBuilder = RetrofitFactory.newBuilder();
                    retrofitBuilder.baseUrl("https://api.weixin.qq.com");
                    Retrofit retrofit = retrofitBuilder.build();
                    WechatAPI service = retrofit.create(WechatAPI.class);
                    WechatConfig config = (WechatConfig) provider;
                    // The token request runs on the IO scheduler and its result is handled on the
                    // main thread, so the handlers can touch the UI.
                    service.accessToken(config.appId, config.appSecret, resp.code)
                            .subscribeOn(Schedulers.IO)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CallbackObserver(new SwitchingConsumer(2,
                                    new WechatTokenHandler(wxAuth)),
                            new WechatConsumer(0, new WechatErrorHandler(wxAuth)),
                            Functions.EMPTY_ACTION));

                }
            }
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        SheetManager.getDefault().register(loginListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        SheetManager.getDefault().unregister(loginListener);

        // The observer is removed on destroy so this flow does not stay attached to the activity's
        // lifecycle.
        activity.getLifecycle().removeObserver(this);

        this.wxApi.unregisterApp();
        // The SDK handle is unusable after detach, so startLogin must not be called after destroy.
        this.wxApi.detach();
    }
}
