package io.sumi.gridkit.auth.types

/** The code WeChat sign-in hands back, for the account service to exchange. */
data class WechatAccessToken(val code: String)
