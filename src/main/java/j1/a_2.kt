package j1

/** DataStore's [androidx.datastore.preferences.core.MutablePreferences] under its short name; its members `c` and `f` are `get` and `set` (Java callers name the real class). */
typealias a_2 = androidx.datastore.preferences.core.MutablePreferences
