/*
 * A do-nothing () -> Unit, with NO_OP as a shared instance.
 */
package com.pelletec.effectscameratakespictures.viewmodel

class NoOpUnitLambda : () -> Unit {
    companion object {
        val NO_OP = NoOpUnitLambda()
    }

    override fun invoke() {}
}
