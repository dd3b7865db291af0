/*
 * Pairs a copied list with an int index; equality and hashing look only at the list contents, so
 * two instances with different index values compare equal.
 */
package app.barcode.rss;

import java.util.ArrayList;

/**
 * A list wrapped with an int index
 */
public final class IndexedCharacterList {
  public final ArrayList items;
  public final int index;

  public IndexedCharacterList(ArrayList items, int index) {
    // The copy keeps later changes to the caller's list from showing here; a null list throws
    // NullPointerException.
    this.items = new ArrayList<>(items);
    this.index = index;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof IndexedCharacterList)) {
      return false;
    }
    IndexedCharacterList that = (IndexedCharacterList) o;
    return  items.equals(that.items);
  }

  @Override
  public int hashCode() {
    return items.hashCode() ^ Boolean.FALSE.hashCode();
  }

  @Override
  public String toString() {
    return "{ " + items + " }";
  }
}
