/*
 * Provides the builder calls for declaring segmented list items. The item call adds one entry, and
 * items is written only in terms of item, so an implementation needs to override only item.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable

@ExperimentalMaterial3ExpressiveApi
@SegmentedListDsl
interface SegmentedListItemColumnScope {
    /**
     * Adds a single item.
     *
     * @param key a stable and unique key representing the item.
     * @param content the content of the item
     */
    fun item(
        key: Any? = null,
        content: @Composable SegmentedListItemColumnItemScope.() -> Unit
    )

    /**
     * Adds a [count] of items
     *
     * @param count the items count
     * @param key a factory of stable and unique keys representing the item.
     * @param content the content of the item
     */
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        content: @Composable SegmentedListItemColumnItemScope.(index: Int) -> Unit
    ) {
        // Calls item once for each index from 0 to count - 1, so a count of 0 or less adds
        // nothing; for example, count 3 adds keys key(0), key(1) and key(2), or null keys when no
        // factory is given.
        repeat(count) { index ->
            item(key = key?.invoke(index)) { content(index) }
        }
    }
}
