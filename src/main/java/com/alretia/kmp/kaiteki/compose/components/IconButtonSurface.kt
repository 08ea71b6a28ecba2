/*
 * A private composable that stacks the five icon button sizes inside a Surface, each using the
 * shared kaitekiIcon and a click handler that does nothing.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.kmp.kaiteki.compose.kaitekiIcon

// Shows every icon button size, from extra small to extra large, in one column.
@Composable
private fun IconButtonSurface() {

    Surface {

        // safeDrawingPadding keeps the buttons clear of system bars and cutouts before the 16dp
        // inset is added, and spacedBy puts 8dp only between buttons, not at the edges.
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The order of these calls sets the top-to-bottom order on screen.
            IconButtonExtraSmall(onClick = {}, icon = kaitekiIcon)
            IconButtonSmall(onClick = {}, icon = kaitekiIcon)
            IconButtonMedium(onClick = {}, icon = kaitekiIcon)
            IconButtonLarge(onClick = {}, icon = kaitekiIcon)
            IconButtonExtraLarge(onClick = {}, icon = kaitekiIcon)
        }
    }
}
