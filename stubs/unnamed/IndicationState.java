// Stand-in for a state-holder marker interface of Compose foundation (renamed; ToggleState implements it).
package unnamed;

public interface IndicationState {
}
