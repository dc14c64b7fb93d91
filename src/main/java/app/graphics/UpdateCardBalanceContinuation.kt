package app.graphics

/**
 * The kinds of progressive blur (haze's HazeProgressive, here a plain marker) under the name
 * [LinearGradientSpec] implements.
 */
interface UpdateCardBalanceContinuation
