/*
 * A modifier element carrying one layer-block function. create wraps it in a
 * BlockGraphicsLayerModifier, update moves it into an existing node, and equality and hashing
 * depend on that function alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ProducerElement extends ModifierNodeElement {
    public final Function1 producer;

    public ProducerElement(Function1 suspendFunction1) {
        this.producer = suspendFunction1;
    }

    @Override
    public final ModifierNode create() {
        return new BlockGraphicsLayerModifier(this.producer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProducerElement)) {
            return false;
        }
        Function1 other = ((ProducerElement) obj).producer;
        // Functions are compared by reference, so two distinct but equivalent lambdas make unequal
        // elements.
        if (this.producer != other) {
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        BlockGraphicsLayerModifier node = (BlockGraphicsLayerModifier) modifierNode;
        Function1 block = this.producer;

        Function1 newBlock = node.layerBlock = block;

        // Only an attached node's coordinator is told about the new block; a detached node only
        // stores it.
        if (node.node.isAttached) {
            NodeCoordinator wrapped = Flows.requireCoordinator(node,
                    2).wrapped;
            if (wrapped != null) {
                wrapped.setLayerBlock(newBlock, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.producer.hashCode();
    }
}
