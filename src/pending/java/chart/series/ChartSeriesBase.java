package chart.series;

import q9.b0;

/**
 * Declares nothing itself; subclasses take the b0 contract unchanged.
 */
public abstract class ChartSeriesBase implements b0 {
}
