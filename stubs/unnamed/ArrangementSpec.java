// Stand-in for Compose foundation's Arrangement marker interface (renamed); the arranging is in HorizontalArrangement.
package unnamed;

public interface ArrangementSpec {
}
