// Stand-in for a renamed style value (CallbackDispatcher kind 24 takes one and does nothing).
package unnamed;

public interface StyleSpec {
}
