/*
 * Renders the five filled icon toggle button sizes, from extra small to extra large, stacked in
 * one column. The column lambda is a Scaffold content slot: it applies the Scaffold's inner
 * padding, then a fixed 16dp, and spaces its children 8dp apart. All five buttons read and write
 * one remembered boolean, so they always show the same checked state.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alretia.kmp.kaiteki.compose.kaitekiIcon

object ComposableSingletonsFilledIconToggleButtonKt {

    /**
     * The paddings stack in order, so with an inner top padding of 24dp the first button starts
     * 40dp down.
     */
    internal val sizesColumn: @Composable (PaddingValues) -> Unit =
        { innerPadding: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(
                    8.dp
                )
            ) {
                // Without remember, every recomposition would reset the flag to false, undoing
                // each toggle.
                var checked by remember {
                    mutableStateOf(
                        false
                    )
                }
                // Each button's callback writes the shared flag, so clicking any one size redraws
                // all five as checked or unchecked together.
                FilledIconToggleButtonExtraSmall(
                    checked = checked,
                    onCheckedChange = { checked = it },
                    icon = kaitekiIcon
                )
                FilledIconToggleButtonSmall(
                    checked = checked,
                    onCheckedChange = { checked = it },
                    icon = kaitekiIcon
                )
                FilledIconToggleButtonMedium(
                    checked = checked,
                    onCheckedChange = { checked = it },
                    icon = kaitekiIcon
                )
                FilledIconToggleButtonLarge(
                    checked = checked,
                    onCheckedChange = { checked = it },
                    icon = kaitekiIcon
                )
                FilledIconToggleButtonExtraLarge(
                    checked = checked,
                    onCheckedChange = { checked = it },
                    icon = kaitekiIcon
                )
            }
        }

    /**
     * Scaffold supplies the inner padding that sizesColumn consumes.
     */
    internal val sizesInScaffold: @Composable () -> Unit =
        {
            Scaffold(
                content = sizesColumn
            )
        }
}
