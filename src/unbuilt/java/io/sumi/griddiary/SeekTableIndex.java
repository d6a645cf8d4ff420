/*
 * Turns a line count into layout constraints by modelling text height as linear in lines: a
 * first-line height plus a fixed step per extra line. Both coefficients are measured from sample
 * one- and two-line paragraphs on the first call to constrain and cached per instance, with NaN
 * marking them unset.
 */
package io.sumi.griddiary;

public final class SeekTableIndex {
    public static SeekTableIndex instance;

    public final LayoutDirection trackFormat;
    public final Scope3 sampleInfo;
    public final ScreenDensity dataSource;
    public final Marker6 loader;
    public final Scope3 ratioTable;
    // Height of a single line, measured once and cached.
    public float interceptCache;
    // Extra height of each line after the first, measured once and cached.
    public float slopeCache;

    public SeekTableIndex(LayoutDirection trackFormat, Scope3 sampleInfo, ScreenDensity dataSource, Marker6 loader) {
        this.trackFormat = trackFormat;
        this.sampleInfo = sampleInfo;
        this.dataSource = dataSource;
        this.loader = loader;
        // Resolved once from sampleInfo and trackFormat and reused for every measurement.
        ratioTable = ModalBottomSheetFactory.resolveStyle(sampleInfo, trackFormat);
        slopeCache = Float.NaN;
        interceptCache = Float.NaN;
    }

    public final long constrain(int lineCount, long constraints) {
        float intercept = this.interceptCache;
        float slope = this.slopeCache;
        boolean interceptMissing = Float.isNaN(intercept);
        int height = 0;
        // Measurement runs on the first call even when lineCount is 1, and that case then ignores
        // the cached values.
        if (interceptMissing || Float.isNaN(slope)) {
            // Measure one and two lines to derive the first-line height and the per-line step.
            String oneLine = SampleTexts.singleLine;
            long looseConstraints = ConstraintsFactory.createDefault(0, 0, 15);
            ScreenDensity density = this.dataSource;
            intercept = ParagraphBuilder.build(oneLine, this.ratioTable, looseConstraints, density, loader, null, 1, 96).getHeight();
            String twoLines = SampleTexts.twoLines;
            long twoLineConstraints = ConstraintsFactory.createDefault(0, 0, 15);
            // The step is the two-line height minus the one-line height; for example, 38 minus 20
            // gives 18.
            slope = ParagraphBuilder.build(twoLines, this.ratioTable, twoLineConstraints, density, loader, null, 2, 96).getHeight() - intercept;
            this.interceptCache = intercept;
            this.slopeCache = slope;
        }
        if (lineCount != 1) {
            // With intercept 20 and slope 18, three lines give round(56) = 56. Negatives fall back
            // to 0, and the result is capped at maxHeight, so a maxHeight of 50 yields 50.
            int rounded = Math.round(slope * (lineCount - 1) + intercept);
            if (rounded >= 0) {
                height = rounded;
            }
            int heightLimit = ConstraintValues.maxHeight(constraints);
            if (height > heightLimit) {
                height = heightLimit;
            }
        } else {
            // A single line keeps the incoming minHeight unchanged.
            height = ConstraintValues.minHeight(constraints);
        }
        int maxHeight = ConstraintValues.maxHeight(constraints);
        // Widths and maxHeight pass through; only the minimum height is replaced.
        return ConstraintsFactory.create(ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints), height, maxHeight);
    }
}
