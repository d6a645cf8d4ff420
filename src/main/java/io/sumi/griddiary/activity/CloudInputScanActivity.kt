package io.sumi.griddiary.activity

/**
 * Scans the QR code the cloud input page shows ("GridDiary:Type:..." or "GridDiary:Import:...")
 * and gives its text back as "value", as the password scan screen does.
 */
class CloudInputScanActivity : CryptoRestoreScanActivity()
