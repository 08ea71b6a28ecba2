/*
 * Keeps editable text in a Compose TextFieldState and passes its current contents to the inherited
 * validator as the value to check.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.Stable
import androidx.compose.runtime.annotation.RememberInComposition

@Stable
class ValidatingTextFieldState @RememberInComposition constructor(
    initialText: String = "",
    validator: ValidationRaiserScope.(CharSequence) -> Unit
) : BaseValidatingState<CharSequence>(
    validator = validator
) {
    val state = TextFieldState(
        initialText = initialText
    )

    val text: CharSequence get() = state.text

    val string: String get() = state.string

    /**
     * Read fresh on each access, so validation sees the latest edit rather than a copy taken at
     * construction.
     */
    override val value: CharSequence get() = state.text

    fun clear() {
        state.clearText()
        // Drops any earlier error so that an emptied field shows none.
        clearError()
    }

    fun trim() {
        state.trim()
    }
}
