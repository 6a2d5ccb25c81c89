// Stand-in for Compose layout's Measured (renamed): a measured child and its parent data.
package unnamed;

public interface MeasuredItem {
    Object parentData();
}
