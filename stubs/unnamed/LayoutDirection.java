// Stand-in for Compose ui's LayoutDirection (renamed).
package unnamed;

public enum LayoutDirection {
    Ltr, Rtl
}
