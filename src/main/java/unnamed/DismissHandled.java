/*
 * Records a dismiss request that a clock app's handler accepted: which app took it and which alarm
 * search target was sent. equals is not overridden, so two results are equal only when they are
 * the same object.
 */
package unnamed;

/**
 * The clock app's dismiss handler was launched for target.
 */
public final class DismissHandled extends DismissResult {
    public final AppTarget handler;
    public final DismissTarget target;

    public DismissHandled(AppTarget handler, DismissTarget target) {
        this.handler = handler;
        this.target = target;
    }

    @Override
    public String toString() {
        return "DismissHandled(handler=" + this.handler + ", target=" + this.target + ")";
    }
}
