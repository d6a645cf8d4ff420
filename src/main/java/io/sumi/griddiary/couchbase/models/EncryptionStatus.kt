/*
 * Maps a stored ordinal back to a state.
 */
package io.sumi.griddiary.couchbase.models

/** A journal's encryption state, stored as its ordinal under "encryptionStatus". */
enum class EncryptionStatus {
    DEFAULT,
    ENCRYPTING,
    ENCRYPTED,
    DECRYPTING;

    companion object {
        /**
         * Missing, non-numeric or out-of-range values give DEFAULT, e.g. 7 or "2"; 2.9 is
         * truncated to 2, which is ENCRYPTED.
         */
        @JvmStatic
        fun fromValue(value: Any?): EncryptionStatus =
            (value as? Number)?.toInt()?.let { values().getOrNull(it) } ?: DEFAULT
    }
}
