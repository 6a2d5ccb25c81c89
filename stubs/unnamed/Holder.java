// Stand-in for a mutable holder of the renamed compose copy: its content and the subscriber told when it is released.
package unnamed;

public class Holder {
    public Object content;
    public Object value;
    public Interactor subscriber;

    public Holder() {
    }

    public Holder(Object content) {
        this.content = content;
    }
}
