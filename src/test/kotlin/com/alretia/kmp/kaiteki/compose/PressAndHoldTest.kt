/*
 * Checks the pressAndHold modifier. While a pointer stays down, it fires its action soon after the
 * press and then again after shorter and shorter delays. It stops when the pointer lifts and fires
 * nothing when disabled. The test pauses the main clock, so each step of virtual time is chosen by
 * hand.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import com.alretia.kmp.kaiteki.compose.components.IconButtonSmall
import com.alretia.kmp.kaiteki.compose.modifier.pressAndHold
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class PressAndHoldTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun repeatsFasterWhileHeldAndStopsOnRelease() {
        var clicks = 0
        var disabledClicks = 0
        rule.setContent {
            Column {
                // The button's own onClick does nothing, so every counted click comes from
                // pressAndHold.
                IconButtonSmall({}, kaitekiIcon, Modifier.testTag("held").pressAndHold { clicks++ })
                Box(Modifier.size(40.dp).testTag("disabled").pressAndHold(enabled = false) { disabledClicks++ })
            }
        }
        // With auto advance off, frames and delays run only when advanceTimeBy is called, so click
        // counts can be read at exact times.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithTag("held").performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(100)
        // The first action has come within 100 ms of the press.
        assertEquals(1, clicks)
        // Delays of 600, 450 and 337 ms put the fourth click at 1387 ms.
        rule.mainClock.advanceTimeBy(1300)
        assertEquals(4, clicks)
        rule.onNodeWithTag("held").performTouchInput { up() }
        rule.mainClock.advanceTimeBy(2000)
        // Another 2000 ms after release brings no further action, so the repetition ended with the
        // pointer.
        assertEquals(4, clicks)

        rule.onNodeWithTag("disabled").performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(2000)
        rule.onNodeWithTag("disabled").performTouchInput { up() }
        // With enabled = false, even a 2000 ms hold produces no action at all.
        assertEquals(0, disabledClicks)
    }
}
