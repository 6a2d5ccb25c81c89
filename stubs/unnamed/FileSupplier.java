// Stand-in for DataStore's produceFile lambda (renamed).
package unnamed;

public interface FileSupplier {
    Object get();
}
