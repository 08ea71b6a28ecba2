/*
 * Wraps each non-overlay scene in a Material Scaffold whose bounds are shared across scene
 * changes, so the Scaffold animates as one element between scenes. The remember function builds
 * one decorator per SharedTransitionScope, and decorateScene wraps scenes in ScaffoldScene, which
 * delegates every Scene member except content to the scene it wraps.
 */
package com.alretia.kmp.kaiteki.compose.navigation

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneDecoratorStrategy
import androidx.navigation3.scene.SceneDecoratorStrategyScope
import androidx.navigation3.ui.LocalNavAnimatedContentScope

@Composable
fun <T : Any> rememberScaffoldSceneDecorator(
    sharedTransitionScope: SharedTransitionScope,
): ScaffoldSceneDecorator<T> {
    // Keyed on the scope, so a new scope gives a new decorator.
    return remember(sharedTransitionScope) {
        ScaffoldSceneDecorator(sharedTransitionScope)
    }
}

/**
 * Puts each scene's content inside a Scaffold that is shared between scenes, so the Scaffold stays
 * in place while NavDisplay animates from one scene to the next. Overlay scenes come back as they
 * are.
 */
class ScaffoldSceneDecorator<T : Any>(
    private val sharedTransitionScope: SharedTransitionScope,
) : SceneDecoratorStrategy<T> {
    /**
     * Overlay scenes, such as the bottom sheet scene, pass through unwrapped, so they get no
     * second Scaffold.
     */
    override fun SceneDecoratorStrategyScope<T>.decorateScene(scene: Scene<T>): Scene<T> =
        if (scene is OverlayScene) scene else ScaffoldScene(scene, sharedTransitionScope)
}

/**
 * As a data class it is equal whenever the wrapped scene and scope are equal.
 */
private data class ScaffoldScene<T : Any>(
    private val scene: Scene<T>,
    private val sharedTransitionScope: SharedTransitionScope,
) : Scene<T> by scene {
    override val content: @Composable () -> Unit = {
        with(sharedTransitionScope) {
            // Every ScaffoldScene uses the same key, the decorator's class, so the outgoing and
            // incoming Scaffolds are matched as one shared element.
            Scaffold(
                modifier = Modifier.sharedBounds(
                    rememberSharedContentState(ScaffoldSceneDecorator::class),
                    LocalNavAnimatedContentScope.current,
                ),
            ) { innerPadding ->
                Box(Modifier.padding(innerPadding)) { scene.content() }
            }
        }
    }
}
