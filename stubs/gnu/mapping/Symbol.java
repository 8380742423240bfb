// Stand-in for Kawa 1.x's gnu.mapping.Symbol.
package gnu.mapping;

/** A named symbol; its printed form is its name. */
public abstract class Symbol {
  final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
