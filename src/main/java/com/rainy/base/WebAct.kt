package com.rainy.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The framework's web page screen. Only its closing is called (ui/fragment/ClickDispatcher's last kind).
 */
open class WebAct : AppCompatActivity()
