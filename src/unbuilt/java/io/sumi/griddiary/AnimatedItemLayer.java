/*
 * Keeps one animated item state per event in a map and draws them all. applyUpdate marks every
 * stored state finished, stores a new state under the event and launches a coroutine job for it.
 * drawItems walks the same map on each draw, interpolating each item's radius, centre and alpha
 * from its animations. markFinished removes and completes one state, while clearAll drops every
 * state without completing any.
 */
package io.sumi.griddiary;

public final class AnimatedItemLayer extends ViewController {

    /**
     * Map from event to ItemState whose metadata packs eight one-byte slot markers into each long,
     * with the matching entry at values[group * 8 + slot].
     */
    public final ItemStateMap states = new ItemStateMap();

    public AnimatedItemLayer(
            FlowCollector scope,
            boolean timed,
            float startScale,
            ItemCallback2 timeSource,
            ResourceSupplier radiusProvider
    ) {
        super(scope, timed, startScale, timeSource, radiusProvider);
    }

    @Override
    public final void clearAll() {
        states.clear();
    }

    /**
     * Earlier states are finished but stay in the map, so drawItems keeps drawing them until
     * markFinished removes them; only then is the new state added and started.
     */
    @Override
    public final void applyUpdate(CompleteEvent ev, long now, float alpha) {
        ItemStateMap states = this.states;
        Object[] values = states.values;
        long[] metadata = states.metadata;
        // Index of the last group scanned: a metadata array of length 3 gives groups 0 and 1,
        // which cover slots 0 to 14.
        int lastGroup = metadata.length - 2;
        // Finish every running item; a control byte below 0x80 marks a filled slot
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Per byte, the expression keeps the high bit only when that bit is set and the
                // bit below it is clear; the constant equals 0x8080808080808080L, so a group whose
                // eight markers all match that pattern has no byte below 0x80 and is skipped.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 while group is below lastGroup and 7 for the last group: there ~0 is
                    // -1, and -1 >>> 31 is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & slots) < 128L) {
                            int index = (group << 3) + slot;
                            ItemState state = (ItemState) values[index];
                            state.finished.setValue(true);
                            state.completer.complete(UnitValue.INSTANCE);
                        }
                        slots >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so reaching it ends the
                    // walk.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        // Timed states get a DurationValue made from the event time; untimed ones get null in its
        // place.
        ItemState state = new ItemState(timed ? new DurationValue(ev.time) : null, alpha, timed);
        states.set(ev, state);

        // The job receives the new state, this layer and the event, and is launched in the layer's
        // scope before StateHolder.notifyChanged is called for this layer.
        ScopedFlowRunner job = new ScopedFlowRunner(state, this, ev, null);
        CoroutineLauncher.launch(getScope(), null, null, job, 3);
        StateHolder.notifyChanged(this);
    }

    @Override
    public final void drawItems(DelegatingDrawScope scope) {
        // Nothing is drawn while the supplied alpha is exactly 0.
        float alpha = ((RippleAlphaValues) ((ResourceSupplier) supplier).invoke()).alpha;
        if (alpha == 0f) return;

        ItemStateMap states = this.states;
        Object[] values = states.values;
        long[] metadata = states.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup < 0) return;

        // Draw every filled slot of the map, scanning eight control bytes per group
        int group = 0;
        while (true) {
            long slots = metadata[group];
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    if ((0xffL & slots) < 128L) {
                        int index = (group << 3) + slot;
                        ItemState state = (ItemState) values[index];
                        // Colour from timeSource.now() with the supplied alpha applied; its own
                        // alpha is scaled by baseAlpha further down.
                        long color = ColorValues.withAlpha(timeSource.now(), alpha);
                        // Radius is computed once, on the first draw, as 0.3 of the larger side: a
                        // 200 by 100 size gives 60, which later draws reuse even if the size
                        // changes.
                        if (state.radius == null) {
                            long size = scope.size();
                            float defaultRadius = RippleMetrics.defaultRadius;
                            state.radius = Math.max(
                                    SizeMath.width(size),
                                    SizeMath.height(size)
                            ) * 0.3f;
                        }

                        CanvasScope drawScope = scope.drawScope;
                        if (state.from == null)
                            state.from = new DurationValue(drawScope.getCenter());

                        // Start and end points are also fixed at the first draw: the draw scope's
                        // centre, and half the width and height of the size.
                        if (state.to == null)
                            state
                                    .to = new DurationValue(AppDatabaseHolder.pack(
                                            SizeMath.width(scope.size()) / 2f,
                                            SizeMath.height(scope.size()) / 2f
                                    ));

                        // A state that is finished and not cancelled draws at full strength;
                        // otherwise the fade animation's current value sets it.
                        float baseAlpha =
                                (((Boolean) state.finished.getValue()).booleanValue()
                                        && !((Boolean) state.cancelled.getValue()).booleanValue())
                                        ? 1f
                                        : ((Number) state.fadeAnimation.current()).floatValue();

                        // Radius, x and y are each interpolated with FloatMath.lerp, using the
                        // current values of the scale and move animations.
                        float eased = FloatMath.lerp(
                                state.radius.floatValue(),
                                state.startScale,
                                ((Number) state.scaleAnimation.current()).floatValue()
                        );

                        float cx = FloatMath.lerp(
                                DurationValue.xOf(state.from.value),
                                DurationValue.xOf(state.to.value),
                                ((Number) state.moveAnimation.current()).floatValue()
                        );
                        float cy = FloatMath.lerp(
                                DurationValue.yOf(state.from.value),
                                DurationValue.yOf(state.to.value),
                                ((Number) state.moveAnimation.current()).floatValue()
                        );
                        long rendered = AppDatabaseHolder.pack(cx, cy);
                        // The colour's alpha is multiplied by baseAlpha: 0.4 times 0.5 draws at
                        // 0.2.
                        long finalColor = ColorValues.withAlpha(color, ColorValues.alphaOf(color) * baseAlpha);

                        // Timed items are drawn inside a saved canvas state whose layer bounds
                        // cover the full size; untimed ones are drawn straight onto the scope.
                        if (state.timed) {
                            float w = SizeMath.width(scope.size());
                            float h = SizeMath.height(scope.size());
                            ZipArchiver canvas = drawScope.canvas;
                            long transform = canvas.saveState();
                            canvas.getTransformer().apply();
                            try {
                                ((CanvasLayer) canvas.layer).setBounds(
                                        0f, 0f, w, h, 1
                                );
                                BundleUtils.renderItem(
                                        scope,
                                        finalColor,
                                        eased,
                                        rendered,
                                        120
                                );
                            } finally {
                                // Runs in finally, so resetAndSet receives the saved transform
                                // even when rendering throws.
                                FilePathUtils.resetAndSet(canvas, transform);
                            }
                        } else {
                            BundleUtils.renderItem(
                                    scope,
                                    finalColor,
                                    eased,
                                    rendered,
                                    120
                            );
                        }
                    }
                    slots >>= 8;
                }
                if (slotCount != 8) {
                    return;
                }
            }
            if (group == lastGroup) {
                return;
            }
            group++;
        }
    }


    /**
     * Unknown events are ignored; a known one leaves the map, is marked finished and has its
     * completer completed, so it is no longer drawn.
     */
    @Override
    public final void markFinished(CompleteEvent ev) {
        ItemState state = (ItemState) states.remove(ev);
        if (state == null) return;
        state.finished.setValue(true);
        state.completer.complete(UnitValue.INSTANCE);
    }

}
