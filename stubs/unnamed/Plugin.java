// Stand-in for the renamed library type a PluginFactory builds (no caller reads its members).
package unnamed;

public interface Plugin {
}
