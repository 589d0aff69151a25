/*
 * A shared function object whose invocation does nothing at all.
 */
package com.pelletec.effectscameratakespictures.crop.activity

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
