/*
 * Closes the given ResideLayoutState when invoked as a suspending lambda that takes a CoroutineScope.
 */
package com.alretia.kmp.kaiteki.compose.components

import kotlinx.coroutines.CoroutineScope

internal class CloseResideLayoutFromScrim(
    private val state: ResideLayoutState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.close()
    }
}
