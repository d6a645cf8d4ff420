package io.sumi.gridkit.auth.types

/** A token for uploading files to the cloud store. */
data class QiniuToken(val token: String)
