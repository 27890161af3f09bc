/*
 * Index-based item source with count, item and type lookups, binding, and reverse lookup.
 */
package unnamed;

public interface ItemAdapter {
   int getSize();

   Object getItem(int index);

   Object getItemType(int index);

   void bindItem(int index, Object item, Composer composer, int changed);

   int indexOfItem(Object item);
}
