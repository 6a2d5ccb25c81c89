// Stand-in for the position provider of a text selection handle (renamed): the handle's offset.
package unnamed;

public final class PositionCallback implements Action {
    public final Object manager;
    public final MutableValue offset;
    public final byte kind;

    public PositionCallback(Object manager, MutableValue offset, byte kind) {
        this.manager = manager;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return Long.valueOf(((OffsetBox) offset.getValue()).packed);
    }
}
