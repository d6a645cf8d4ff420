package io.sumi.griddiary.activity.data

import android.os.Bundle
import android.view.View
import io.sumi.griddiary.BaseActivity
import io.sumi.griddiary.DataActivityClickListener
import io.sumi.griddiary2.R

/** The data tools: export, backup and import, diagnostics, and repair. */
class DataActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data)
        listOf(R.id.buttonExport, R.id.buttonBackup, R.id.buttonDiagnostics, R.id.buttonRepair).forEachIndexed { index, id ->
            val button = findViewById<View>(id)!!
            button.setOnClickListener(DataActivityClickListener(button, this, index))
        }
    }
}
