/*
 * Holds two reusable composable lambdas that lay out one filled tonal icon toggle button per size,
 * from extra small to extra large, all showing kaitekiIcon. The first builds the padded column
 * with one shared checked state, and the second places that same column inside a Material3
 * Surface.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.kmp.kaiteki.compose.kaitekiIcon

internal object ComposableSingletonsFilledTonalIconToggleButtonKt {

    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    internal val sizesColumn: @Composable () -> Unit = @Composable {
        // The safe-drawing insets come first and the 16dp padding sits inside them, then the
        // buttons are stacked 8dp apart.
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One remembered flag, starting false, feeds all five buttons, so toggling any button
            // flips every size at once; remember keeps it across recompositions.
            var checked by remember { mutableStateOf(false) }
            FilledTonalIconToggleButtonExtraSmall(
                checked = checked,
                onCheckedChange = { checked = it },
                kaitekiIcon,
            )
            FilledTonalIconToggleButtonSmall(
                checked = checked,
                onCheckedChange = { checked = it },
                kaitekiIcon,
            )
            FilledTonalIconToggleButtonMedium(
                checked = checked,
                onCheckedChange = { checked = it },
                kaitekiIcon,
            )

            FilledTonalIconToggleButtonLarge(
                checked = checked,
                onCheckedChange = { checked = it },
                kaitekiIcon,
            )

            FilledTonalIconToggleButtonExtraLarge(
                checked = checked,
                onCheckedChange = { checked = it },
                kaitekiIcon,
            )
        }
    }

    internal val sizesOnSurface: @Composable () -> Unit = @Composable {
        // Surface receives sizesColumn itself as its content, so both lambdas render the same
        // column.
        Surface(content = sizesColumn)
    }
}
