// Stand-in for Kawa 1.x's gnu.mapping.UnboundLocationException.
package gnu.mapping;

/** Reading a location that holds no value. setLine records where in the source that happened. */
public class UnboundLocationException extends RuntimeException {
  private final Object symbol;
  private String where = "";

  public UnboundLocationException(Object symbol) {
    this.symbol = symbol;
  }

  public void setLine(String file, int line, int column) {
    where = " at " + file + ":" + line + ":" + column;
  }

  @Override
  public String getMessage() {
    return "unbound location " + symbol + where;
  }
}
