/*
 * Holds two composable lambdas that render the five outlined icon button sizes; sizesOnSurface
 * reuses sizesColumn as its content, so a change to the column appears in both.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alretia.kmp.kaiteki.compose.kaitekiIcon

internal object ComposableSingletonsOutlinedIconButtonKt {
    // Column showing every outlined icon button size with a no-op click handler
    internal val sizesColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.safeDrawingPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Buttons are stacked from smallest to largest, 8dp apart, inside safe-drawing insets
            // plus 16dp padding.
            OutlinedIconButtonExtraSmall({}, kaitekiIcon)
            OutlinedIconButtonSmall({}, kaitekiIcon)
            OutlinedIconButtonMedium({}, kaitekiIcon)
            OutlinedIconButtonLarge({}, kaitekiIcon)
            OutlinedIconButtonExtraLarge({}, kaitekiIcon)
        }
    }

    /**
     * Surface supplies the Material 3 background and content color that the bare column lacks.
     */
    internal val sizesOnSurface: @Composable () -> Unit = {
        Surface(content = sizesColumn)
    }
}
