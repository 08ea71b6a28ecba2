package com.alretia.kmp.kaiteki.compose.components

/**
 * Stops members of an outer segmented list scope from being called implicitly inside an item.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@DslMarker
annotation class SegmentedListDsl
