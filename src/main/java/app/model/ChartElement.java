/*
 * Abstract subclass of a_2 that adds no members of its own.
 */
package app.model;

import app.sms2.a_2;

public abstract class ChartElement extends a_2 {
}
