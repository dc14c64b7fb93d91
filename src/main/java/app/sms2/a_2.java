package app.sms2;

/**
 * Common supertype of small value classes.
 */
public abstract class a_2 {
}
