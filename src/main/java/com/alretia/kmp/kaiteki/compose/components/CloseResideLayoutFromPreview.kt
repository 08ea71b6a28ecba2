/*
 * Suspending lambda, taking a CoroutineScope, that closes the given ResideLayoutState when invoked.
 */
package com.alretia.kmp.kaiteki.compose.components

import kotlinx.coroutines.CoroutineScope

private class CloseResideLayoutFromPreview(
    private val state: ResideLayoutState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.close()
    }
}
