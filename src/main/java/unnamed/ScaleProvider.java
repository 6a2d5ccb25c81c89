/*
 * ScaleSpec whose X and Y scales are 1.0 for every kind value, so kind never changes the result.
 */
package unnamed;

public final class ScaleProvider implements ScaleSpec {
    public final byte kind;
    public ScaleProvider(byte kind) {
        this.kind = kind;
    }
    @Override
    public float getScaleX() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        } 
    }

    @Override
    public float getScaleY() {
        switch (this.kind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        } 
    }
}
