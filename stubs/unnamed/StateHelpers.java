// Stand-in for the Compose runtime's state factories (renamed; same helpers as StateFactory).
package unnamed;

public class StateHelpers extends StateFactory {
}
