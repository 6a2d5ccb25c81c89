// Stand-in for a clearable store of the lifecycle libraries (renamed; ViewModelStore's clear()).
package unnamed;

/** A store that can drop everything it holds. */
public interface ClearableStore {
    void clear();
}
