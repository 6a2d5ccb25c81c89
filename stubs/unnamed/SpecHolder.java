// Stand-in for the holder of a transition's spec factory (renamed): converter builds a spec from two values.
package unnamed;

public final class SpecHolder {
    public final Converter converter;

    public SpecHolder(Converter converter) {
        this.converter = converter;
    }

    public interface Converter {
        /** An AnimationSpec for moving from from to to, or null for the default. */
        Object create(Object from, Object to);
    }
}
