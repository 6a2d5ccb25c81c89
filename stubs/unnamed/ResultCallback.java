// Stand-in for a render result callback (renamed).
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
