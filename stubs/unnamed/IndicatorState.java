// Stand-in for the state IndicatorDefaults.indicator shows and crossfades between (renamed; no member is called).
package unnamed;

public interface IndicatorState {
}
