/*
 * Implements one FlowSource whose collect behaviour is chosen by mode, with next and flow holding
 * operands specific to that mode. Mode 0 runs a start action on a checked collector and then
 * collects the upstream. Mode 1 collects the upstream while catching errors and hands any caught
 * throwable to a handler. Mode 2 forwards through a ForwardingCollector, mode 3 collects another
 * chain and swallows only its own abort, modes 4 and 5 combine an array of flows, and any other
 * mode maps values into a target. Resumable modes keep their locals in a continuation of their own
 * and dispatch on its label, so collect is also their resume entry point.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class FallbackChain(val next: Any?, val flow: Any?, val mode: Byte) : FlowSource {
    /**
     * Takes the upstream first and the action second, storing them swapped into flow and next.
     */
    constructor(u: FlowSource, h: FlowAction, b: Byte) : this(h, u, b)

    // Each resumable mode keeps its state in its own continuation; a set sign bit on the label marks a resumption.
    override fun collect(l: FlowCollector<Any?>?, uo: ContinuationImpl?): Any? {
        val a = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (mode) {
            0.toByte() -> {
                val c = if (uo is StartCollectContinuation && (uo.label and Int.MIN_VALUE) != 0) {
                    // Clearing the flag leaves the stored label to choose where to resume.
                    uo.label -= Int.MIN_VALUE
                    uo
                } else {
                    StartCollectContinuation(this, uo)
                }
                val h = c.result
                var collector = l
                val k: FallbackChain
                val m: BaseContinuation
                when (c.label) {
                    0 -> {
                        Coroutines.throwOnFailure(h)
                        // The start action sees a CheckedCollector wrapping the caller's collector
                        // and the saved context, and it is released whether the action throws or
                        // finishes.
                        val fd = CheckedCollector(collector, Objects.requireNonNull(c.savedContext))
                        val o = try {
                            val startAction = next as StartAction
                            // Locals are saved and the label set to 1 before the call, so a
                            // suspended action resumes in branch 1 with them restored.
                            c.owner = this
                            c.collector = collector
                            c.checked = fd
                            c.label = 1
                            startAction.invoke(fd, c)
                        } catch (e: Throwable) {
                            fd.release()
                            throw e
                        }
                        if (o == suspended) {
                            return suspended
                        }
                        k = this
                        m = fd
                    }
                    1 -> {
                        m = c.checked
                        collector = c.collector
                        k = c.owner
                        try {
                            Coroutines.throwOnFailure(h)
                        } catch (e: Throwable) {
                            m.release()
                            throw e
                        }
                    }
                    2 -> {
                        Coroutines.throwOnFailure(h)
                        return a
                    }
                    else -> {
                        // Any other label means the continuation was resumed in a state collect
                        // never set.
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Released on every path out of the start action, before the upstream is collected
                // directly into the original collector.
                m.release()
                val upstream = k.flow as FlowSource
                // Saved fields are cleared before the final collect, and label 2 makes the next
                // resume simply finish.
                c.owner = null
                c.collector = null
                c.checked = null
                c.label = 2
                if (upstream.collect(collector, c) != suspended) {
                    return a
                }
                return suspended
            }
            1.toByte() -> {
                val e1 = if (uo is CatchCollectContinuation && (uo.label and Int.MIN_VALUE) != 0) {
                    uo.label -= Int.MIN_VALUE
                    uo
                } else {
                    CatchCollectContinuation(this, uo)
                }
                var h = e1.result
                var collector = l
                var d = this
                when (e1.label) {
                    0 -> {
                        Coroutines.throwOnFailure(h)
                        val u = flow as FlowSource
                        e1.owner = this
                        e1.collector = collector
                        e1.label = 1
                        // The result is either a Throwable or null, and it reaches h now or as the
                        // resumed result in branch 1.
                        h = Coroutines.catchErrors(u, collector, e1)
                        if (h == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = e1.collector
                        d = e1.owner
                        Coroutines.throwOnFailure(h)
                    }
                    2 -> {
                        Coroutines.throwOnFailure(h)
                        return a
                    }
                    else -> {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Null means the upstream completed without error, so the handler is not called.
                val e2 = h as Throwable? ?: return a
                val handler = d.next as ErrorHandler
                // Saved fields are cleared and the label set to 2 before the handler runs, so
                // resuming after it only finishes.
                e1.owner = null
                e1.collector = null
                e1.label = 2
                if (handler.handle(collector, e2, e1) != suspended) {
                    return a
                }
                return suspended
            }
            2.toByte() -> {
                // A fresh ValueRef is made for each collection and shared with the
                // ForwardingCollector. The caller's continuation is passed straight through
                // because this mode keeps no state of its own.
                val j = ValueRef()
                val o = (flow as FlowSource).collect(ForwardingCollector(j, l, next as Invokable, 1.toByte()), uo)
                return if (o == suspended) o else a
            }
            3.toByte() -> {
                val l1 = if (uo is AbortableCollectContinuation && (uo.label and Int.MIN_VALUE) != 0) {
                    uo.label -= Int.MIN_VALUE
                    uo
                } else {
                    AbortableCollectContinuation(this, uo)
                }
                val h = l1.result
                val k: WrappingCollector
                val a2: FlowAbortedException
                when (l1.label) {
                    0 -> {
                        Coroutines.throwOnFailure(h)
                        val upstream = next as FallbackChain
                        // flow serves as the collector state and next as the inner chain; the
                        // WrappingCollector is remembered so an abort can be matched to it.
                        k = WrappingCollector(flow as CollectorState, l, 1.toByte())
                        a2 = try {
                            l1.collector = k
                            l1.label = 1
                            // Completion or suspension returns at once, and only a
                            // FlowAbortedException falls through to the owner check.
                            return if (upstream.collect(k, l1) == suspended) suspended else a
                        } catch (e: FlowAbortedException) {
                            e
                        }
                    }
                    1 -> {
                        k = l1.collector
                        // On resumption a delivered FlowAbortedException is caught the same way;
                        // any other failure propagates.
                        a2 = try {
                            Coroutines.throwOnFailure(h)
                            return a
                        } catch (e: FlowAbortedException) {
                            e
                        }
                    }
                    else -> {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // An abort raised by another collector is not ours to swallow.
                if (a2.owner != k) {
                    throw a2
                }
                return a
            }
            // Modes 4 and 5 both combine the flows in next; mode 4 wraps flow as a
            // CombineTransform with step tag 1, and mode 5 as a CombineMapper with tag 2.
            4.toByte() -> {
                val flows = next as Array<out Flow<Any?>>
                val o = Combiner.combine(uo, l, CombineStep(null, flow as CombineTransform, 1.toByte()), flows)
                return if (o == suspended) o else a
            }
            5.toByte() -> {
                val flows = next as Array<out Flow<Any?>>
                val o = Combiner.combine(uo, l, CombineStep(null, flow as CombineMapper, 2.toByte()), flows)
                return if (o == suspended) o else a
            }
            else -> {
                val a2 = if (uo is ForwardCollectContinuation && (uo.label and Int.MIN_VALUE) != 0) {
                    uo.label -= Int.MIN_VALUE
                    uo
                } else {
                    ForwardCollectContinuation(this, uo)
                }
                val h = a2.result
                when (a2.label) {
                    0 -> {
                        Coroutines.throwOnFailure(h)
                        val upstream = next as CollectTarget
                        // Each upstream value reaches l through a WrappingCollector built with the
                        // Mapper in flow.
                        val j = WrappingCollector(l, flow as Mapper)
                        a2.label = 1
                        if (upstream.collect(j, a2) == suspended) {
                            return suspended
                        }
                    }
                    // On resumption only a failure matters; otherwise collection ends with Unit.
                    1 -> Coroutines.throwOnFailure(h)
                    else -> {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return a
            }
        }
    }
}
