// Stand-in for two renamed roles under one name: the type-scale local holder, and the Column measure
// policy as CompositionLocals.measurePolicy returns it (renamed).
package unnamed;

public class Providers extends ColumnPolicy {
    /** The app type scale (TypeScale); provided by the app theme. */
    public static final CompositionKey TYPE_SCALE = new CompositionKey("LocalTypeScale", null);

    public Providers(Arrangement arrangement, Object crossAlignment) {
        super(arrangement, crossAlignment);
    }
}
