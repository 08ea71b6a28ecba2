/*
 * Stand-in for androidx.navigation3's runtime (navigation3-runtime), which no registry here serves:
 * only the members that navigation3-ui and this library call, written from those calls.
 */
package androidx.navigation3.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

/**
 * Keeps each entry's saved state (rememberSaveable) under its contentKey while the entry is on the
 * back stack, and drops it when the entry is popped.
 */
public class SaveableStateHolderNavEntryDecorator<T : Any>(
    saveableStateHolder: SaveableStateHolder,
) : NavEntryDecorator<T>(
    onPop = { contentKey -> saveableStateHolder.removeState(contentKey) },
    decorate = { entry -> saveableStateHolder.SaveableStateProvider(entry.contentKey) { entry.Content() } },
)

@Composable
public fun <T : Any> rememberSaveableStateHolderNavEntryDecorator(
    saveableStateHolder: SaveableStateHolder = rememberSaveableStateHolder(),
): SaveableStateHolderNavEntryDecorator<T> = remember(saveableStateHolder) {
    SaveableStateHolderNavEntryDecorator(saveableStateHolder)
}
