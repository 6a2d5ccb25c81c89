// Stand-in for the Compose runtime composer's Empty sentinel type (renamed; implemented by EmptyMarker).
package unnamed;

public interface EmptyValue {
}
