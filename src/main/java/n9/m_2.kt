package n9

import android.os.Bundle
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass

/** Saved-state readers of a [Bundle] under one short name; each throws when the key is absent. */
object m_2 {
    /** The bundle stored under [key]. */
    @JvmStatic
    fun G(key: String, bundle: Bundle): Bundle =
        BundleCompat.getParcelable(bundle, key, Bundle::class.java) ?: throw IllegalArgumentException("No saved state for key '$key'")

    /** The list of [type] stored under [key]. */
    @JvmStatic
    fun <T : Any> F(bundle: Bundle, key: String, type: KClass<T>): List<T> =
        BundleCompat.getParcelableArrayList(bundle, key, type.java) ?: throw IllegalArgumentException("No saved state for key '$key'")

    /** The int array stored under [key]. */
    @JvmStatic
    fun C(key: String, bundle: Bundle): IntArray =
        bundle.getIntArray(key) ?: throw IllegalArgumentException("No saved state for key '$key'")

    /** The string array stored under [key]. */
    @JvmStatic
    fun K(key: String, bundle: Bundle): Array<String> =
        bundle.getStringArray(key) ?: throw IllegalArgumentException("No saved state for key '$key'")
}
