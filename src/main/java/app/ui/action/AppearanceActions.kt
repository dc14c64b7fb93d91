package app.ui.action

import coil3.Extras

// Written from ImageDecoderTask, its one caller: the keys of the request extras it reads when it
// wraps an animated drawable.

/** The animation extras of an image request, each read through the decode options. */
object AppearanceActions {
    /** How often the animation repeats; -2, the default, leaves the image's own repeat count. */
    val repeatCountKey = Extras.Key(-2)

    /** Called when the animation starts; null calls nothing. */
    val animationStartKey = Extras.Key<(() -> Any?)?>(null)

    /** Called when the animation ends; null calls nothing. */
    val animationEndKey = Extras.Key<(() -> Any?)?>(null)
}
