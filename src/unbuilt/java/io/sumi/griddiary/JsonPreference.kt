/*
 * Stores one value as JSON in the preference store named by key and reads it back as valueType.
 * save serializes with gson and writes the string, and load parses the stored string back.
 */
package io.sumi.griddiary

import java.lang.reflect.Type

class JsonPreference(@JvmField val valueType: Class<*>, key: String) {
    @JvmField val gson = JsonSerializer()
    @JvmField val storage = PreferenceStoreImpl(key, 0)

    fun save(obj: Any?) {
        if (valueType is Class<*>) {
            if (valueType.isInstance(obj)) {
                storage.write(gson.toJson(obj))
                return
            }
        }
        if (valueType !is Type) {
            throw ChainedCauseException(15)
        }
        storage.write(gson.toJson(obj))
    }

    fun load(): Any? {
        return try {
            val json = storage.read() as String?
            if (json != null) {
                gson.fromJson(json, JsonTypeToken(valueType))
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }
}
