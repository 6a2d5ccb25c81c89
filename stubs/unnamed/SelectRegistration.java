// Stand-in for the registration of a select clause with a mutex (renamed): what the clause hands the lock.
package unnamed;

public interface SelectRegistration {
}
