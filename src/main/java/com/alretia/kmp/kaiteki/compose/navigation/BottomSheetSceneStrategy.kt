package com.alretia.kmp.kaiteki.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/**
 * Reading this without an enclosing provider throws instead of falling back to a default.
 */
val LocalBottomSheetSceneState = compositionLocalOf<BottomSheetSceneState> { error("CompositionLocal LocalBottomSheetSceneState not present") }

@Composable
fun <T : Any> rememberBottomSheetSceneStrategy(
): BottomSheetSceneStrategy<T> {
    return remember {
        BottomSheetSceneStrategy()
    }
}
