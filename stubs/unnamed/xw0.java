// Stand-in for an obfuscated indicator state type (renamed).
package unnamed;

public interface xw0 {
}
