// Stand-in for androidx.window's metrics source and its decorator (renamed).
package unnamed;

public final class MetricsSource {
    public DensityCompatHelper helper;
}
