package com.welsalia.common.util

/** Whether the HD originals are unlocked for this run (by a watched reward ad); locked at first. */
object UnlockState {

    @Volatile
    var unlocked: Boolean = false

    fun isUnlocked(): Boolean = unlocked
}
