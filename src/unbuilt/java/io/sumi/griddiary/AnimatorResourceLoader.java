/*
 * Defines fixed easing presets and a table that maps Android interpolator resource IDs to easing
 * curves. It also parses animator XML resources into ParsedAnimator objects. loadAnimator reads
 * the root element of the resource and chooses the parser from its tag name. A set tag goes to
 * AnimatorXml.parseSet and an objectAnimator tag to AnimatorXml.parseObjectAnimator. Any other tag
 * fails.
 */
package io.sumi.griddiary;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.BounceInterpolator;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public abstract class AnimatorResourceLoader {
    public static final PresetEasing accelerateInterpolator;
    public static final InterpolatorEasing bounceInterpolator;
    public static final PresetEasing decelerateInterpolator;
    public static final PresetEasing linearInterpolator;
    public static final HashMap interpolatorsByResId;

    static {
        accelerateInterpolator = new PresetEasing(0);
        decelerateInterpolator = new PresetEasing(1);
        // Unlike the other three presets, this one adapts the platform BounceInterpolator instead
        // of taking a numeric preset code.
        bounceInterpolator = new InterpolatorEasing(new BounceInterpolator());
        linearInterpolator = new PresetEasing(2);
        // Sized for the eight pairs added below.
        HashMap map = new HashMap<>(MapUtil.capacityFor(8));
        // Some resource IDs appear twice, but each repeat carries the same curve as its first
        // entry, so lookups do not depend on insertion order.
        MapUtil.putPairs(map, new ValuePair[]{new ValuePair(Integer.valueOf(android.R.anim.linear_interpolator), EasingCurves.linearEasing), new ValuePair(Integer.valueOf(android.R.interpolator.fast_out_linear_in), EasingCurves.fastOutLinearIn), new ValuePair(Integer.valueOf(android.R.interpolator.fast_out_slow_in), EasingCurves.standardEasing), new ValuePair(Integer.valueOf(android.R.interpolator.linear), EasingCurves.linearEasing), new ValuePair(Integer.valueOf(android.R.interpolator.linear_out_slow_in), EasingCurves.linearOutSlowIn), new ValuePair(Integer.valueOf(android.R.interpolator.fast_out_linear_in), EasingCurves.fastOutLinearIn), new ValuePair(Integer.valueOf(android.R.interpolator.fast_out_slow_in), EasingCurves.standardEasing), new ValuePair(Integer.valueOf(android.R.interpolator.linear_out_slow_in), EasingCurves.linearOutSlowIn)});
        interpolatorsByResId = map;
    }

    /**
     * Resolves the animator resource with the given ID against the theme and resources passed in,
     * and returns the parsed tree.
     */
    public static final ParsedAnimator loadAnimator(int i, Resources.Theme theme, Resources resources) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(i);
        // The attribute set is a view over the parser itself, so it reports the attributes of
        // whatever element the parser is on.
        AttributeSet attributeSetAsAttributeSet = Xml.asAttributeSet(xml);
        // Positions the parser at the root element so that getName below returns the root tag.
        XmlParsing.moveToStartTag(xml);
        String name = xml.getName();
        if ("set".equals(name)) {
            return AnimatorXml.parseSet(theme, resources, xml, attributeSetAsAttributeSet);
        }
        // A root such as alpha or translate reaches this branch and throws, with the tag name in
        // the message.
        if (!"objectAnimator".equals(name)) {
            throw new XmlPullParserException("Unknown tag: " + xml.getName());
        }
        return AnimatorXml.parseObjectAnimator(theme, resources, xml, attributeSetAsAttributeSet);
    }
}
