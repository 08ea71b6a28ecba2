/*
 * Contract exposing a validation check, the error state and an error message read in composition.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.runtime.Composable

interface Validator {
    val isError: Boolean

    @get:Composable
    val validationError: String?

    fun validate(): Boolean
    fun clearError()
}
