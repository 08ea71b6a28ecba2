/*
 * Helpers for reading and trimming a TextFieldState's text.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd

val TextFieldState.string: String get() = text.toString()

/**
 * Replaces the whole text and moves the cursor to its end; whitespace-only text becomes empty.
 */
fun TextFieldState.trim() = setTextAndPlaceCursorAtEnd(text.trim().toString())
