package ui.profile

import android.net.Uri

/**
 * The profile being edited: the user's name, picture, the picture's background colour (a Compose
 * colour's value) and banner image. Null fields are not set.
 */
data class SmsSyncState(
    val text: String? = null,
    val uri: Uri? = null,
    val backgroundColor: Long = 0L,
    val bannerUri: Uri? = null
) {
    companion object {
        /** The compiled copy: each set bit of [mask] keeps that field (bit 0 the name) as it was. */
        @JvmStatic
        fun copyOf(state: SmsSyncState, text: String?, uri: Uri?, backgroundColor: Long, bannerUri: Uri?, mask: Int) =
            SmsSyncState(
                if (mask and 1 != 0) state.text else text,
                if (mask and 2 != 0) state.uri else uri,
                if (mask and 4 != 0) state.backgroundColor else backgroundColor,
                if (mask and 8 != 0) state.bannerUri else bannerUri
            )

        @JvmStatic
        fun copyWith(state: SmsSyncState, text: String?, uri: Uri?, backgroundColor: Long, bannerUri: Uri?, mask: Int) =
            copyOf(state, text, uri, backgroundColor, bannerUri, mask)
    }
}
