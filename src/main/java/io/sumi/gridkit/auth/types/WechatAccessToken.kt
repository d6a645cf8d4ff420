package io.sumi.gridkit.auth.types

/** The access token WeChat gives for a sign-in's code, for the account service to check. */
data class WechatAccessToken(val access_token: String, val openid: String)
