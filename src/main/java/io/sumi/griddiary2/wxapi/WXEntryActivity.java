/*
 * Supplies WeChatEntryActivity with the WeChat app ID, read from the wechat_app_id string resource
 * on every call.
 */
package io.sumi.griddiary2.wxapi;

import io.sumi.griddiary.WeChatEntryActivity;
import io.sumi.griddiary2.R;

/** Where WeChat hands its answers back to the app (WeChat looks for it under this name). */
public class WXEntryActivity extends WeChatEntryActivity {
    @Override
    public String getWechatAppID() {
        return getString(R.string.wechat_app_id);
    }
}
