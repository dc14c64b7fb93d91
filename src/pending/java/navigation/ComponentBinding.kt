/*
 * One base class serves four roles, chosen by the constructor and recorded in kind. The untyped
 * owner and params fields hold different objects for each role. Kind 0 handles back navigation:
 * owner is a c0_2 and params is a BackCallbackAdapter that feeds the overridable hooks. Kind 1
 * manages a broadcast receiver registered through the t_2 host's k, and kind 2 wraps menu items
 * using a Context. Kind 3 renders a content string with name=value parameters. Most helpers cast
 * owner or params without checking kind, so calling one for the wrong role can fail with
 * ClassCastException.
 */
package navigation

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import b.c0_2
import j.q_2
import j.t_2

abstract class ComponentBinding {
    val kind: Int

    var owner: Any? = null
    var params: Any? = null

    fun isActiveCallback(): Boolean {
        val callback = owner as OnBackPressedCallback
        val adapter = params as BackCallbackAdapter
        // The binding is active only when the callback is enabled and the adapter's b flag is set;
        // the constructor initialises that flag to false.
        return callback.isEnabled && adapter.b
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapMenuItem(item: MenuItem): MenuItem {
        // Only t0.a_2 items are wrapped, and each one is wrapped once. Wrappers are cached in an
        // s.q1_2 map that is created lazily in params, so repeated calls return the same wrapper.
        // Other items come back unchanged.
        if (item is t0.a_2) {
            if (params == null) {
                params = s.q1_2<t0.a_2, MenuItem>(0)
            }
            val map = params as s.q1_2<t0.a_2, MenuItem>
            var wrapped = map.get(item)
            if (wrapped == null) {
                wrapped = m.t_2(owner as Context, item)
                map.put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    open fun onStarted() {}
    abstract fun onStopped()
    abstract fun createIntentFilter(): IntentFilter
    abstract fun getMode(): Int
    open fun onProgress(backEvent: b.a_2?) {}
    open fun onCancelled() {}
    abstract fun onUnregistered()

    /**
     * Returns the value of the parameter whose name equals [name],
     * ignoring letter case, or null if there is no such parameter.
     */
    @Suppress("UNCHECKED_CAST")
    fun getParameter(name: String): String? {
        val list = params as List<t7.j_2>
        for (param in list) {
            if (param.a.equals(name, ignoreCase = true)) {
                return param.b
            }
        }
        return null
    }

    fun register() {
        // Any earlier receiver is removed first, so repeated calls never leave two registrations.
        // A filter with no actions returns early and leaves owner null.
        unregister()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (owner == null) {
            owner = q_2(this)
        }
        (params as t_2).k.registerReceiver(owner as q_2, filter)
    }

    fun unregister() {
        val receiver = owner as q_2?
        if (receiver != null) {
            try {
                (params as t_2).k.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            // Cleared even when unregisterReceiver threw, so the next register builds a fresh
            // receiver.
            owner = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // Only kind 3 has content and parameters to render; every other kind uses the default
        // Object text.
        if (kind != 3) {
            return super.toString()
        }
        val content = owner as String
        val parameters = params as List<t7.j_2>
        if (parameters.isEmpty()) {
            return content
        }
        val length = content.length
        // Presizes the builder: each parameter adds its name, its value and three separator
        // characters, so a=1 adds 5. Quoting can still grow the result past this size.
        var extraLength = 0
        for (param in parameters) {
            extraLength += param.b.length + param.a.length + 3 // 2 cho "; " và 1 cho "="
        }
        val builder = StringBuilder(length + extraLength)
        builder.append(content)
        for (param in parameters) {
            builder.append("; ")
            builder.append(param.a)
            builder.append("=")
            val value = param.b
            if (needsQuoting(value)) {
                builder.append(quoteCookieValue(value))
            } else {
                builder.append(value)
            }
        }
        return builder.toString()
    }

    private fun needsQuoting(value: String): Boolean {
        // An empty value is quoted and renders as a pair of quotes.
        if (value.isEmpty()) return true

        // A value that is already properly quoted is kept as it is
        if (isQuotedValid(value)) return false

        // Otherwise quoting is needed when any character belongs to the set t7.k.a.
        return value.any { t7.k.a.contains(it) }
    }

    private fun isQuotedValid(value: String): Boolean {
        if (value.length < 2 || value.first() != '"' || value.last() != '"') return false

        // Check for internal unescaped quotes
        var i = 1
        // An inner quote is allowed only when it is preceded by an odd number of backslashes. The
        // last character is a quote, so indexOf always finds one and the loop ends there. For
        // example, "a\"b" passes (one backslash before index 3), while "a"b" fails at index 2 with
        // zero backslashes.
        while (i < value.length) {
            i = value.indexOf('"', i)
            if (i == value.length - 1) return true //ending quote
            val preCount = countPreviousBackslashes(value, i - 1)
            if (isEven(preCount)) return false
            i ++
        }
        return true
    }

    private fun countPreviousBackslashes(value: String, startPos: Int): Int {
        var count = 0
        var pos = startPos
        while (pos >= 0 && value[pos] == '\\') {
            count++
            pos --
        }
        return count
    }

    private fun isEven(count: Int) = count % 2 == 0

    /**
     * Wraps the value in quotes and escapes tab, newline, carriage return, quote and backslash;
     * for example a"b becomes "a\"b".
     */
    private fun quoteCookieValue(value: String): String {
        return buildString {
            append('"')
            value.forEach { char ->
                when (char) {
                    '\t' -> append("\\t")
                    '\n' -> append("\\n")
                    '\r' -> append("\\r")
                    '"' -> append("\\\"")
                    '\\' -> append("\\\\")
                    else -> append(char)
                }
            }
            append('"')
        }
    }

    /**
     * Kind 3: owner holds the content string and params holds the parameter list.
     */
    constructor(content: String, parameters: List<t7.j_2>) {
        kind = 3
        owner = content
        params = parameters
    }

    constructor(context: Context) {
        kind = 2
        owner = context
    }

    /**
     * Kind 0 creates both back-handling objects up front, and each one refers back to this
     * binding.
     */
    constructor(navigationState: g2.g_2) {
        kind = 0

        val adapterCallback = c0_2(this, 2)
        owner = adapterCallback

        params = BackCallbackAdapter(this, navigationState)
    }

    /**
     * Kind 1 leaves owner null until register creates the receiver.
     */
    constructor(host: t_2) {
        kind = 1
        params = host
    }
}
