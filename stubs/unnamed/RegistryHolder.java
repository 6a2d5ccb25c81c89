// Stand-in for a lazily built holder of a listener registration (renamed).
package unnamed;

public final class RegistryHolder {
    public final Registration registration;

    public RegistryHolder(Registration registration) {
        this.registration = registration;
    }
}
