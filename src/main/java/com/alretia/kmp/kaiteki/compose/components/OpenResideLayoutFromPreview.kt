/*
 * Wraps opening the given ResideLayoutState as a suspending lambda that takes a CoroutineScope.
 */
package com.alretia.kmp.kaiteki.compose.components

import kotlinx.coroutines.CoroutineScope

private class OpenResideLayoutFromPreview(
    private val state: ResideLayoutState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.open()
    }
}
