package com.welsalia.common.module.mine.crash

import androidx.appcompat.app.AppCompatActivity

/**
 * The crash-report page, whose report app.action.ActionClickListener (mode 0) copies. Nothing in the app
 * starts it, so it holds nothing more and is not in the manifest.
 */
open class AhzyCrashActivity : AppCompatActivity()
