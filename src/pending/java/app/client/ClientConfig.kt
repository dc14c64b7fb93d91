/*
 * Holds the client's settings: plugin installers and per-plugin configuration entries in
 * insertion-ordered maps keyed by plugin key, a hook map, an attribute holder, and two flags that
 * start as true. installPlugin updates the configuration entry on every call but adds an installer
 * only for a key not seen before.
 */
package app.client

import app.functions.Invoke1
import app.plugins.PluginConfig
import app.util.HttpLoggerState

class ClientConfig {
    @JvmField
    val pluginInstallers: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val pluginConfigs: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val hooks: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val attributes: AtomicMapHolder = AtomicMapHolder(1)

    @JvmField
    public var developmentMode: Boolean = true

    @JvmField
    public var useDefaultTransformers: Boolean = true

    init {
        val logger = HttpLoggerState.level
    }

    public fun <TBuilder, TPlugin> installPlugin(
        plugin: PluginConfig<TBuilder, TPlugin>,
        configure: Invoke1<TBuilder, Unit>,
    ) {
        val key = plugin.getKey()
        val currentConfig = pluginConfigs[key]
        // The stored entry is built from the entry already held for this key and the new configure
        // block, with null on the first call for that key, so earlier configuration is passed on
        // rather than simply dropped.
        pluginConfigs[plugin.getKey()] =
            androidx.compose.foundation.text.contextmenu.modifier.b_2(3, currentConfig, configure)

        // An installer is registered only once per plugin key.
        val installerKey = plugin.getKey()
        if (pluginInstallers.containsKey(installerKey)) return

        pluginInstallers[plugin.getKey()] = androidx.compose.foundation.contextmenu.d_2(plugin, 26)
    }
}
