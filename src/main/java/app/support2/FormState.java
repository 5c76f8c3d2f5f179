/*
 * Mutable form holder with flags, a label, from/to strings and an item list; selectedIndex starts
 * at -1.
 */
package app.support2;

import java.util.ArrayList;

public final class FormState {
   public boolean isSet;
   public String label;
   public boolean isLoaded;
   public int selectedIndex;
   public final ArrayList items;
   public String from;
   public String to;

   public FormState() {
      this.selectedIndex = -1;
      this.items = new ArrayList();
   }
}
