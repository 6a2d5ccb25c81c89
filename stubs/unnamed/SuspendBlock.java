// Stand-in for kotlin.jvm.functions.Function2 (renamed): a two-argument function (suspend lambdas take receiver and continuation).
package unnamed;

public interface SuspendBlock extends kotlin.jvm.functions.Function2<Object, Object, Object>, Block {
}
