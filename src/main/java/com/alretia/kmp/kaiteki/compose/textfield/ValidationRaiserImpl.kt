/*
 * Implements both the raise scope that validators call and the read-only view of the recorded
 * error.
 */
package com.alretia.kmp.kaiteki.compose.textfield

import androidx.compose.runtime.Composable

// Each raise stores the error producer and aborts the running validator by throwing.
internal class ValidationRaiserImpl : ValidationRaiserScope, ValidationRaiserProvider {
    /**
     * Null means no raise has happened on this instance.
     */
    override var raised: (@Composable () -> String?)? = null

    override fun raise(): Nothing {
        // A set producer that yields null still marks a failure, only without a message.
        raised = { null }

        throw ValidationRaiserCancellationException()
    }

    override fun raise(string: String): Nothing {
        raised = { string }

        throw ValidationRaiserCancellationException()
    }

    override fun raise(block: @Composable () -> String?): Nothing {
        raised = block

        throw ValidationRaiserCancellationException()
    }
}
