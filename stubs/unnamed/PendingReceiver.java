// Stand-in for a request offered to a shared flow by the renamed copy (the value only travels; collectors interpret it).
package unnamed;

public interface PendingReceiver {
}
