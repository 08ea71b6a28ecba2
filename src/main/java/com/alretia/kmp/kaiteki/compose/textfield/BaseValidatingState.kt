package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Runs [validator] on [value] and keeps what it raised, so the error can be shown until the next
 * validation or [clearError].
 */
@Stable
abstract class BaseValidatingState<T>(
    private val validator: ValidationRaiserScope.(T) -> Unit
) : Validator {

    abstract val value: T

    /**
     * Held in snapshot state so that readers of isError and validationError recompose.
     */
    private var raised: (@Composable () -> String?)? by mutableStateOf(null)

    override val isError: Boolean get() = raised != null

    override val validationError: String?
        @Composable get() = raised?.invoke()

    override fun validate(): Boolean {
        val raiser = ValidationRaiserImpl()
        try {
            raiser.validator(value)
        } catch (_: ValidationRaiserCancellationException) {
            // A raise ends the validator; what it raised is read below.
        }
        raised = raiser.raised
        return raised == null
    }

    override fun clearError() {
        raised = null
    }
}
