// Stand-in for Compose foundation's RowColumnParentData weight part (renamed; RowColumnParentData extends it).
package unnamed;

public class WeightData {
    public float weight;
    public boolean fill = true;
}
