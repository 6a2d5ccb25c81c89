// Stand-in for a holder of a pending result (renamed).
package unnamed;

public final class ResultSource {
    public Object result;

    public ResultSource(Object result) {
        this.result = result;
    }
}
