/*
 * Maps one argument to one result, picking the branch by a fixed integer chosen at construction,
 * so one instance behaves as a single fixed function. Most branches cast the argument to the type
 * they expect, and some register entries on a builder they receive. Branches 23 and 24 create new
 * dispatchers with selectors 26 and 25 and pass them on, so those inner instances run later on
 * whatever object the builder gives them.
 */
package app.client

import android.content.Context
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import app.coroutine.ScopeContext
import app.graphics.BlurDefaults
import app.graphics.ContentDrawScope2
import app.graphics.DrawScope2
import app.model.Element
import app.navigation2.ConfigBlock
import app.storage.CanonicalPath
import b2.c0_2
import b2.l0_2
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.presentation.navigation.AppLock
import com.mirelio.drarino.presentation.navigation.Home
import datastore.PreferenceKey
import app.client.d_2
import app.client.f_2
import ia.m_2
import ja.e0
import java.io.File
import java.net.HttpURLConnection
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import l7.h_2
import l7.i_2

/**
 * Several small one-argument functions in one class; [selector] picks the body that runs.
 */
class ActionDispatcher(
    val selector: Int,
) : (Any?) -> Any? {
    /**
     * Every branch starts with an unchecked cast, so a wrong argument type throws
     * ClassCastException; selectors outside 0..28, including negative ones, fall to the else
     * branch.
     */
    override fun invoke(value: Any?): Any? =
        when (selector) {
            0 -> {
                val setup = value as f_2
                val pipelineContext = i_2.a

                // Makes three registrations in a fixed order, the last two on the same target with
                // the same key.
                setup.k_2.f(
                    p7.f_2.j,
                    d_2(3, 2, null),
                )

                setup.l.f(
                    q7.a_2.k,
                    h_2(setup, null),
                )

                setup.l.f(
                    q7.a_2.k,
                    d_2(3, 3, null),
                )
                Unit
            }

            // These branches only check the argument's type by casting it, then return Unit.
            1 -> {
                value as ScopeContext
                Unit
            }

            2 -> Unit

            // Resolves the file through the file system first, so relative segments and symbolic
            // links are removed before the absolute path is wrapped; an I/O failure during
            // resolution throws.
            3 -> CanonicalPath((value as File).canonicalFile.absolutePath)

            // Passes the argument through, and null is allowed.
            4 -> value as Element?

            5 -> "%02x".format(value as Byte)

            6 -> {
                value as Placeable.PlacementScope?
                Unit
            }

            7 -> (value as SubscriptionEntity).id

            8 -> {
                value as Context
                emptyList<Any?>()
            }

            // Returns the Int unchanged, and a null argument throws.
            9 -> (value as Int)

            10 -> {
                value as String
                Unit
            }

            11 -> {
                value as String
                Unit
            }

            12 -> {
                value as String
                Unit
            }

            13 -> {
                value as String
                Unit
            }

            14 -> {
                value as String
                Unit
            }

            15 -> {
                value as String
                Unit
            }

            // Locale.ROOT keeps casing the same on every device, so "abc" becomes "Abc"; an empty
            // string is returned unchanged.
            16 -> (value as String).replaceFirstChar { it.uppercase(Locale.ROOT) }

            17 -> {
                val builder = value as fa.a_2

                // Registers five names in a fixed order, each paired with a value built from a
                // consecutive number from 25 to 29.
                fa.a_2.a(builder, "JsonPrimitive", m_2(c5.a_2(25)))
                fa.a_2.a(builder, "JsonNull", m_2(c5.a_2(26)))
                fa.a_2.a(builder, "JsonLiteral", m_2(c5.a_2(27)))
                fa.a_2.a(builder, "JsonObject", m_2(c5.a_2(28)))
                fa.a_2.a(builder, "JsonArray", m_2(c5.a_2(29)))
                Unit
            }

            // Writes the key through e0.a, then a colon, then the value's string form.
            18 -> (value as Map.Entry<String, Any>).let {
                buildString {
                    e0.a(this, it.key)
                    append(':')
                    append(it.value)
                }
            }

            19 -> (value as Map.Entry<PreferenceKey<*>, Any?>).let { (key, value) ->
                buildString {
                    // Indents each entry by two spaces, so a key "k" with the bytes [1, 2] gives "
                    // k = 1, 2"; a null value is written as "null".
                    append("  ")
                    append(key.name)
                    append(" = ")

                    when (value) {
                        is ByteArray -> append(
                            value.joinToString(
                                prefix = "",
                                postfix = "",
                                separator = ", ",
                            ),
                        )

                        else -> append(value)
                    }
                }
            }

            20 -> {
                value as HttpsURLConnection
                Unit
            }

            21 -> {
                value as HttpURLConnection
                Unit
            }

            // Multiplies in Long, so large inputs do not overflow Int: 3 gives 600L.
            22 -> (value as Int) * 200L

            23 -> {
                val builder = value as c0_2
                // The nested dispatcher with selector 26 later sets b on the object it receives;
                // branch 24 does the same through selector 25.
                builder.a(ActionDispatcher(26), Home)
                builder.b = true
                builder.c = true
                Unit
            }

            24 -> {
                val builder = value as c0_2
                builder.a(ActionDispatcher(25), Home)
                builder.b = true
                builder.c = true
                Unit
            }

            25 -> {
                (value as l0_2).b = true
                Unit
            }

            26 -> {
                (value as l0_2).b = true
                Unit
            }

            27 -> (value as Int)

            28 -> {
                val scope = value as DrawScope2
                val blurRadius = BlurDefaults.defaultRadius
                val color = Color.Transparent

                // The blur is sized at 20 dp.
                val effect = BlurDefaults.edgeBlurEffect(Dp(20f), 2, color)

                // The cast throws if the scope is not a ContentDrawScope2.
                val node = scope as ContentDrawScope2
                node.applyEffect(effect)
                // The Unbounded treatment lets the blur extend past the content's bounds.
                node.applyEdgeTreatment(BlurredEdgeTreatment.Unbounded)
                Unit
            }

            else -> {
                val builder = value as c0_2
                // Registers ConfigBlock(1) for AppLock, and leaves the builder's b and c as they
                // are.
                builder.a(ConfigBlock(1), AppLock)
                Unit
            }
        }
}
