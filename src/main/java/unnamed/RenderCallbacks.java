/*
 * A callback contract for a renderer, covering creation, preparation with a target, frame,
 * viewport, config and two rectangles, start, pause, stop, reset, release, and error reporting.
 */
package unnamed;

public interface RenderCallbacks {
    void onPrepare(RenderTarget renderTarget, FrameInfo frameInfo, Viewport viewport, RenderConfig renderConfig, Rect firstRect, Rect secondRect);

    void onRelease();

    void onReset(RenderTarget renderTarget, RenderTarget otherTarget);

    void onStart();

    void onStop();

    void onPause();

    void onError(Rect rect);

    void onCreate(RenderTarget renderTarget, DrawContext drawContext, Scope scope, ResultCallback resultCallback);
}
