/*
 * Checks that a SnackbarController feeds StyledSnackbarHost and that per-message styling from
 * StyledSnackbarVisuals reaches the shown snackbar. The action must sit on its own line below the
 * message, and the given shape and container colour must be drawn. The controller is made outside
 * composition and asked to show its message after the content is set.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.alretia.kmp.kaiteki.compose.scaffold.SnackbarColors
import com.alretia.kmp.kaiteki.compose.scaffold.SnackbarController
import com.alretia.kmp.kaiteki.compose.scaffold.StyledSnackbarHost
import com.alretia.kmp.kaiteki.compose.scaffold.StyledSnackbarVisuals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class SnackbarTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun controllerShowsStyledSnackbar() {
        // Created outside composition and handed to the host, so the test can ask for a snackbar
        // directly.
        val controller = SnackbarController()
        rule.setContent { StyledSnackbarHost(controller, Modifier.testTag("host")) }
        controller.showSnackbar(
            StyledSnackbarVisuals(
                message = "Saved",
                actionLabel = "Undo",
                actionOnNewLine = true,
                shape = { RectangleShape },
                colors = SnackbarColors(containerColor = Color.Red),
            )
        )
        // Bounds in root coordinates let the message and the action be compared vertically.
        val message = rule.onNodeWithText("Saved").assertExists().getBoundsInRoot()
        val action = rule.onNodeWithText("Undo").assertExists().getBoundsInRoot()
        // With actionOnNewLine set, the action's top must be at or below the message's bottom, not
        // beside it.
        assertTrue("action below the message", action.top >= message.bottom)
        // Material's snackbar sits 12 dp inside its host (1 px a dp here); a red pixel at its very
        // corner shows that both the square shape and the container colour reached it.
        assertEquals(Color.Red, rule.onNodeWithTag("host").captureToImage().toPixelMap()[12, 12])
    }
}
