/*
 * The two anchors of a reside layout; their names are what ResideLayoutState.Saver stores.
 */
package com.alretia.kmp.kaiteki.compose.components

enum class ResideLayoutValue {
    Closed,
    Open,
}
