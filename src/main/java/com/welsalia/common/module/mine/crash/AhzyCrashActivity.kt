package com.welsalia.common.module.mine.crash

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.action.ActionClickListener

/**
 * The crash-report page: shows the report it is started with (extra [EXTRA_REPORT]) and a button
 * that copies it (ActionClickListener mode 0). Nothing in the app starts it yet, so it is not in
 * the manifest.
 */
open class AhzyCrashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val report = intent.getStringExtra(EXTRA_REPORT)
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        val reportView = TextView(this)
        reportView.text = report
        content.addView(reportView)
        val copyButton = Button(this)
        copyButton.text = "复制"
        copyButton.setOnClickListener(ActionClickListener(0, report, this))
        content.addView(copyButton)
        val scroll = ScrollView(this)
        scroll.addView(content)
        setContentView(scroll)
    }

    companion object {
        const val EXTRA_REPORT = "report"
    }
}
