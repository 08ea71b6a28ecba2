/*
 * Holds two reusable composable lambdas that render the five filled icon button sizes, one of them
 * wrapped in a Surface.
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

// Shared composable lambdas showing every filled icon button size on a surface.
internal object ComposableSingletonsFilledIconButtonKt {
    /**
     * Stacks the buttons from extra small to extra large with 8 dp gaps and no-op clicks; the 16
     * dp padding is applied inside the safe-drawing insets because it follows them.
     */
    internal val sizesColumn: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            FilledIconButtonExtraSmall(onClick = {}, icon = kaitekiIcon)
            FilledIconButtonSmall(onClick = {}, icon = kaitekiIcon)
            FilledIconButtonMedium(onClick = {}, icon = kaitekiIcon)
            FilledIconButtonLarge(onClick = {}, icon = kaitekiIcon)
            FilledIconButtonExtraLarge(onClick = {}, icon = kaitekiIcon)
        }
    }

    /**
     * Reuses sizesColumn as the Surface content, so edits to the column show up in both lambdas.
     */
    internal val sizesOnSurface: @Composable (() -> Unit) = {
        Surface(content = sizesColumn)
    }
}
