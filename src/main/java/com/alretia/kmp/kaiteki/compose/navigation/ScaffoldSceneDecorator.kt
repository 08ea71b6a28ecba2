package com.alretia.kmp.kaiteki.compose.navigation

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberScaffoldSceneDecorator(
    sharedTransitionScope: SharedTransitionScope,
): ScaffoldSceneDecorator<T> {
    // A new decorator is built only when the shared transition scope changes.
    return remember(sharedTransitionScope) {
        ScaffoldSceneDecorator(sharedTransitionScope)
    }
}
