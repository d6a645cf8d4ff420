/*
 * Channel-backed flow whose source is either a block function or an iterable of flows, fixed by
 * the constructor used. start, runBlock, copy and toString all branch on mode, and copy passes the
 * same source to the matching constructor, so a copy keeps its mode.
 */
package io.sumi.griddiary;

import java.util.Iterator;

// Mode 0 runs a single block, mode 1 collects each of the given flows.
public class BlockFlow extends BaseChannelFlow {
    public final int mode;
    public final Object source;

    @Override // io.sumi.griddiary.BaseChannelFlow
    public InboundChannel start(CoroutineScope2 scope) {
        switch (this.mode) {
            case 1: {
                // Mode 1 starts its own producer: it makes a channel of this.capacity with the
                // SUSPEND strategy, derives a context from the scope and this.context, and begins
                // a ProducerJob running a ProduceBlock over this flow; mode 0 uses the inherited
                // start.
                ProduceBlock block = new ProduceBlock(this, null);
                OverflowStrategy strategy = OverflowStrategy.SUSPEND;
                StartMode startMode = StartMode.DEFAULT;
                ChannelHandle channel = ChannelFactory.create(this.capacity, 4, strategy);
                Callback3 newContext = ContextUtils.newContext(scope, this.context);
                ProducerJob job = new ProducerJob(newContext, channel);
                job.begin(startMode, job, block);
                return job;
            }
            default:
                return super.start(scope);
        }
    }

    @Override // io.sumi.griddiary.BaseChannelFlow
    public Object runBlock(ProducerContext producer, ContinuationRef continuation) {
        switch (this.mode) {
            case 0: {
                Object result = ((BlockFunction) this.source).invoke(producer, continuation);
                // A suspension marker is passed back unchanged so the caller suspends; any other
                // result is replaced by UnitValue.INSTANCE.
                return result == SuspensionMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
            default: {
                SendingCollector collector = new SendingCollector(producer);
                Iterator iterator = ((Iterable) this.source).iterator();
                while (iterator.hasNext()) {
                    // Each flow gets its own launched coroutine, and all of them collect into the
                    // one shared collector that sends to the producer; the method returns once
                    // every coroutine is launched, not when they finish.
                    CoroutineBuilders.launch(producer, null, null, new CollectFlowRunner((FlowSource) iterator.next(), collector, null), 3);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override // io.sumi.griddiary.BaseChannelFlow
    public BaseChannelFlow copy(Callback3 context, int capacity, OverflowStrategy strategy) {
        switch (this.mode) {
            case 0:
                return new BlockFlow((BlockFunction) this.source, context, capacity, strategy);
            default:
                return new BlockFlow((Iterable) this.source, context, capacity, strategy);
        }
    }

    @Override // io.sumi.griddiary.BaseChannelFlow
    public String toString() {
        switch (this.mode) {
            case 0:
                return "block[" + this.source + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }

    public BlockFlow(BlockFunction block, Callback3 context, int capacity, OverflowStrategy strategy) {
        super(context, capacity, strategy);
        this.mode = 0;
        this.source = block;
    }

    public BlockFlow(Iterable flows, Callback3 context, int capacity, OverflowStrategy strategy) {
        super(context, capacity, strategy);
        this.mode = 1;
        this.source = flows;
    }
}
