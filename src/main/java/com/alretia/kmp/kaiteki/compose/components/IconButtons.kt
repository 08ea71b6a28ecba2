/*
 * Material3's icon buttons and icon toggle buttons, each at one of material3's expressive sizes:
 * the button's container and the icon inside it both take that size.
 */
@file:OptIn(ExperimentalMaterial3ExpressiveApi::class)

package com.alretia.kmp.kaiteki.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.FilledTonalIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * Each size name maps to the container size and icon size that IconButtonDefaults gives for it.
 * Enum constants are created once, when the class is first used, so these defaults are read once
 * per process and not on each composition. The enum is private, so callers choose a size only by
 * which public function they call.
 */
private enum class IconButtonSize(val containerSize: DpSize, val iconSize: Dp) {
    /**
     * Container sizes come from functions called with no arguments, so the library's default width
     * option applies. Icon sizes are single Dp values because the icon is drawn square.
     */
    ExtraSmall(IconButtonDefaults.extraSmallContainerSize(), IconButtonDefaults.extraSmallIconSize),
    Small(IconButtonDefaults.smallContainerSize(), IconButtonDefaults.smallIconSize),
    Medium(IconButtonDefaults.mediumContainerSize(), IconButtonDefaults.mediumIconSize),
    Large(IconButtonDefaults.largeContainerSize(), IconButtonDefaults.largeIconSize),
    /**
     * This is the largest entry. The five constants match the five public functions in each of the
     * eight button families below.
     */
    ExtraLarge(IconButtonDefaults.extraLargeContainerSize(), IconButtonDefaults.extraLargeIconSize),
}

/**
 * Every button here draws its icon through this function. contentDescription is null, so the icon
 * adds no spoken label, and a caller who needs one adds semantics through the modifier.
 * Modifier.size forces the icon to the entry's iconSize whatever the vector's own default size, so
 * kaitekiIcon's 24 dp is redrawn at, say, smallIconSize. Icon takes its default tint from the
 * content colour the surrounding button provides, so checked and disabled colours reach it.
 */
@Composable
private fun SizedIcon(icon: ImageVector, size: IconButtonSize) =
    Icon(icon, contentDescription = null, modifier = Modifier.size(size.iconSize))

/**
 * The caller's modifier comes first and the container size is appended after it. Because the outer
 * size constraint wins, a caller passing Modifier.size(80.dp) gets an 80 dp container while the
 * icon keeps the entry's iconSize.
 */
