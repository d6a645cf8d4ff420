/*
 * Animates a color across a Boolean transition, taking the start color for the current state and
 * the end color for the target state from the inherited pending track list. The converter is
 * remembered per color space, so it is rebuilt only when the target color's space changes.
 */
package io.sumi.griddiary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class AnimatedVectorColorProvider : TrackFactory() {

@Composable
override fun create(activity: Transition<Boolean>, uniqueName: String, trackType: Int): ValueProvider2 {
val transitionSpec: @Composable (TransitionSegment) -> FiniteSpec = { createAnimationSpec(trackType) }
val colorSpace = pickColor(pending, activity.targetState).colorSpace
val typeConverter = remember(colorSpace) {
TwoWayConverter(ColorToVectorLambda.INSTANCE, ColorSpaceLambda(colorSpace, 11))
}
return AnimationHelper.animateTransition(
activity,
pickColor(pending, activity.currentState),
pickColor(pending, activity.targetState),
transitionSpec(activity.segment),
typeConverter
)
}


// At the end: last keyframe of the last holder; otherwise the first keyframe of the first holder.
internal fun pickColor(trackList: List<NamedBase>, atEnd: Boolean): Color {
// Throws if the list is empty, a holder is not a ColorTrack, or its keyframe value is not a Color.
return if (atEnd) {
(trackList.last().holder as ColorTrack).values.last().value as Color
} else {
(trackList.first().holder as ColorTrack).values.first().value as Color
}
}
}
