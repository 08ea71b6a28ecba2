/*
 * Stand-in for androidx.navigation3's runtime (navigation3-runtime), which no registry here serves:
 * only the members that navigation3-ui and this library call, written from those calls.
 */
package androidx.navigation3.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

/**
 * Builds an entry for each key of [backStack] and decorates it; see the form that takes entries.
 */
@Composable
public fun <T : Any> rememberDecoratedNavEntries(
    backStack: List<T>,
    entryDecorators: List<NavEntryDecorator<T>> = listOf(rememberSaveableStateHolderNavEntryDecorator()),
    entryProvider: (key: T) -> NavEntry<T>,
): List<NavEntry<T>> {
    // Keyed on a copy, so a back stack changed in place gives new entries.
    val entries = remember(backStack.toList()) { backStack.map(entryProvider) }
    return rememberDecoratedNavEntries(entries, entryDecorators)
}

/**
 * Wraps each entry's content in every decorator, the first one outermost, and tells the decorators,
 * the last one first, of each entry whose contentKey has left [entries].
 */
@Composable
public fun <T : Any> rememberDecoratedNavEntries(
    entries: List<NavEntry<T>>,
    entryDecorators: List<NavEntryDecorator<T>> = listOf(rememberSaveableStateHolderNavEntryDecorator()),
): List<NavEntry<T>> {
    val shownKeys = remember { mutableSetOf<Any>() }
    SideEffect {
        val currentKeys = entries.map { it.contentKey }.toSet()
        (shownKeys - currentKeys).forEach { contentKey ->
            entryDecorators.asReversed().forEach { it.onPop(contentKey) }
        }
        shownKeys.clear()
        shownKeys.addAll(currentKeys)
    }
    return remember(entries.toList(), entryDecorators.toList()) {
        entries.map { entry ->
            entryDecorators.foldRight(entry) { decorator, inner ->
                NavEntry(inner.key, inner.contentKey, inner.metadata) { decorator.decorate(inner) }
            }
        }
    }
}
