// Stand-in for Compose animation's Transition.Segment (renamed): the states a transition goes between.
package unnamed;

public interface TransitionKey {
    Object from();

    Object to();
}
