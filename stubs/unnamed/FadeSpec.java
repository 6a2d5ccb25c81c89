// Stand-in for a fade of a subcomposition from an alpha (renamed).
package unnamed;

public final class FadeSpec {
    public final Subcomposer subcomposer;
    public float alpha;

    public FadeSpec(Subcomposer subcomposer, float alpha) {
        this.subcomposer = subcomposer;
        this.alpha = alpha;
    }
}
