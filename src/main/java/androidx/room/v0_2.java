package androidx.room;

/**
 * Open and memberless: the Picnic parameter anchors (app.picnic.Params434 and the others) extend it.
 */
public class v0_2
{
}
