/*
 * Holds shared composable item bodies for a paged lazy list. They come in three shapes: one takes
 * a LoadState, one takes a Throwable, and one takes no argument. Some bodies render nothing. The
 * others render a Text naming the paging event they stand for: empty, refresh, prepend or append,
 * loading or error. Each val is built once, when the object initializes, by passing a fixed
 * integer key and a body to composableLambdaInstance. The result is then cast to the function type
 * callers expect, so every access returns that same instance.
 */
package com.alretia.kmp.kaiteki.compose.paging

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.paging.LoadState

// Getter names are fixed because compiled callers in LazyList.kt reference them directly.
object `ComposableSingletons$LazyListKt` {
    /**
     * Emits nothing: the LoadState argument is accepted and ignored. The JvmName writes the key
     * and a module suffix into the getter name, so the name and the key must change together.
     */
    @get:JvmName("getLambda\$956912984\$kmp_kaiteki_compose")
    internal val lambda956912984: @Composable (LazyItemScope.(LoadState) -> Unit) = composableLambdaInstance(
        956912984, false,
        @Composable fun LazyItemScope.(loadState: LoadState) {}
    ) as @Composable (LazyItemScope.(LoadState) -> Unit)

    /**
     * No-op body taking no argument, used where nothing should be drawn.
     */
    @get:JvmName("getLambda\$1182386457\$kmp_kaiteki_compose")
    internal val lambda1182386457: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        1182386457, false,
        @Composable fun LazyItemScope.() {}
    ) as @Composable (LazyItemScope.() -> Unit)

    /**
     * In the getter name, a negative key gets an underscore in place of the minus sign, so
     * -789040634 becomes getLambda$_789040634$kmp_kaiteki_compose.
     */
    @get:JvmName("getLambda\$_789040634\$kmp_kaiteki_compose")
    internal val lambdaNeg789040634: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        -789040634, false,
        @Composable fun LazyItemScope.() {}
    ) as @Composable (LazyItemScope.() -> Unit)

    /**
     * No-op error body: the Throwable is received but neither read nor shown.
     */
    @get:JvmName("getLambda\$1266313165\$kmp_kaiteki_compose")
    internal val lambda1266313165: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        1266313165, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {}
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)

    /**
     * A second no-op error body, kept apart from lambda1266313165 by its own key and getter.
     */
    @get:JvmName("getLambda\$_630708230\$kmp_kaiteki_compose")
    internal val lambdaNeg630708230: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        -630708230, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {}
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)

    /**
     * Another empty no-argument body under its own key.
     */
    @get:JvmName("getLambda\$_322442928\$kmp_kaiteki_compose")
    internal val lambdaNeg322442928: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        -322442928, false,
        @Composable fun LazyItemScope.() {}
    ) as @Composable (LazyItemScope.() -> Unit)

    /**
     * A third no-op error body, distinct from the other two only by key and getter name.
     */
    @get:JvmName("getLambda\$787573748\$kmp_kaiteki_compose")
    internal val lambda787573748: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        787573748, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {}
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)

    @get:JvmName("getLambda\$758937999\$kmp_kaiteki_compose")
    internal val lambda758937999: @Composable (LazyItemScope.(LoadState) -> Unit) = composableLambdaInstance(
        758937999, false,
        @Composable fun LazyItemScope.(loadState: LoadState) {
            // loadState::class.simpleName prints the runtime subclass rather than any of its
            // fields, so a LoadState.NotLoading value shows "onEmpty(refresh = NotLoading)".
            Text("onEmpty(refresh = ${loadState::class.simpleName})", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.(LoadState) -> Unit)

    @get:JvmName("getLambda\$2073388731\$kmp_kaiteki_compose")
    internal val lambda2073388731: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        2073388731, false,
        @Composable fun LazyItemScope.() {
            // Modifier.animateItem() can only be called through the LazyItemScope receiver. It
            // animates this row fading in and out and moving as neighbouring items change.
            Text("onRefreshLoading...", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.() -> Unit)

    @get:JvmName("getLambda\$1041927514\$kmp_kaiteki_compose")
    internal val lambda1041927514: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        1041927514, false,
        @Composable fun LazyItemScope.() {
            // Fixed placeholder text for a prepend in progress; it reads no state.
            Text("onPrependLoading...", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.() -> Unit)

    @get:JvmName("getLambda\$_984864927\$kmp_kaiteki_compose")
    internal val lambdaNeg984864927: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        -984864927, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {
            // A Throwable whose message is null is interpolated as the text null, giving
            // "onRefreshError(error = 'null')".
            Text("onRefreshError(error = '${throwable.message}')", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)

    @get:JvmName("getLambda\$_2016326144\$kmp_kaiteki_compose")
    internal val lambdaNeg2016326144: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        -2016326144, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {
            // Shows only the message of the prepend failure, not its type or cause.
            Text("onPrependError(error = '${throwable.message}')", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)

    @get:JvmName("getLambda\$1339937358\$kmp_kaiteki_compose")
    internal val lambda1339937358: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        1339937358, false,
        @Composable fun LazyItemScope.() {
            // Placeholder text shown while an append is loading.
            Text("onAppendLoading...", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.() -> Unit)

    @get:JvmName("getLambda\$_686855083\$kmp_kaiteki_compose")
    internal val lambdaNeg686855083: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        -686855083, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {
            // Same message-only format as the refresh and prepend error bodies.
            Text("onAppendError(error = '${throwable.message}')", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)

    @get:JvmName("getLambda\$1695018929\$kmp_kaiteki_compose")
    internal val lambda1695018929: @Composable (LazyItemScope.(LoadState) -> Unit) = composableLambdaInstance(
        1695018929, false,
        @Composable fun LazyItemScope.(loadState: LoadState) {
            // Renders the same text as lambda758937999 but is a separate instance under a
            // different key.
            Text("onEmpty(refresh = ${loadState::class.simpleName})", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.(LoadState) -> Unit)

    @get:JvmName("getLambda\$531748000\$kmp_kaiteki_compose")
    internal val lambda531748000: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        531748000, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {
            // Duplicates the text of lambdaNeg2016326144 under a different key.
            Text("onPrependError(error = '${throwable.message}')", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)

    @get:JvmName("getLambda\$_873226350\$kmp_kaiteki_compose")
    internal val lambdaNeg873226350: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        -873226350, false,
        @Composable fun LazyItemScope.() {
            // Duplicates the text of lambda1339937358 under a different key.
            Text("onAppendLoading...", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.() -> Unit)

    @get:JvmName("getLambda\$811745579\$kmp_kaiteki_compose")
    internal val lambda811745579: @Composable (LazyItemScope.(Throwable) -> Unit) = composableLambdaInstance(
        811745579, false,
        @Composable fun LazyItemScope.(throwable: Throwable) {
            // Duplicates the text of lambdaNeg686855083 under a different key.
            Text("onAppendError(error = '${throwable.message}')", Modifier.animateItem())
        }
    ) as @Composable (LazyItemScope.(Throwable) -> Unit)
}
