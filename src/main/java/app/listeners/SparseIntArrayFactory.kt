/*
 * Supplies a new, empty SparseIntArray on each call.
 */
package app.listeners

import android.util.SparseIntArray

val SparseIntArrayFactory: () -> SparseIntArray =
    { SparseIntArray() }
