// Stand-in for Compose ui-text's SpanStyle font parts as the span applier reads them (renamed).
package unnamed;

/** A span's font weight, style, synthesis and feature settings; null = not set. */
public final class SpanParams {
    public final FontWeightValue weight;
    public final FontStyleValue style;
    public final SynthesisValue synthesis;
    public final FeatureValue feature;

    public SpanParams(FontWeightValue weight, FontStyleValue style, SynthesisValue synthesis, FeatureValue feature) {
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.feature = feature;
    }
}
