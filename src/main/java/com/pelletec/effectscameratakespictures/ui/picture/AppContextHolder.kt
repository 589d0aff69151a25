/*
 * Shares one Context through a companion lateinit field, which throws if it is read before being
 * set.
 */
package com.pelletec.effectscameratakespictures.ui.picture

import android.content.Context

class AppContextHolder {
    companion object {
        lateinit var context: Context
    }
}
