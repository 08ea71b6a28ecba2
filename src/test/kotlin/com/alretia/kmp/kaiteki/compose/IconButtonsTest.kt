/*
 * Exercises the icon button components in two ways. IconToggleButtonSizes shows five toggle
 * buttons that act on one checked state, so a click on any of them flips them all. Four button
 * kinds, each at a fixed size, must measure as tall as Material's matching container size and
 * deliver their own clicks. One test finds its nodes by the toggleable semantics property and the
 * other by test tag.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.alretia.kmp.kaiteki.compose.components.FilledIconButtonLarge
import com.alretia.kmp.kaiteki.compose.components.FilledTonalIconButtonExtraSmall
import com.alretia.kmp.kaiteki.compose.components.IconButtonSmall
import com.alretia.kmp.kaiteki.compose.components.IconToggleButtonSizes
import com.alretia.kmp.kaiteki.compose.components.OutlinedIconButtonExtraLarge
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
class IconButtonsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun oneClickFlipsEveryToggleSize() {
        rule.setContent { IconToggleButtonSizes() }
        val toggles = rule.onAllNodes(isToggleable())
        // Exactly five toggles must be found, which also guarantees that the indexes 2 and 4 used
        // below exist.
        assertEquals(5, toggles.fetchSemanticsNodes().size)
        // Clicking the middle toggle turns every one on, and a later click on the last turns them
        // all off. This holds only if all five read and write the same state.
        toggles[2].performClick()
        repeat(5) { toggles[it].assertIsOn() }
        toggles[4].performClick()
        repeat(5) { toggles[it].assertIsOff() }
    }

    @Test
    fun eachKindClicksAtItsSize() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            Column {
                IconButtonSmall({ clicks += "plain" }, kaitekiIcon, Modifier.testTag("plain"))
                FilledIconButtonLarge({ clicks += "filled" }, kaitekiIcon, Modifier.testTag("filled"))
                FilledTonalIconButtonExtraSmall({ clicks += "tonal" }, kaitekiIcon, Modifier.testTag("tonal"))
                OutlinedIconButtonExtraLarge({ clicks += "outlined" }, kaitekiIcon, Modifier.testTag("outlined"))
            }
        }
        // Pairs each tag with the height Material gives its size. mapOf keeps insertion order, so
        // the clicks below happen in this order.
        val heights = mapOf(
            "plain" to IconButtonDefaults.smallContainerSize().height,
            "filled" to IconButtonDefaults.largeContainerSize().height,
            "tonal" to IconButtonDefaults.extraSmallContainerSize().height,
            "outlined" to IconButtonDefaults.extraLargeContainerSize().height,
        )
        // Each button's height is checked before it is clicked, so a wrong size fails before any
        // click is recorded.
        heights.forEach { (tag, height) ->
            rule.onNodeWithTag(tag).assertHeightIsEqualTo(height).performClick()
        }
        // Each click must reach only its own lambda, once, so the recorded labels equal the keys
        // in click order: plain, filled, tonal, outlined.
        assertEquals(heights.keys.toList(), clicks)
    }
}
