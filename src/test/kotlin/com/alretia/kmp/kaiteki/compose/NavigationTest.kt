/*
 * Tests the library's navigation3 helpers inside a NavDisplay. In the first test, the "Sheet"
 * key's entry carries bottomSheet metadata and goes through the bottom sheet scene strategy. The
 * entry below it must stay visible, and a close from the sheet's own content must pop it from the
 * back stack. The second test wraps scenes with the scaffold decorator inside a
 * SharedTransitionLayout. It then sends a back gesture through a DirectNavigationEventInput added
 * to a dispatcher owner the test provides, and back must still pop the stack.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.ui.NavDisplay
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.navigationevent.compose.rememberNavigationEventDispatcherOwner
import com.alretia.kmp.kaiteki.compose.navigation.BottomSheetSceneStrategy
import com.alretia.kmp.kaiteki.compose.navigation.LocalBottomSheetSceneState
import com.alretia.kmp.kaiteki.compose.navigation.rememberBottomSheetSceneStrategy
import com.alretia.kmp.kaiteki.compose.navigation.rememberScaffoldSceneDecorator
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class NavigationTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Entry provider shared by both tests. The key "Sheet" gets an entry marked with
     * BottomSheetSceneStrategy.bottomSheet() metadata, and its content reads the sheet state from
     * LocalBottomSheetSceneState. Any other key gets a plain text screen that names its key.
     */
    private fun entry(key: String): NavEntry<String> = when (key) {
        "Sheet" -> NavEntry(key, metadata = BottomSheetSceneStrategy.bottomSheet()) {
            val sheet = LocalBottomSheetSceneState.current
            val scope = rememberCoroutineScope()
            // close() is launched in a coroutine scope remembered with the sheet's content, so the
            // click handler only starts it.
            Button({ scope.launch { sheet.close() } }) { Text("close sheet") }
        }
        else -> NavEntry(key) { Text("screen $key") }
    }

    @Test
    fun sheetShowsOverTheEntryBelowAndClosesFromItsContent() {
        // A snapshot state list, so NavDisplay recomposes when closing the sheet removes a key,
        // and the test can read the result directly.
        val backStack = mutableStateListOf("A", "Sheet")
        rule.setContent {
            NavDisplay(backStack, sceneStrategies = listOf(rememberBottomSheetSceneStrategy()), entryProvider = ::entry)
        }
        // The sheet scene still shows "A" beneath the sheet, so its text exists while the sheet is
        // up.
        rule.onNodeWithText("screen A").assertExists()
        rule.onNodeWithText("close sheet").performClick()
        // Lets the launched close and whatever it drives settle before the back stack is read.
        rule.waitForIdle()
        // Closing from the sheet's content removed the "Sheet" key, leaving only "A".
        assertEquals(listOf("A"), backStack)
        rule.onNodeWithText("close sheet").assertDoesNotExist()
        rule.onNodeWithText("screen A").assertExists()
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test
    fun scaffoldHoldsEachSceneAndBackStillWorks() {
        val backStack = mutableStateListOf("A", "B")
        // A direct input lets the test raise back events itself through the dispatcher it is added
        // to.
        val input = DirectNavigationEventInput()
        rule.setContent {
            // An owner with no parent, provided below through LocalNavigationEventDispatcherOwner,
            // so NavDisplay handles back through the dispatcher that receives the test's input.
            val owner = rememberNavigationEventDispatcherOwner(parent = null)
            // remember keyed on the owner adds the input once per owner instead of on every
            // recomposition.
            remember(owner) { owner.navigationEventDispatcher.addInput(input) }
            CompositionLocalProvider(LocalNavigationEventDispatcherOwner provides owner) {
                // A red background makes the scaffold's container recognisable by colour in the
                // capture below.
                MaterialTheme(lightColorScheme(background = Color.Red)) {
                    SharedTransitionLayout {
                        NavDisplay(
                            backStack,
                            Modifier.testTag("display"),
                            sceneDecoratorStrategies = listOf(rememberScaffoldSceneDecorator(this)),
                            sharedTransitionScope = this,
                            entryProvider = ::entry,
                        )
                    }
                }
            }
        }
        rule.onNodeWithText("screen B").assertExists()
        // The Scaffold's container, in the theme's background colour, fills the display.
        assertEquals(Color.Red, rule.onNodeWithTag("display").captureToImage().toPixelMap()[0, 0])
        // Completing a back event on the idle UI thread should pop "B" through NavDisplay's back
        // handling, even with the scaffold wrapped around each scene.
        rule.runOnIdle { input.backCompleted() }
        rule.onNodeWithText("screen A").assertExists()
        assertEquals(listOf("A"), backStack)
    }
}
