package com.alretia.kmp.kaiteki.compose.scaffold

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import kotlinx.coroutines.channels.Channel

/**
 * Lets code outside composition queue snackbars; [LaunchSnackbarEffect] shows them on a host.
 */
@Stable
class SnackbarController {
    /**
     * Unlimited, so queueing never suspends or drops a snackbar.
     */
    private val queue = Channel<SnackbarVisuals>(Channel.UNLIMITED)

    fun showSnackbar(visuals: SnackbarVisuals) {
        queue.trySend(visuals)
    }

    /**
     * Shows each queued snackbar on [state], one after another in the order they were queued.
     */
    @Composable
    fun LaunchSnackbarEffect(state: SnackbarHostState) {
        LaunchedEffect(state) {
            for (visuals in queue) state.showSnackbar(visuals)
        }
    }
}
