// Stand-in for Kawa 1.x's gnu.mapping.Location.
package gnu.mapping;

/** A place that may hold a value. */
public abstract class Location {
  /** Gives the value; an unbound location throws UnboundLocationException. */
  public abstract Object get();
}
