/*
 * Tests ResideLayout, a 400 by 300 dp layout whose content slides right to reveal a menu, through
 * its state. One test opens and closes it in four ways: by calling the state, by swiping the
 * content, by tapping the moved content, and by a back gesture. During that gesture the content
 * moves in step with its progress. The other test saves the layout mid-opening and checks that it
 * is restored open. Layout() stores the state, scope and back input in lateinit fields, so test
 * code outside composition can drive them.
 */
package com.alretia.kmp.kaiteki.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import androidx.navigationevent.compose.rememberNavigationEventDispatcherOwner
import com.alretia.kmp.kaiteki.compose.components.ResideLayout
import com.alretia.kmp.kaiteki.compose.components.ResideLayoutState
import com.alretia.kmp.kaiteki.compose.components.rememberResideLayoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ResideLayoutTest {
    /**
     * Set by Layout() during composition. Reading any of these before setContent throws, as the
     * properties are lateinit.
     */
    private lateinit var state: ResideLayoutState
    private lateinit var scope: CoroutineScope
    private lateinit var input: DirectNavigationEventInput

    /** A 400 dp wide layout, so the Open anchor lies at 400 - 80 = 320 dp. */
    @Composable
    private fun Layout() {
        val owner = rememberNavigationEventDispatcherOwner(parent = null)
        // The input is made once per owner and added to its dispatcher, so the test can send back
        // events the layout hears.
        input = remember(owner) { DirectNavigationEventInput().also(owner.navigationEventDispatcher::addInput) }
        state = rememberResideLayoutState()
        scope = rememberCoroutineScope()
        CompositionLocalProvider(LocalNavigationEventDispatcherOwner provides owner) {
            ResideLayout(menu = {}, modifier = Modifier.size(400.dp, 300.dp), state = state) {
                Box(Modifier.fillMaxSize().testTag("content"))
            }
        }
    }

    /**
     * The content's left edge in root coordinates: 0 dp when closed, the Open anchor when open.
     */
    private fun ComposeUiTest.contentLeft(): Dp = onNodeWithTag("content").getBoundsInRoot().left

    /**
     * Waits for animation and recomposition to settle, then checks both the state's flag and the
     * content's position, within half a dp.
     */
    private fun ComposeUiTest.assertOpen(open: Boolean, left: Dp) {
        waitForIdle()
        assertEquals(open, state.isOpen())
        assertEquals(left.value, contentLeft().value, 0.5f)
    }

    @Test
    fun opensAndClosesByCallSwipeScrimAndBack() = runComposeUiTest {
        setContent { Layout() }
        scope.launch { state.open() }
        // After open() the content rests at the Open anchor, 320 dp from the left.
        assertOpen(true, 320.dp)
        scope.launch { state.close() }
        assertOpen(false, 0.dp)

        // A rightward swipe on the closed content should carry it to the Open anchor.
        onNodeWithTag("content").performTouchInput { swipeRight() }
        assertOpen(true, 320.dp)
        // A tap 10 px inside the content's left edge, which now sits at 320 dp, lands on the moved
        // content and closes the layout.
        onNodeWithTag("content").performTouchInput { click(centerLeft + Offset(10f, 0f)) }
        assertOpen(false, 0.dp)

        scope.launch { state.open() }
        runOnIdle {
            // The gesture is started and moved halfway but not completed, so it should only move
            // the content.
            input.backStarted(NavigationEvent(NavigationEvent.EDGE_LEFT, 0f))
            input.backProgressed(NavigationEvent(NavigationEvent.EDGE_LEFT, 0.5f))
        }
        // Progress 0.5 takes the content halfway back from 320 dp, to 160 dp, while isOpen() still
        // reports open.
        assertOpen(true, 160.dp)
        // Completing the same gesture finishes the close, returning the content to 0 dp.
        runOnIdle { input.backCompleted() }
        assertOpen(false, 0.dp)
    }

    @Test
    fun stateCaughtOpeningIsRestoredOpen() = runComposeUiTest {
        // What a host does on a configuration change: save the registry, then compose anew from it.
        var registry by mutableStateOf(SaveableStateRegistry(null) { true })
        var shown by mutableStateOf(true)
        setContent {
            if (shown) CompositionLocalProvider(LocalSaveableStateRegistry provides registry) { Layout() }
        }
        // Pausing the clock lets the open animation begin without finishing, so the state is
        // caught between anchors.
        mainClock.autoAdvance = false
        scope.launch { state.open() }
        mainClock.advanceTimeByFrame()
        // One frame after open() was launched, the layout has started moving but is not yet open.
        assertFalse(state.isOpen())
        // The registry's values are saved first, then the layout leaves composition, as a host
        // does on a configuration change.
        val saved = runOnIdle { registry.performSave().also { shown = false } }
        mainClock.advanceTimeByFrame()
        runOnIdle {
            // A new registry built from the saved map is provided, and the layout is composed
            // again so rememberResideLayoutState can restore from it.
            registry = SaveableStateRegistry(saved) { true }
            shown = true
        }
        mainClock.autoAdvance = true
        // The restored state lands on the anchor the animation was heading for: open, at 320 dp.
        assertOpen(true, 320.dp)
    }
}
