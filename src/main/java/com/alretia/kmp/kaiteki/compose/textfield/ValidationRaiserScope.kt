/*
 * Receiver for validator lambdas: each raise overload never returns, and each require raises only
 * when its condition is false.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.runtime.Composable

@ValidationDSL
interface ValidationRaiserScope {
    fun raise(): Nothing
    fun raise(string: String): Nothing
    fun raise(block: @Composable () -> String?): Nothing

    /**
     * A passing condition returns normally, so later checks run; the first failing one ends
     * validation.
     */
    fun require(condition: Boolean) {
        if (!condition) raise()
    }

    fun require(condition: Boolean, error: String) {
        if (!condition) raise(error)
    }

    fun require(condition: Boolean, block: @Composable () -> String?) {
        if (!condition) raise(block)
    }
}
