// Stand-in for okio's Path as DataStore's file serializer names a canonical file (renamed).
package unnamed;

/** An absolute, canonical file path. */
public final class CanonicalPath {
    public final String path;

    public CanonicalPath(String path) {
        this.path = path;
    }

    public java.io.File toFile() {
        return new java.io.File(path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CanonicalPath && ((CanonicalPath) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
