// Stand-in for Compose ui's DragAndDropEvent (renamed).
package unnamed;

public final class DragEventHolder {
    public final Object event;

    public DragEventHolder(android.view.DragEvent event) {
        this.event = event;
    }
}
