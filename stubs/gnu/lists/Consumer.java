// Stand-in for Kawa 1.x's gnu.lists.Consumer.
package gnu.lists;

/** Where results are written. */
public interface Consumer {
  void writeObject(Object value);
}
