package com.alretia.kmp.kaiteki.compose.textfield

import kotlin.DslMarker
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * Stops members of outer validation receivers from being called implicitly inside nested scopes.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@DslMarker
annotation class ValidationDSL
