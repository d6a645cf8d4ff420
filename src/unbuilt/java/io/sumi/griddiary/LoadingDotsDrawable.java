/*
 * Composite loading drawable whose look is fixed by the variant number. createChildren builds the
 * child dot animators, applyAnimations adjusts their delays, onBoundsChange lays them out in the
 * padded bounds, drawChildren paints them and createAnimator supplies the drawable's own animator.
 * Unhandled variants fall back to the superclass, except in createChildren, whose default makes
 * five dots. Branches index children directly, so the child counts must match across methods.
 */
package io.sumi.griddiary;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import io.sentry.android.core.internal.util.AnimatorBuilder;

public final class LoadingDotsDrawable extends CompositeDrawable {

    /**
     * Final, so children, delays and layout keep using one consistent branch.
     */
    public final int variant;

    public LoadingDotsDrawable(int variant) {
        this.variant = variant;
    }

    @Override
    public ValueAnimator createAnimator() {
        switch (variant) {
            case 0: {
                AnimatorBuilder builder = new AnimatorBuilder(this);
                // Runs from 0 to 360 linearly over 2000 ms, an even 180 units per second.
                builder.setKeyframes(new float[]{0.0f, 1.0f}, DotsAnimator.ANIMATED_PROPERTY, new Integer[]{0, 360});
                builder.duration = 2000L;
                builder.interpolator = new LinearInterpolator();
                ValueAnimator animator = builder.build();

                return animator;
            }
            default:
                return super.createAnimator();
        }
    }

    @Override
    public void applyAnimations(DotsAnimator... animators) {
        DotsAnimator[] animator;
        int end;
        int j;
        int i;
        // Slots 1 and 2 are written directly. Variants 0, 2 and 7 rely on the two children and
        // variant 6 on the three children that createChildren gives them.
        switch (variant) {
            case 0:
                // From API 24 the second pulse waits 1000 ms; below it the value -1000 is stored
                // instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    animators[1].delay = 1000;
                } else {
                    animators[1].delay = -1000;
                }
                return;
            // Same delays as variant 0.
            case 2:
                if (Build.VERSION.SDK_INT >= 24) {
                    animators[1].delay = 1000;
                } else {
                    animators[1].delay = -1000;
                }
                return;
            // The counter is incremented before use, so the first child gets 200, not 0: three
            // children get 200, 400 and 600.
            case 4:
                animator = animators;
                i = 0;
                end = animators.length;
                for (j = 0; j < end; ++j) {
                    DotsAnimator mDotsAnimator = animator[j];
                    ++i;
                    mDotsAnimator.delay = i * 200;
                }
                return;
            // Same staggering as variant 4, applied to the PulseDotAnimator children.
            case 5:
                animator = animators;
                i = 0;
                end = animators.length;
                for (j = 0; j < end; ++j) {
                    DotsAnimator mDotsAnimator = animator[j];
                    ++i;
                    mDotsAnimator.delay = i * 200;
                }
                return;
            // The first child keeps the delay it was created with.
            case 6:
                animators[1].delay = 160;
                animators[2].delay = 320;
                return;
            // Last case, so control leaves the switch without a return. Variants 1, 3 and 8 set
            // nothing here because createChildren already gave them delays.
            case 7:
                if (Build.VERSION.SDK_INT < 24) {
                    animators[1].delay = -900;
                }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        int i;
        Rect contentBounds;
        int i3;
        int first;
        switch (variant) {
            case 0: {
                super.onBoundsChange(bounds);
                Rect contentBoundsx = DotsAnimator.padded(bounds);
                // Each child is a square with a side of 60 percent of the padded width. With width
                // 100 both are 60 by 60, the first pinned top-right and the second bottom-right.
                i = (int) ((float) contentBoundsx.width() * 0.6f);

                DotsAnimator f = this.getChild(0);
                i3 = contentBoundsx.right;
                int i2 = contentBoundsx.top;
                f.setBounds(i3 - i, i2, i3, i2 + i);

                f = this.getChild(1);
                i3 = contentBoundsx.right;
                int bottom = contentBoundsx.bottom;
                f.setBounds(i3 - i, bottom - i, i3, bottom);

                return;
            }
            case 1: {
                super.onBoundsChange(bounds);
                contentBounds = DotsAnimator.padded(bounds);
                // Lays out a 3 by 3 grid. Child i takes column i % 3 and row i / 3, so in a 100 by
                // 100 area child 5 sits at offsets 66 and 33.
                int i1 = (int) ((float) contentBounds.width() * 0.33f);
                int column = (int) ((float) contentBounds.height() * 0.33f);

                for (i = 0; i < this.getChildCount(); ++i) {
                    i3 = i % 3;
                    first = i / 3;
                    int x1 = contentBounds.left + i3 * i1;
                    int top1 = contentBounds.top + first * column;

                    this.getChild(i).setBounds(x1, top1, x1 + i1, top1 + column);
                }
                return;
            }
            case 3: {
                super.onBoundsChange(bounds);
                contentBounds = DotsAnimator.padded(bounds);
                // Every child gets the same square from the padded top-left corner, half the
                // shorter side plus one on each side.
                int dimen = Math.min(contentBounds.width(), contentBounds.height()) / 2;
                int left1 = contentBounds.left + dimen + 1;
                int top1 = contentBounds.top + dimen + 1;

                for (i = 0; i < this.getChildCount(); ++i) {
                    DotsAnimator f = this.getChild(i);
                    f.setBounds(contentBounds.left, contentBounds.top, left1, top1);
                    // Read after setBounds so the pivot is the new bottom-right corner, which
                    // drawChildren rotates around the center.
                    f.pivotX = f.bounds.right;
                    f.pivotY = f.bounds.bottom;
                }
                return;
            }
            case 6: {
                super.onBoundsChange(bounds);
                contentBounds = DotsAnimator.padded(bounds);
                // Dots have radius width / 8 and are centered vertically. Width 96 gives radius 12
                // and lefts at 0, 32 and 64, each dot 24 wide.
                int radius = contentBounds.width() / 8;
                int top1 = contentBounds.centerY() - radius;
                int bottom1 = contentBounds.centerY() + radius;

                for (i = 0; i < this.getChildCount(); ++i) {
                    int left1 = contentBounds.left + contentBounds.width() * i / 3;

                    this.getChild(i).setBounds(left1, top1, left1 + radius * 2, bottom1);
                }
                return;
            }
            case 7: {
                // Unlike the other cases, the superclass receives the padded bounds rather than
                // the raw ones.
                contentBounds = DotsAnimator.padded(bounds);
                super.onBoundsChange(contentBounds);

                // Every child gets the same quarter-size box in the padded top-left corner.
                for (i = 0; i < this.getChildCount(); ++i) {
                    DotsAnimator f = this.getChild(i);
                    i3 = contentBounds.left;
                    int i1 = contentBounds.top;
                    first = contentBounds.left + contentBounds.width() / 4;
                    int top1 = contentBounds.top;

                    f.setBounds(i3, i1, first, top1 + contentBounds.height() / 4);
                }
                return;
            }
            case 8: {
                super.onBoundsChange(bounds);
                contentBounds = DotsAnimator.padded(bounds);
                // Each child sits in an equal slot, inset by a fifth of it. With width 100 and
                // five children: slots 20, insets 4, widths 100 / 5 * 3 / 5 = 12.
                first = contentBounds.width() / this.getChildCount();
                int dimen = contentBounds.width() / 5 * 3 / 5;

                for (i3 = 0; i3 < this.getChildCount(); ++i3) {
                    DotsAnimator f = this.getChild(i3);
                    int x1 = contentBounds.left + first * i3 + first / 5;

                    f.setBounds(x1, contentBounds.top, x1 + dimen, contentBounds.bottom);
                }
                return;
            }
            default: {
                super.onBoundsChange(bounds);
            }
        }
    }

