/*
 * Adapts a no-argument action into a callback that takes a Float.
 */
package com.pelletec.effectscameratakespictures.crop.activity

/* 忽略传入的数值，只执行给定的动作 */
class SliderActionListener(private val action: () -> Unit) : (Float) -> Unit {
    override fun invoke(value: Float) {
        action()
    }
}
