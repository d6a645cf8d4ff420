/*
 * One process-wide registry: callers add a ViewListener and later remove the same object.
 * Insertion order is kept, and ViewListener has identity equality, so two listeners for one view
 * both stay.
 */
package io.sumi.griddiary

/** Keeps the listeners of the views that are attached to a window, while they are attached. */
class ViewManager private constructor() {

    companion object {
        private val instance = ViewManager()

        @JvmStatic
        fun getInstance(): ViewManager = instance
    }

    val views: MutableSet<ViewListener> = LinkedHashSet()

    fun addView(listener: ViewListener) {
        views.add(listener)
    }

    fun removeView(listener: ViewListener) {
        views.remove(listener)
    }
}
