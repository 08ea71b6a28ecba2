/*
 * Turns a held press into repeated clicks. On each touch down, a coroutine calls onClick at once,
 * then again after a delay that shrinks toward a floor, until release or cancellation stops it.
 * The handler is remembered against every parameter, so changing any of them rebuilds it and
 * restarts pointer input.
 */
package com.alretia.kmp.kaiteki.compose.modifier

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun Modifier.pressAndHold(
    enabled: Boolean = true,
    maxDelayMillis: Long = 600,
    minDelayMillis: Long = 20,
    delayDecayFactor: Float = .25f,
    onClick: () -> Unit,
) = composed {
    val coroutineScope = rememberCoroutineScope()
    // Lets the running loop call the latest onClick without rebuilding the handler.
    val updatedOnClick = rememberUpdatedState(onClick)
    val gestureHandler = remember(
        enabled,
        updatedOnClick,
        coroutineScope,
        maxDelayMillis,
        delayDecayFactor,
        minDelayMillis
    ) {
        PointerInputEventHandler {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                if (!enabled) return@awaitEachGesture
                // Repeat the click while pressed, shrinking the delay each time down to minDelayMillis
                val repeatJob = coroutineScope.launch {
                    var currentDelayMillis = maxDelayMillis
                    while (isActive) {
                        updatedOnClick.value()
                        delay(currentDelayMillis)
                        // With the defaults, delays go 600, 450, 337, 252 ms: each step drops a
                        // quarter and truncates, never going below minDelayMillis.
                        currentDelayMillis = (currentDelayMillis - currentDelayMillis * delayDecayFactor)
                            .toLong()
                            .coerceAtLeast(minDelayMillis)
                    }
                }
                waitForUpOrCancellation()
                repeatJob.cancel()
            }
        }
    }
    this.pointerInput(enabled, gestureHandler)
}
