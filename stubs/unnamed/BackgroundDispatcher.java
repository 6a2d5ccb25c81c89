// Stand-in for kotlinx.coroutines.Dispatchers.Default (renamed): a dispatcher running blocks on its own pool of threads.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundDispatcher extends Dispatcher {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher("DefaultDispatcher", Math.max(2, Runtime.getRuntime().availableProcessors()));

    public final String name;
    public final ExecutorService executor;
    // Marks the pool's threads, so work already on one runs on without another dispatch.
    private final ThreadLocal<Boolean> onPool = new ThreadLocal<>();

    public BackgroundDispatcher(String name, int threads) {
        this.name = name;
        int[] count = {0};
        this.executor = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(() -> {
                onPool.set(Boolean.TRUE);
                runnable.run();
            }, name + "-worker-" + (++count[0]));
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        // This is true only off the pool, so a block coming from a pool thread runs in place,
        // whereas kotlinx's Dispatchers.Default always dispatches.
        return onPool.get() == null;
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers." + name;
    }
}
