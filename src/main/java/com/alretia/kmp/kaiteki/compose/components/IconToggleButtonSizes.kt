/*
 * Shows five icon toggle buttons, from extra small to extra large, stacked in a padded column on a
 * Surface with one shared icon. All five read and write a single checked state, so toggling any
 * one button flips all of them together.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alretia.kmp.kaiteki.compose.kaitekiIcon

@Composable
fun IconToggleButtonSizes() = Surface {
    // The safe drawing insets are applied before the 16 dp padding, so that padding sits inside
    // the system bars and cutouts. With 8 dp spacing, the five buttons have four gaps, or 32 dp in
    // total.
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // This state starts unchecked and survives recomposition. Because it uses remember rather
        // than rememberSaveable, it resets on a configuration change.
        var checked by remember { mutableStateOf(false) }

        // Each button's callback stores the new value in the shared state, which recomposes all
        // five buttons with the same value.
        IconToggleButtonExtraSmall(
            checked = checked,
            onCheckedChange = { checked = it },
            imageVector = kaitekiIcon
        )

        IconToggleButtonSmall(
            checked = checked,
            onCheckedChange = { checked = it },
            imageVector = kaitekiIcon
        )

        IconToggleButtonMedium(
            checked = checked,
            onCheckedChange = { checked = it },
            imageVector = kaitekiIcon
        )

        IconToggleButtonLarge(
            checked = checked,
            onCheckedChange = { checked = it },
            imageVector = kaitekiIcon
        )

        IconToggleButtonExtraLarge(
            checked = checked,
            onCheckedChange = { checked = it },
            imageVector = kaitekiIcon
        )
    }
}
