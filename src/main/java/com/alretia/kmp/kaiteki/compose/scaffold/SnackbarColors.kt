package com.alretia.kmp.kaiteki.compose.scaffold

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of a styled snackbar; each one left [Color.Unspecified] keeps material's own.
 */
@Immutable
data class SnackbarColors(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val actionColor: Color = Color.Unspecified,
    val actionContentColor: Color = Color.Unspecified,
    val dismissActionContentColor: Color = Color.Unspecified,
) {
    companion object {
        val Default = SnackbarColors()
    }
}
