package chart.series;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declares nothing itself; subclasses take the CoroutineScope contract unchanged.
 */
public abstract class ChartPointBase implements CoroutineScope {
}
