// Stand-in for Compose ui-unit's TextUnitType (renamed).
package unnamed;

/** The unit kept in the high 32 bits of a packed TextUnit: 0 unspecified, 1 sp, 2 em. */
public enum TextUnitType {
    Unspecified(0L), Sp(0x100000000L), Em(0x200000000L);

    public final long mask;

    TextUnitType(long mask) {
        this.mask = mask;
    }
}
