/*
 * Shared () -> Unit callback that does nothing when invoked.
 */
package com.pelletec.effectscameratakespictures.ui.dialog

/**
 * 无操作的动作
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // 空实现，不执行任何操作
    }
}
