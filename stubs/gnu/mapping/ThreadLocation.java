// Stand-in for Kawa 1.x's gnu.mapping.ThreadLocation.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A per-thread location, one per symbol. Only the companion's live mode binds these report
 * markers, and it is not here, so each stays unbound: get throws.
 */
public class ThreadLocation extends Location {
  private static final ConcurrentHashMap<Symbol, ThreadLocation> locations = new ConcurrentHashMap<>();
  private final Symbol name;

  private ThreadLocation(Symbol name) {
    this.name = name;
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    return locations.computeIfAbsent(name, ThreadLocation::new);
  }

  @Override
  public Object get() {
    throw new UnboundLocationException(name);
  }
}
