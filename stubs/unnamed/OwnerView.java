// Stand-in for Compose ui's Owner as the focus code reads it (renamed).
package unnamed;

public interface OwnerView {
    Object getFocusOwner();
}
