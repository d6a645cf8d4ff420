/*
 * Reacts to WeChat login events delivered to its two @Subscribe methods. A failure is reported to
 * the session as a LoginFailure whose exception message carries the event's error code. A success
 * exchanges the event's code for an access token through a WechatApi client built for
 * api.weixin.qq.com, using the app id and secret from the session's WechatConfig. The token
 * request runs on a background scheduler and delivers its result on the main thread.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class WechatLoginHandler {
    
    public final ProviderLoginSession loginPresenter;
    
    public WechatLoginHandler(ProviderLoginSession providerLoginSession) {
        this.loginPresenter = providerLoginSession;
    }
    
    @Subscribe
    public final void onWechatLoginFail(WechatLoginFailEvent wechatLoginFailEvent) {
        Intrinsics.checkNotNullParameter(wechatLoginFailEvent, "event");
        // The field is typed as ProviderLoginSession, so it must be a LoginProvider for this
        // assignment to compile. Its providerName labels the failure.
        LoginProvider loginProvider = this.loginPresenter;
        String providerName = loginProvider.providerName;
        String message = "Wechat login fail code: " + wechatLoginFailEvent.code;
        RuntimeException exception = new RuntimeException(message);
        loginProvider.postResult(new LoginFailure(providerName, exception));
    }
    
    @Subscribe
    public final void onWechatLoginSuccess(AuthSuccessEvent authSuccessEvent) {
        Intrinsics.checkNotNullParameter(authSuccessEvent, "event");
        ProviderLoginSession providerLoginSession = this.loginPresenter;
        String str = providerLoginSession.state;
        // Events whose state differs from the session's state are dropped without posting any
        // result.
        if (Intrinsics.areEqual(authSuccessEvent.state, str)) {
            ProviderConfig providerConfig = providerLoginSession.handler;
            // Other config types also fall through with nothing posted.
            if (providerConfig instanceof WechatConfig) {
                ApiClientBuilder newBuilder = ClientFactory.newBuilder();
                newBuilder.setBaseUrl("https://api.weixin.qq.com");
                Object create = newBuilder.build().create(WechatApi.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                WechatApi wechatApi = (WechatApi) create;
                WechatConfig wechatConfig = (WechatConfig) providerConfig;
                // Exchange the authorization code for an access token
                RxSource tokenRequest = wechatApi.getAccessToken(wechatConfig.appId, wechatConfig.appSecret, authSuccessEvent.code).subscribeOn(RxSchedulers.background).observeOn(MainThreadScheduler.get());
                // Both Senders wrap the same session, so the token result and any error both go
                // back to it.
                Sender successSender = new Sender(providerLoginSession, 0);
                LambdaConsumer onSuccess = new LambdaConsumer(successSender, 29);
                Sender errorSender = new Sender(providerLoginSession, 1);
                SenderConsumer onError = new SenderConsumer(errorSender, 0);
                CompletionAction onComplete = RxFunctions.defaultAction;
                tokenRequest.subscribe(new CallbackObserver(onSuccess, onError, onComplete));
            }
        }
    }
}
