package app.sms2

/**
 * The account chart's slice style (a filled wedge, app.model.ChartElement, or a ring of a width,
 * app.model.Stroke2) under the name the chart's draw lambda uses: their common supertype.
 */
typealias ChartShape = a_2
