// Stand-in for Compose foundation's BringIntoViewRequester node (renamed): the responder it asks.
package unnamed;

public class ViewRequester {
    public final ScrollResponder responder;

    public ViewRequester(ScrollResponder responder) {
        this.responder = responder;
    }
}
