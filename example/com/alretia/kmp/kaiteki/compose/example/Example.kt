/*
 * One window that uses the library as a Compose desktop program would: a reside layout with a
 * segmented menu, and content with a validated decimal field, snackbars and a press-and-hold counter.
 */
package com.alretia.kmp.kaiteki.compose.example

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.alretia.kmp.kaiteki.compose.components.FilledTonalIconButtonMedium
import com.alretia.kmp.kaiteki.compose.components.IconButtonLarge
import com.alretia.kmp.kaiteki.compose.components.ResideLayout
import com.alretia.kmp.kaiteki.compose.components.SegmentedListItemColumn
import com.alretia.kmp.kaiteki.compose.components.rememberResideLayoutState
import com.alretia.kmp.kaiteki.compose.modifier.pressAndHold
import com.alretia.kmp.kaiteki.compose.scaffold.SnackbarController
import com.alretia.kmp.kaiteki.compose.scaffold.StyledSnackbarHost
import com.alretia.kmp.kaiteki.compose.scaffold.StyledSnackbarVisuals
import com.alretia.kmp.kaiteki.compose.textfield.ValidatingTextFieldState
import com.alretia.kmp.kaiteki.compose.textfield.decimalInput
import kotlinx.coroutines.launch

/**
 * The opt-in is for SegmentedListItemColumn, which carries ExperimentalMaterial3ExpressiveApi. The
 * sized icon buttons opt in at their own file level, so they need none here.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
fun main() = application {
    // Closing the window calls exitApplication, which ends the whole application and not only this
    // window.
    Window(onCloseRequest = ::exitApplication, title = "Kaiteki example") {
        MaterialTheme {
            // The state is saved with rememberSaveable inside, so whether the menu is open
            // survives saved-state restoration. It starts as Closed.
            val reside = rememberResideLayoutState()
            // The open and close calls from clicks are launched in this scope, which is cancelled
            // when the window content leaves composition.
            val scope = rememberCoroutineScope()
            // The controller is remembered so its queue outlives recompositions. A new controller
            // on each pass would lose snackbars that were queued but not yet shown.
            val snackbars = remember { SnackbarController() }
            // The validator throws IllegalArgumentException with "Enter an amount" when the text
            // is empty, and returns normally otherwise.
            val amount = remember { ValidatingTextFieldState { require(it.isNotEmpty(), "Enter an amount") } }
            // The Held label reads this Int state, so each increment recomposes that text.
            var held by remember { mutableIntStateOf(0) }

            ResideLayout(
                menu = {
                    SegmentedListItemColumn(Modifier.padding(16.dp)) {
                        items(3) {
                            // shapes.shape comes from ListItemDefaults.segmentedShapes for this
                            // entry's index and count. The close call is launched, so the click
                            // handler returns at once.
                            Surface({ scope.launch { reside.close() } }, shape = shapes.shape) {
                                // index is the entry's zero-based position and count is the number
                                // of entries, so the first entry reads Page 1.
                                Text("Page ${index + 1} of $count", Modifier.padding(16.dp))
                            }
                        }
                    }
                },
                state = reside,
            ) {
                // The host takes the same controller that the Validate button queues into, so
                // snackbars queued there appear in this Scaffold.
                Scaffold(snackbarHost = { StyledSnackbarHost(snackbars) }) { padding ->
                    Column(Modifier.padding(padding).padding(16.dp), Arrangement.spacedBy(16.dp)) {
                        // Opening is launched the same way, so the click handler returns before
                        // the layout has moved.
                        IconButtonLarge({ scope.launch { reside.open() } }, Icons.Default.Menu)
                        // A null validationError makes supportingText null, so no supporting line
                        // shows until there is an error. The decimalInput transformation runs on
                        // each edit before the edit reaches amount.state.
                        OutlinedTextField(
                            amount.state,
                            Modifier.fillMaxWidth(),
                            label = { Text("Amount") },
                            supportingText = amount.validationError?.let { { Text(it) } },
                            isError = amount.isError,
                            inputTransformation = InputTransformation.decimalInput(),
                        )
                        Button({
                            // The message depends on validate's Boolean result, and amount.string
                            // is read only on the valid branch.
                            val message = if (amount.validate()) "${amount.string} is valid" else "Not valid"
                            // showSnackbar only calls trySend on an unlimited channel, so it never
                            // suspends and can be called straight from onClick without a
                            // coroutine.
                            snackbars.showSnackbar(StyledSnackbarVisuals(message, actionOnNewLine = true))
                        }) { Text("Validate") }
                        // Vertical centring lines the label up with the button's centre, whatever
                        // their heights.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // onClick is empty, so a plain click changes nothing. Only the
                            // pressAndHold modifier increments held.
                            FilledTonalIconButtonMedium({}, Icons.Default.Add, Modifier.pressAndHold { held++ })
                            Text("Held: $held", Modifier.padding(start = 16.dp))
                        }
                    }
                }
            }
        }
    }
}
