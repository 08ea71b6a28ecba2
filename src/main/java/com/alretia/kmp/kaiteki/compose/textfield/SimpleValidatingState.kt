/*
 * Exposes an existing Compose State's current value to the validator handed to
 * BaseValidatingState, reading through that State rather than copying it.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.annotation.RememberInComposition
import androidx.compose.runtime.setValue

@Stable
class SimpleValidatingState<T>
@Suppress("mutableStateParam")
@RememberInComposition
constructor(
    state: State<T>,
    validator: ValidationRaiserScope.(T) -> Unit
) : BaseValidatingState<T>(validator) {

    /**
     * Kept in snapshot state, so swapping in a different wrapped State is also seen by readers of
     * value.
     */
    internal var source by mutableStateOf(state)

    override val value: T get() = source.value

}
