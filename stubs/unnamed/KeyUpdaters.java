// Stand-in for the Compose runtime's Updater (renamed; same helpers as Updaters).
package unnamed;

public class KeyUpdaters extends Updaters {
}
