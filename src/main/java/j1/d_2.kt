package j1

/** DataStore's [androidx.datastore.preferences.core.Preferences.Key] under its short name (Java callers name `Preferences.Key`). */
typealias d_2<T> = androidx.datastore.preferences.core.Preferences.Key<T>
