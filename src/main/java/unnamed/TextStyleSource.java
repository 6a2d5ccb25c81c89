/*
 * Adds no members to StyleBase, so implementing it only tags a type with this interface.
 */
package unnamed;

public interface TextStyleSource extends StyleBase {
}
