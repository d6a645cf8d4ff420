/*
 * Handles WeChat SDK callbacks for a subclass that supplies the app ID: onCreate builds the API
 * client and passes it the launching intent, with this activity as the handler. In onResp, a
 * nonzero error code posts a failure event on the default EventBus, shows an error banner and
 * finishes. A successful login response posts the auth code and state and finishes, while
 * successful responses of other types leave the activity open.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import com.irozon.sneaker.Sneaker;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public abstract class WeChatEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;
    /**
     * Created in onCreate from the subclass's app ID; null before that.
     */
    private IWXAPI wechatAPI;

    public abstract String getWechatAppID();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wechatAPI = WXAPIFactory.createWXAPI(this, getWechatAppID(), true);
        wechatAPI.handleIntent(getIntent(), this);
    }

    /**
     * Incoming requests are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        int code = resp.errCode;
        if (code != 0) {
            EventBus.getDefault().post(new WechatLoginFailEvent(code));
            Sneaker sneaker = Sneaker.Companion.with(this);
            String string = getString(R.string.title_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            sneaker.setTitle(string);
            String message = resp.errStr;
            // Without SDK error text the banner shows the numeric code, e.g. code 5 gives "Error:
            // 5".
            if (message == null) {
                message = "Error: " + code;
            }
            sneaker.setMessage(message);
            sneaker.sneakError();
            finish();
        } else {

            int returnType = resp.getType();
            // The cast to SendAuth.Resp below is done only for login-type responses.
            if (returnType == RETURN_MSG_TYPE_LOGIN) {
                String string = ((SendAuth.Resp) resp).code;
                EventBus.getDefault().post(new WechatLoginSuccessEvent(string, ((SendAuth.Resp) resp).state));
                finish();
            }
        }
    }
}
