// Stand-in for the kind of an entry a lazy layout's item scope registers (renamed).
package unnamed;

public enum SlotType {
    ITEM, HEADER, FOOTER
}
