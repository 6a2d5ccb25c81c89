// Stand-in for Compose foundation's text classification provider interface (renamed).
package unnamed;

public interface TextClassificationSource {
}
