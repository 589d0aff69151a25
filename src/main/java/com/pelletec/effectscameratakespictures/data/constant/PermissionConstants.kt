package com.pelletec.effectscameratakespictures.data.constant

import android.Manifest

/**
 * Permission groups asked for together.
 */
object PermissionConstants {
    /** Reading and writing the shared storage. */
    @JvmField
    val STORAGE_2 = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
