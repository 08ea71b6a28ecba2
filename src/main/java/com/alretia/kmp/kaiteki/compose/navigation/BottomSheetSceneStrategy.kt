package com.alretia.kmp.kaiteki.compose.navigation

import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.get
import androidx.navigation3.runtime.metadata
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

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

/**
 * What a sheet's content reads from [LocalBottomSheetSceneState].
 */
@Stable
class BottomSheetSceneState internal constructor(
    val sheetState: SheetState,
    private val onBack: () -> Unit,
) {
    /**
     * Hides the sheet with its animation, then goes back.
     */
    suspend fun close() {
        sheetState.hide()
        onBack()
    }
}

/**
 * Shows the top entry in a modal bottom sheet over the entries below it when its metadata comes
 * from [bottomSheet]; otherwise returns null, so the next strategy decides.
 */
class BottomSheetSceneStrategy<T : Any> : SceneStrategy<T> {
    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        val lastEntry = entries.lastOrNull()
        if (lastEntry?.metadata?.get(BottomSheetKey) != true) return null
        return BottomSheetScene(lastEntry, entries.dropLast(1), onBack)
    }

    companion object {
        private object BottomSheetKey : NavMetadataKey<Boolean>

        /**
         * The metadata that marks an entry to be shown in a bottom sheet.
         */
        fun bottomSheet(): Map<String, Any> = metadata { put(BottomSheetKey, true) }
    }
}

/**
 * Equal for the same entry over the same entries, so recalculating scenes keeps the sheet open.
 */
private class BottomSheetScene<T : Any>(
    private val entry: NavEntry<T>,
    override val previousEntries: List<NavEntry<T>>,
    private val onBack: () -> Unit,
) : OverlayScene<T> {
    override val key: Any get() = entry.contentKey
    override val entries: List<NavEntry<T>> = listOf(entry)
    override val overlaidEntries: List<NavEntry<T>> get() = previousEntries

    override val content: @Composable () -> Unit = {
        val sheetState = rememberBottomSheetState(SheetValue.Hidden)
        val state = remember(sheetState) { BottomSheetSceneState(sheetState, onBack) }
        ModalBottomSheet(
            onDismissRequest = onBack,
            sheetState = sheetState,
            dragHandle = ComposableSingletonsBottomSheetSceneStrategy.dragHandle,
        ) {
            CompositionLocalProvider(LocalBottomSheetSceneState provides state) { entry.Content() }
        }
    }

    override fun equals(other: Any?) =
        other is BottomSheetScene<*> && entry == other.entry && previousEntries == other.previousEntries

    override fun hashCode() = entry.hashCode() * 31 + previousEntries.hashCode()
}
