// Stand-in for a renamed boxed result (value).
package unnamed;

public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
