package androidx.room

/** Room's [RoomOpenDelegateMarker] (what createOpenDelegate returns) under its short name. */
typealias a1_2 = RoomOpenDelegateMarker
