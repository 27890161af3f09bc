/*
 * Pairs an owner and member name with parallel offset and entry arrays and joins the two names
 * into one path.
 */
package unnamed;

public final class QualifiedEntry {
    public final long[] offsets;
    public final EntryItem[] entries;
    public final String ownerName, memberName;

    public QualifiedEntry(String owner, String member, long[] offsets, EntryItem[] items) {
        ownerName = owner; memberName = member; this.offsets = offsets; entries = items;
    }

    public final String getQualifiedName() {
        // For example, owner "a" and member "b" give "a/b", and a null part appears as "null".
        return ownerName + "/" + memberName;
    }
}
