/*
 * Stand-in for androidx.navigation3's runtime (navigation3-runtime), which no registry here serves:
 * only the members that navigation3-ui and this library call, written from those calls.
 */
package androidx.navigation3.runtime

/**
 * A typed key into an entry's metadata; it is stored under its toString(), as navigation3-ui's
 * own transition keys are.
 */
public interface NavMetadataKey<T>

public class MetadataScope {
    private val values = mutableMapOf<String, Any>()

    public fun <T : Any> put(key: NavMetadataKey<T>, value: T) {
        values[key.toString()] = value
    }

    public fun build(): Map<String, Any> = values.toMap()
}

public inline fun metadata(builder: MetadataScope.() -> Unit): Map<String, Any> =
    MetadataScope().apply(builder).build()

@Suppress("UNCHECKED_CAST")
public operator fun <T> Map<String, Any>.get(key: NavMetadataKey<T>): T? = this[key.toString()] as T?
