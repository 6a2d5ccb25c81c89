// Stand-in for Compose ui-graphics' ShaderBrush over a ready platform shader (renamed).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public class ShaderBrush extends Brush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }

    /** The shader for a size; a fixed shader ignores it. */
    public Shader createShader(long size) {
        return shader;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setColor(0xFF000000);
        paint.setAlpha(Math.round(alpha * 255f));
        paint.setShader(createShader(size));
    }
}
