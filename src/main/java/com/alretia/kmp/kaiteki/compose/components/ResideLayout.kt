/*
 * A layout that resides its content: opening it slides the content right, shrinks and turns it,
 * and shows the menu behind it. A drag, a tap on the content's scrim and a back gesture move it too.
 */
package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import kotlinx.coroutines.launch

/**
 * rememberSaveable is given no keys, so initialValue is read only the first time. Later changes to
 * it are ignored, and on restore the value saved through ResideLayoutState.Saver is used.
 */
@Composable
fun rememberResideLayoutState(
    initialValue: ResideLayoutValue = ResideLayoutValue.Closed,
): ResideLayoutState = rememberSaveable(saver = ResideLayoutState.Saver) {
    ResideLayoutState(initialValue)
}

/**
 * Shows [menu] behind [content]. Open, the content's left edge sits [overhangSize] short of the
 * layout's right edge, scaled about that edge to [contentOpenScale] and turned about the Y axis to
 * [contentOpenRotation]; while it is open, the content takes no input.
 */
@Composable
fun ResideLayout(
    menu: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    state: ResideLayoutState = rememberResideLayoutState(),
    overhangSize: Dp = ResideLayoutDefaults.OverhangSize,
    parallaxDistance: Dp = ResideLayoutDefaults.ParallaxDistance,
    contentOpenScale: Float = ResideLayoutDefaults.ContentOpenScale,
    contentOpenRotation: Float = ResideLayoutDefaults.ContentOpenRotation,
    menuClosedScale: Float = ResideLayoutDefaults.MenuClosedScale,
    cameraDistance: Float = ResideLayoutDefaults.CameraDistance,
    contentShape: Shape = ResideLayoutDefaults.ContentShape,
    animationSpec: AnimationSpec<Float> = ResideLayoutDefaults.AnimationSpec,
    contentScrimColor: Color = ResideLayoutDefaults.ContentScrimColor,
    menuDimColor: Color = ResideLayoutDefaults.MenuDimColor,
    content: @Composable () -> Unit,
) {
    // This runs after every successful composition, so a new animationSpec reaches state before
    // the next open or close.
    SideEffect { state.animationSpec = animationSpec }
    val scope = rememberCoroutineScope()
    val overhangPx = with(LocalDensity.current) { overhangSize.toPx() }

    // A back gesture moves the layout with its progress, then closes it or opens it again.
    val backState = rememberNavigationEventState(NavigationEventInfo.None)
    // Back handling is enabled only while state.isOpen() is true. A cancelled gesture launches
    // OpenResideLayoutAction, so the layout settles back open after being moved partway.
    NavigationBackHandler(
        state = backState,
        isBackEnabled = state.isOpen(),
        onBackCancelled = { scope.launch(block = OpenResideLayoutAction(state)) },
        onBackCompleted = { scope.launch(block = CloseResideLayoutAction(state)) },
    )
    // The effect is keyed on both objects, so collection restarts if either one changes.
    // snapshotFlow emits each new transitionState to the collector.
    LaunchedEffect(backState, state) {
        snapshotFlow { backState.transitionState }.collect(ResideLayoutBackProgressCollector(state))
    }

    // The drag modifier sits on the outer Box, so a horizontal drag anywhere over the menu or the
    // content moves the layout.
    Box(
        modifier
            .onSizeChanged { size ->
                val openOffset = size.width - overhangPx
                // The anchors are recomputed on every size change: Closed at 0 and Open at width
                // minus overhang. For example, a layout 1000 px wide with overhangPx 200 opens to
                // 800 px.
                state.anchoredDraggableState.updateAnchors(
                    DraggableAnchors {
                        ResideLayoutValue.Closed at 0f
                        ResideLayoutValue.Open at openOffset
                    }
                )
            }
            .anchoredDraggable(state.anchoredDraggableState, Orientation.Horizontal)
    ) {
        // matchParentSize lets the menu fill the layout without taking part in measuring it, so
        // the layout takes its size from the content Box.
        Box(
            Modifier
                .matchParentSize()
                .graphicsLayer {
                    // At fraction 0 the menu is drawn at menuClosedScale, and at fraction 1 at
                    // full size. With a menuClosedScale of 0.8, a half-open layout gives 0.9.
                    val scale = lerp(menuClosedScale, 1f, state.fraction)
                    scaleX = scale
                    scaleY = scale
                    translationX = lerp(-parallaxDistance.toPx(), 0f, state.fraction)
                }
                .drawWithContent {
                    drawContent()
                    // The dim is drawn after the menu so it lies on top: fully dim when closed and
                    // clear when open.
                    drawRect(menuDimColor, alpha = 1f - state.fraction)
                }
        ) {
            menu()
        }
        Box(
            Modifier
                .fillMaxSize()
                .graphicsLayer {
                    val scale = lerp(1f, contentOpenScale, state.fraction)
                    // The pivot is the left edge at mid-height, so scaling leaves the left edge at
                    // translationX. With a centred pivot, content 1000 px wide scaled to 0.8 would
                    // have its left edge pulled 100 px to the right.
                    transformOrigin = TransformOrigin(0f, 0.5f)
                    translationX = state.offsetOrZero
                    scaleX = scale
                    scaleY = scale
                    rotationY = lerp(0f, contentOpenRotation, state.fraction)
                    // graphicsLayer takes camera distance in pixels, so multiplying by density
                    // keeps the perspective of the turn alike across screen densities.
                    this.cameraDistance = cameraDistance * density
                    // Setting shape alone does not clip; clip = true is what cuts the turned
                    // content to contentShape.
                    shape = contentShape
                    clip = true
                }
        ) {
            content()
            // derivedStateOf makes this recompose only when fraction crosses 0, not on every
            // animation frame.
            val showScrim by remember(state) { derivedStateOf { state.fraction > 0f } }
            if (showScrim) {
                // The scrim reads fraction only while drawing, so its alpha follows each frame
                // without recomposition. Because it lies over the content, it receives the taps
                // the content would otherwise get.
                Box(
                    Modifier
                        .matchParentSize()
                        .drawWithContent { drawRect(contentScrimColor, alpha = state.fraction) }
                        .pointerInput(state) {
                            // Any tap on the scrim launches CloseResideLayoutFromScrim. The
                            // detector restarts if a different state object is passed.
                            detectTapGestures { scope.launch(block = CloseResideLayoutFromScrim(state)) }
                        }
                )
            }
        }
    }
}
