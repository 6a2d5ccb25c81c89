// Stand-in for DispatchAction's result code (renamed "Result"; that name would shadow kotlin.Result in every .kt of the package).
package unnamed;

public final class ActionResult {
    public final byte code;

    public ActionResult(byte code) {
        this.code = code;
    }
}
