/*
 * Runs the camera scanner for a single code. decodeSingle calls back once, with the first code
 * read; its text becomes the "value" extra of an OK result, and the screen closes. The class is
 * open so that other scan screens can reuse it.
 */
package io.sumi.griddiary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary2.R

/**
 * Scans the QR code of a saved end-to-end password with the camera and gives its text back as
 * "value".
 */
open class CryptoRestoreScanActivity : BaseActivity() {
    private lateinit var barcodeView: DecoratedBarcodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crypto_restore_scan)
        barcodeView = findViewById<DecoratedBarcodeView>(R.id.barcodeView)!!
        barcodeView.decodeSingle { result ->
            setResult(Activity.RESULT_OK, Intent().putExtra("value", result.text))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera runs only while the screen is in front; onPause stops it again.
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }
}
