// Stand-in for Sneaker (com.irozon.sneaker), the message banner library, which Maven Central does
// not serve: the message shows as a toast.
package com.irozon.sneaker

import android.widget.Toast
import androidx.fragment.app.Fragment

class Sneaker private constructor(private val fragment: Fragment) {
    private var message: String = ""

    fun setMessage(message: String): Sneaker = apply { this.message = message }

    fun sneakSuccess() = show()

    fun sneakError() = show()

    private fun show() = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): Sneaker = Sneaker(fragment)
    }
}
