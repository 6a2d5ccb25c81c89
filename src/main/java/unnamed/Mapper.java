/*
 * Declares resolving a value in a ResolverScope and transforming a value alone.
 */
package unnamed;

public interface Mapper {
    Object resolve(ResolverScope scope, Object obj);

    Object transform(Object obj);
}
