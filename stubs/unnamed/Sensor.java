// Stand-in for the sensor a renamed occupancy sample was triggered by (its name and type).
package unnamed;

public final class Sensor {
    public final String name;
    public final int type;

    public Sensor(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "Sensor(" + name + ", type=" + type + ")";
    }
}
