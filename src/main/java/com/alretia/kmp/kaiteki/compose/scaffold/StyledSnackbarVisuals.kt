package com.alretia.kmp.kaiteki.compose.scaffold

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

@Immutable
data class StyledSnackbarVisuals(
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = SnackbarDuration.Short,

    /**
     * If the snackbar has a [actionLabel]:
     * true -> shows action below the text.
     * false -> actions are sized by their content
     */
    val actionOnNewLine: Boolean = false,

    val shape: @Composable () -> Shape = DefaultSnackbarShape,

    val colors: SnackbarColors = SnackbarColors.Default,
) : SnackbarVisuals