@Composable
private fun SizedIconButton(onClick: () -> Unit, icon: ImageVector, size: IconButtonSize, modifier: Modifier) =
    IconButton(onClick, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

/**
 * Each public function only fixes the size. The defaulted modifier lets callers add padding,
 * semantics or gestures, the way the example passes pressAndHold.
 */
@Composable
fun IconButtonExtraSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedIconButton(onClick, icon, IconButtonSize.ExtraSmall, modifier)

@Composable
fun IconButtonSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedIconButton(onClick, icon, IconButtonSize.Small, modifier)

@Composable
fun IconButtonMedium(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedIconButton(onClick, icon, IconButtonSize.Medium, modifier)

/**
 * The example uses this for its menu button. The plain IconButton paints no container by default,
 * so largeContainerSize() sets mainly its touch area.
 */
@Composable
fun IconButtonLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedIconButton(onClick, icon, IconButtonSize.Large, modifier)

@Composable
fun IconButtonExtraLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedIconButton(onClick, icon, IconButtonSize.ExtraLarge, modifier)

/**
 * This follows the same pattern as SizedIconButton, but FilledIconButton paints its container in
 * filled colours, so the container size is visible and not only a touch area.
 */
@Composable
private fun SizedFilledIconButton(onClick: () -> Unit, icon: ImageVector, size: IconButtonSize, modifier: Modifier) =
    FilledIconButton(onClick, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

@Composable
fun FilledIconButtonExtraSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledIconButton(onClick, icon, IconButtonSize.ExtraSmall, modifier)

@Composable
fun FilledIconButtonSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledIconButton(onClick, icon, IconButtonSize.Small, modifier)

@Composable
fun FilledIconButtonMedium(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledIconButton(onClick, icon, IconButtonSize.Medium, modifier)

@Composable
fun FilledIconButtonLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledIconButton(onClick, icon, IconButtonSize.Large, modifier)

/**
 * The modifier is last and defaulted, so the two required arguments can be passed by position, as
 * the preview columns do with { } and kaitekiIcon.
 */
@Composable
fun FilledIconButtonExtraLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledIconButton(onClick, icon, IconButtonSize.ExtraLarge, modifier)

/**
 * Only the material3 component differs between these helpers, so a change to IconButtonSize
 * reaches all eight families at once.
 */
@Composable
private fun SizedFilledTonalIconButton(onClick: () -> Unit, icon: ImageVector, size: IconButtonSize, modifier: Modifier) =
    FilledTonalIconButton(onClick, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

/**
 * No enabled flag is forwarded, so every button built here uses the component's default enabled
 * state, even with an empty onClick.
 */
@Composable
fun FilledTonalIconButtonExtraSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledTonalIconButton(onClick, icon, IconButtonSize.ExtraSmall, modifier)

@Composable
fun FilledTonalIconButtonSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledTonalIconButton(onClick, icon, IconButtonSize.Small, modifier)

/**
 * Trace: FilledTonalIconButtonMedium(onClick, icon) calls SizedFilledTonalIconButton with Medium
 * and Modifier. That builds a FilledTonalIconButton sized mediumContainerSize() holding an icon of
 * mediumIconSize.
 */
@Composable
fun FilledTonalIconButtonMedium(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledTonalIconButton(onClick, icon, IconButtonSize.Medium, modifier)

@Composable
fun FilledTonalIconButtonLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledTonalIconButton(onClick, icon, IconButtonSize.Large, modifier)

@Composable
fun FilledTonalIconButtonExtraLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedFilledTonalIconButton(onClick, icon, IconButtonSize.ExtraLarge, modifier)

/**
 * The border comes from OutlinedIconButton itself, and nothing here sets its width or colour.
 */
@Composable
private fun SizedOutlinedIconButton(onClick: () -> Unit, icon: ImageVector, size: IconButtonSize, modifier: Modifier) =
    OutlinedIconButton(onClick, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

@Composable
fun OutlinedIconButtonExtraSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedOutlinedIconButton(onClick, icon, IconButtonSize.ExtraSmall, modifier)

@Composable
fun OutlinedIconButtonSmall(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedOutlinedIconButton(onClick, icon, IconButtonSize.Small, modifier)

@Composable
fun OutlinedIconButtonMedium(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedOutlinedIconButton(onClick, icon, IconButtonSize.Medium, modifier)

@Composable
fun OutlinedIconButtonLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedOutlinedIconButton(onClick, icon, IconButtonSize.Large, modifier)

@Composable
fun OutlinedIconButtonExtraLarge(onClick: () -> Unit, icon: ImageVector, modifier: Modifier = Modifier) =
    SizedOutlinedIconButton(onClick, icon, IconButtonSize.ExtraLarge, modifier)

/**
 * The toggle helpers hold no state. checked is passed straight through, and onCheckedChange only
 * reports a tap, so the caller must store the new value and pass it back, or the button never
 * changes. The outlined preview column shares one checked value across all five sizes this way.
 */
@Composable
private fun SizedIconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    size: IconButtonSize,
    modifier: Modifier,
) = IconToggleButton(checked, onCheckedChange, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

/**
 * This family names its icon parameter imageVector, while the other toggle families call it icon,
 * so calls with named arguments must use the matching name.
 */
@Composable
fun IconToggleButtonExtraSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) = SizedIconToggleButton(checked, onCheckedChange, imageVector, IconButtonSize.ExtraSmall, modifier)

@Composable
fun IconToggleButtonSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) = SizedIconToggleButton(checked, onCheckedChange, imageVector, IconButtonSize.Small, modifier)

@Composable
fun IconToggleButtonMedium(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) = SizedIconToggleButton(checked, onCheckedChange, imageVector, IconButtonSize.Medium, modifier)

@Composable
fun IconToggleButtonLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) = SizedIconToggleButton(checked, onCheckedChange, imageVector, IconButtonSize.Large, modifier)

@Composable
fun IconToggleButtonExtraLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) = SizedIconToggleButton(checked, onCheckedChange, imageVector, IconButtonSize.ExtraLarge, modifier)

/**
 * FilledIconToggleButton picks its container and content colours from checked, and the icon
 * follows through the content colour.
 */
@Composable
private fun SizedFilledIconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    size: IconButtonSize,
    modifier: Modifier,
) = FilledIconToggleButton(checked, onCheckedChange, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

/**
 * The toggle functions take checked first and onCheckedChange second, as material3's own toggle
 * buttons do, and forward both unchanged together with the chosen size.
 */
@Composable
fun FilledIconToggleButtonExtraSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.ExtraSmall, modifier)

@Composable
fun FilledIconToggleButtonSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Small, modifier)

@Composable
fun FilledIconToggleButtonMedium(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Medium, modifier)

@Composable
fun FilledIconToggleButtonLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Large, modifier)

@Composable
fun FilledIconToggleButtonExtraLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.ExtraLarge, modifier)

/**
 * This helper passes checked and onCheckedChange through in the same way. Only
 * FilledTonalIconToggleButton's colours set it apart from the filled variant.
 */
@Composable
private fun SizedFilledTonalIconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    size: IconButtonSize,
    modifier: Modifier,
) = FilledTonalIconToggleButton(checked, onCheckedChange, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

@Composable
fun FilledTonalIconToggleButtonExtraSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledTonalIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.ExtraSmall, modifier)

@Composable
fun FilledTonalIconToggleButtonSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledTonalIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Small, modifier)

@Composable
fun FilledTonalIconToggleButtonMedium(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledTonalIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Medium, modifier)

@Composable
fun FilledTonalIconToggleButtonLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledTonalIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Large, modifier)

@Composable
fun FilledTonalIconToggleButtonExtraLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedFilledTonalIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.ExtraLarge, modifier)

/**
 * The preview column binds every size to one checked value through this helper, so toggling any
 * one button redraws all five.
 */
@Composable
private fun SizedOutlinedIconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    size: IconButtonSize,
    modifier: Modifier,
) = OutlinedIconToggleButton(checked, onCheckedChange, modifier.size(size.containerSize)) { SizedIcon(icon, size) }

@Composable
fun OutlinedIconToggleButtonExtraSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedOutlinedIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.ExtraSmall, modifier)

@Composable
fun OutlinedIconToggleButtonSmall(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedOutlinedIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Small, modifier)

@Composable
fun OutlinedIconToggleButtonMedium(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedOutlinedIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Medium, modifier)

@Composable
fun OutlinedIconToggleButtonLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedOutlinedIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.Large, modifier)

/**
 * As in every family, the size enum alone decides this button's dimensions.
 */
@Composable
fun OutlinedIconToggleButtonExtraLarge(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
) = SizedOutlinedIconToggleButton(checked, onCheckedChange, icon, IconButtonSize.ExtraLarge, modifier)
