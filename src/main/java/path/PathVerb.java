/*
 * The kinds of path segment: Move through Cubic, plus the Close and Done markers.
 */
package path;

public enum PathVerb {
   Move,
   Line,
   Quadratic,
   Conic,
   Cubic,
   Close,
   Done;

   PathVerb() {
   }
}
