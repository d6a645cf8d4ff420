/*
 * Hands out the one shared ContentRenderer, either from a static call or through its own single
 * instance.
 */
package io.sumi.griddiary

/** Another way the code reaches [ContentRenderer.instance]. */
class ContentRendererProvider private constructor() {
    companion object {
        @JvmField
        val instance = ContentRendererProvider()

        @JvmStatic
        fun provide(): ContentRenderer = ContentRenderer.instance
    }

    /**
     * Returns the same renderer as provide().
     */
    fun getRenderer(): ContentRenderer = ContentRenderer.instance
}
