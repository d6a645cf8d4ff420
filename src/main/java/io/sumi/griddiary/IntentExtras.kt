/*
 * A single synchronized map that one screen fills and the next one empties by name.
 */
package io.sumi.griddiary

/** Values handed from one screen to the next it starts, kept by name until the next one takes them. */
class IntentExtras private constructor() {

    companion object {
        @JvmField
        val shared = IntentExtras()
    }

    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(value: Any?, name: String) {
        // A second put under the same name replaces the first value.
        values[name] = value
    }

    @Synchronized
    fun take(name: String): Any? = values.remove(name)
}
