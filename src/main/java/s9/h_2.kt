package s9

/** kotlinx.coroutines' [kotlinx.coroutines.channels.Channel] under its short name (Java callers name the real class). */
typealias h_2 = kotlinx.coroutines.channels.Channel<Any?>
