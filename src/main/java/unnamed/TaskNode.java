/*
 * Abstract node keyed by Alignment2.DEFAULT that can be looked up through chain tokens. resolve
 * and findAncestor accept either the shared DEFAULT token or a ChainLink that is this node's key
 * or points to it through next, and they ask the link's value to accept this node. newTask builds
 * a TaskQueue bound to this node at a given priority.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class TaskNode extends ScopeElement implements NodeCoordinator {
    /**
     * ROOT pairs a RevisionReader with Alignment2.DEFAULT as next, so it matches any node whose
     * key is DEFAULT in resolve and findAncestor.
     */
    public static final ChainLink ROOT;

    static {
        Alignment2 ALIGNMENT = Alignment2.DEFAULT;
        RevisionReader REVISION = new RevisionReader(25);
        ChainLink root = new ChainLink();
        root.value = REVISION;
        root.next = ALIGNMENT;
        // The fence orders the link's field writes before ROOT is published.
        VarHandle.storeStoreFence();
        ROOT = root;
    }

    public TaskNode() {
        super(0);
        this.key = Alignment2.DEFAULT;
    }

    public abstract void post(LayoutModifierChain context, Runnable block);

    /**
     * True for every instance except a DirectTaskNode.
     */
    public boolean accepts(LayoutModifierChain context) {
        return !(this instanceof DirectTaskNode);
    }

    /**
     * The priority is validated first, so an invalid value fails before anything is built. The
     * effect factory is this node when it is one, and the default instance otherwise.
     */
    public TaskNode newTask(int priority) {
        Base.validateParallelism(priority);
        TaskQueue worker = new TaskQueue();
        EffectFactory emitter = this instanceof EffectFactory
                ? (EffectFactory) this : null;
        if (emitter == null) emitter = DefaultEffectFactory.INSTANCE;
        worker.effectFactory = emitter;
        worker.dispatcher = this;
        worker.priority = priority;
        worker.queue = new PendingTaskQueue();
        worker.lock = new Object();
        VarHandle.storeStoreFence();
        return worker;
    }

    /**
     * Returns EmptyScope.INSTANCE when the token names this node, meaning the DEFAULT token, or a
     * matching ChainLink whose value accepts this node with a non-null result; in every other case
     * it returns this node unchanged.
     */
    @Override
    public final LayoutModifierChain resolve(Density2 token) {
        LayoutModifierChain scope = this;
        token.getClass(); // throw NullPointerException if null

        if (token instanceof ChainLink link) {
            Density2 current = this.key;
            if (current != link && link.next != current) {
                return this;
            }
            if ((NodeCoordinator) link.value.accept(this) == null) {
                return scope;
            }
        } else if (Alignment2.DEFAULT != token) {
            return scope;
        }

        scope = EmptyScope.INSTANCE;
        return scope;
    }

    @Override
    public final NodeCoordinator findAncestor(Density2 token) {
        token.getClass(); // throw NullPointerException if null

        if (token instanceof ChainLink link) {
            Density2 current = this.key;
            if (current != link && link.next != current) {
                return null;
            }
            NodeCoordinator entry = (NodeCoordinator) link.value.accept(this);
            if (entry != null) {
                return entry;
            }
        } else if (Alignment2.DEFAULT == token) {
            return this;
        }

        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@'
                + ViewUtils.hash(this);
    }
}
