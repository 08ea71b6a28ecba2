/*
 * Holds two stored composable lambdas that show the five outlined icon toggle button sizes,
 * stacked and sharing one checked state. sizesOnSurface places sizesColumn inside a Material 3
 * Surface, so the buttons draw over the surface's background and content color; sizesColumn can
 * also be used on its own.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.kmp.kaiteki.compose.kaitekiIcon

object ComposableSingletonsOutlinedIconToggleButtonKt {

    // Every outlined icon toggle button size, all bound to one shared checked state
    internal val sizesColumn: @Composable (() -> Unit) = @Composable {
        // safeDrawingPadding keeps the buttons clear of system bars and cutouts, and the 16dp
        // inset is added inside that.
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered here, the value survives recomposition; any button's change callback sets
            // it, so all five redraw with the same checked value.
            var checked by remember { mutableStateOf(false) }

            OutlinedIconToggleButtonExtraSmall(checked, { checked = it }, kaitekiIcon)
            OutlinedIconToggleButtonSmall(checked, { checked = it }, kaitekiIcon)
            OutlinedIconToggleButtonMedium(checked, { checked = it }, kaitekiIcon)
            OutlinedIconToggleButtonLarge(checked, { checked = it }, kaitekiIcon)
            OutlinedIconToggleButtonExtraLarge(checked, { checked = it }, kaitekiIcon)
        }
    }

    internal val sizesOnSurface: @Composable (() -> Unit) =
        @Composable {
            // The stored sizesColumn lambda is passed as the Surface content.
            Surface(content = sizesColumn)
        }
}