    @Override
    public void drawChildren(Canvas canvas) {
        Rect contentBounds;
        switch (variant) {
            case 3: {
                contentBounds = DotsAnimator.padded(this.getBounds());

                // Restoring after each child keeps the rotations of 45, 135, 225 and 315 degrees
                // from adding up.
                for (int i = 0; i < this.getChildCount(); ++i) {
                    int save = canvas.save();
                    canvas.rotate(i * 90 + 45, (float) contentBounds.centerX(), (float) contentBounds.centerY());
                    DotsAnimator childx = this.getChild(i);
                    childx.draw(canvas);
                    canvas.restoreToCount(save);
                }
                return;
            }
            default: {
                super.drawChildren(canvas);
            }
        }
    }

    @Override
    public final DotsAnimator[] createChildren() {
        int i;
        int[] delays;
        switch (variant) {
            case 0: {
                return new DotsAnimator[]{new PulseAnimator(0), new PulseAnimator(0)};
            }
            case 1: {
                ScaleDotAnimator[] animators = new ScaleDotAnimator[9];
                // Delays rise by 100 per step right or up in the grid: child 6 at bottom-left
                // starts at 0, child 2 at top-right at 400.
                delays = new int[]{200, 300, 400, 100, 200, 300, 0, 100, 200};

                for (i = 0; i < 9; ++i) {
                    ScaleDotAnimator mChild = animators[i] = new ScaleDotAnimator(0);
                    mChild.delay = delays[i];
                }
                return animators;
            }
            case 2: {
                return new DotsAnimator[]{new PulseAnimator(2), new PulseAnimator(2)};
            }
            case 3: {
                ScaleDotAnimator[] animators = new ScaleDotAnimator[4];

                for (i = 0; i < 4; ++i) {
                    ScaleDotAnimator mChild = new ScaleDotAnimator(1);
                    // Delays are 0 to 900 in steps of 300 from API 24, otherwise the same minus
                    // 1200.
                    mChild.setAlpha(0);
                    mChild.rotation = -180;
                    animators[i] = mChild;
                    if (Build.VERSION.SDK_INT >= 24) {
                        mChild.delay = i * 300;
                    } else {
                        mChild.delay = i * 300 - 1200;
                    }
                }
                return animators;
            }
            case 4: {
                return new DotsAnimator[]{new PulseAnimator(4), new PulseAnimator(4), new PulseAnimator(4)};
            }
            case 5: {
                return new DotsAnimator[]{new PulseDotAnimator(), new PulseDotAnimator(), new PulseDotAnimator()};
            }
            case 6: {
                return new DotsAnimator[]{new PulseAnimator(6), new PulseAnimator(6), new PulseAnimator(6)};
            }
            case 7: {
                return new DotsAnimator[]{new SlideDotAnimator(0), new SlideDotAnimator(3)};
            }
            default: {
                // Also reached by variant 8. Delays run from 600 to 1000 from API 24, or from
                // -1200 to -800 below it.
                ScaleDotAnimator[] animators = new ScaleDotAnimator[5];
                for (i = 0; i < 5; ++i) {
                    ScaleDotAnimator mChild = new ScaleDotAnimator(3);
                    mChild.scale = 0.4f;
                    animators[i] = mChild;
                    if (Build.VERSION.SDK_INT >= 24) {
                        mChild.delay = i * 100 + 600;
                    } else {
                        mChild.delay = i * 100 - 1200;
                    }
                }
                return animators;
            }
        }
    }
}
