// Stand-in for DataStore's storage-not-accessible failure (renamed): the file could not be opened (FileNotFoundException cause).
package unnamed;

public final class LockedStorageException extends java.io.IOException {
    public LockedStorageException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
