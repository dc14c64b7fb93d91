/*
 * Shared default instance that pairs the default settings source from SettingDefaults with a fixed
 * level of 2. Every instance made by the no-argument constructor carries these same values.
 */
package config;

import source.SettingsSource;

public final class DefaultSettings {
   public static final DefaultSettings DEFAULT = new DefaultSettings();
   public final SettingsSource source;
   public final int level;

   public DefaultSettings() {
      SettingsSource source = SettingDefaults.DEFAULT_SOURCE;
      this.source = source;
      this.level = 2;
   }
}
