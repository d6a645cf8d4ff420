@file:JvmName("EntryTexts")

package io.sumi.griddiary

import java.security.MessageDigest

/** The text's MD5 as 32 lowercase hex digits, as templates store it ("templateContentMD5"). */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/** A grid's text without its photos: those show as thumbnails under it. */
fun plainText(raw: String): String =
    MarkdownPatterns.toAddPhotoPattern.replace(MarkdownPatterns.attachmentImagePattern.replace(raw, ""), "").trim()
