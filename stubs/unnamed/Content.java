// Stand-in for the content type setContent takes (renamed): a composable of (composer, changed).
package unnamed;

public interface Content {
}
