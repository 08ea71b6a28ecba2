/*
 * Stand-in for androidx.navigation3's runtime (navigation3-runtime), which no registry here serves:
 * only the members that navigation3-ui and this library call, written from those calls.
 */
package androidx.navigation3.runtime

import androidx.compose.runtime.Composable

/**
 * One destination of a back stack: its [key], the [contentKey] its state is kept under, its
 * [metadata] for scenes and transitions, and the content it shows.
 */
public open class NavEntry<T : Any>(
    public val key: T,
    public val contentKey: Any = key.toString(),
    public val metadata: Map<String, Any> = emptyMap(),
    private val content: @Composable (T) -> Unit,
) {
    @Composable
    public fun Content() {
        content(key)
    }
}

/**
 * Wraps the content of every entry it is given; [onPop] hears the contentKey of each entry that
 * leaves the back stack.
 */
public open class NavEntryDecorator<T : Any>(
    public val onPop: (contentKey: Any) -> Unit = {},
    public val decorate: @Composable (entry: NavEntry<T>) -> Unit,
)
