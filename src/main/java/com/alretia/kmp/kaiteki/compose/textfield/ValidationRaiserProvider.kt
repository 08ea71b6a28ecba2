/*
 * Read-only view of the error producer stored by the last raise.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.runtime.Composable

internal interface ValidationRaiserProvider {
    val raised: (@Composable () -> String?)?
}
