/*
 * Shows Material 3 snackbars inside the safe-drawing insets, from either a SnackbarController or a
 * caller-owned SnackbarHostState. StyledSnackbarVisuals supply layout, shape and colors; other
 * visuals get the default Snackbar.
 */
package com.alretia.kmp.kaiteki.compose.scaffold

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse

/**
 * This is a composable lambda because SnackbarDefaults.shape must be read during composition.
 */
internal val DefaultSnackbarShape: @Composable () -> Shape = { SnackbarDefaults.shape }

@Composable
fun StyledSnackbarHost(
    controller: SnackbarController,
    modifier: Modifier = Modifier,
) {
    // remember keeps one host state across recompositions, so the controller effect and the host
    // share it.
    val state = remember { SnackbarHostState() }
    controller.LaunchSnackbarEffect(state)
    StyledSnackbarHost(state, modifier)
}

@Composable
fun StyledSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .safeDrawingPadding(),
    ) { data ->
        // Styled visuals carry their own layout and shape; others use the default snackbar
        val visuals = data.visuals
        if (visuals is StyledSnackbarVisuals) {
            // takeOrElse replaces unspecified colors with the matching SnackbarDefaults value, so
            // visuals may override just one color, such as containerColor.
            Snackbar(
                snackbarData = data,
                actionOnNewLine = visuals.actionOnNewLine,
                shape = visuals.shape(),
                containerColor = visuals.colors.containerColor.takeOrElse { SnackbarDefaults.color },
                contentColor = visuals.colors.contentColor.takeOrElse { SnackbarDefaults.contentColor },
                actionColor = visuals.colors.actionColor.takeOrElse { SnackbarDefaults.actionColor },
                actionContentColor = visuals.colors.actionContentColor
                    .takeOrElse { SnackbarDefaults.actionContentColor },
                dismissActionContentColor = visuals.colors.dismissActionContentColor
                    .takeOrElse { SnackbarDefaults.dismissActionContentColor },
            )
        } else {
            Snackbar(data)
        }
    }
}
