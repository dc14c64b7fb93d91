package chart.series;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declares nothing itself; subclasses take the CoroutineScope contract unchanged.
 */
public abstract class ChartSeriesBase implements CoroutineScope {
}
