/*
 * Collects viewer settings, starting either from ViewerDefaults.DEFAULT or from an existing
 * ViewerConfig, and build turns them into a new ViewerConfig. For each builder value left null,
 * build substitutes the matching default. It also records the raw builder values in a
 * ViewerSettings and passes on the same defaults, so a builder made from the result starts with
 * the same overrides.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ViewerConfigBuilder {

    public final Context context;
    public ViewerDefaults defaults;
    public Object tag;
    public FeatureFlags cookieStore;
    /**
     * Null when the source config had no extras; build then supplies EmptyMap.INSTANCE instead.
     */
    public final LinkedHashMap extras;
    public LayoutCallback headerLayout;
    public LayoutCallback footerLayout;
    public LayoutCallback toolbarLayout;
    public final PaddingElement leftPadding;
    public final PaddingElement rightPadding;
    public final PaddingElement topPadding;
    public SpacingSpec pageSpacing;
    public ZoomSpec zoomLevel;
    public ScrollSpec scrollMode;
    /**
     * Null when there are no error entries; build then supplies Errors.EMPTY instead.
     */
    public ErrorsBuilder error;

    public ViewerConfigBuilder(ViewerConfig config, Context context) {
        this.context = context;
        defaults = config.defaults;
        tag = config.tag;
        this.cookieStore = config.cookieStore;
        Map extrasMap = config.extras;
        // An empty extras map is kept as null rather than as an empty mutable map, and an empty
        // errors list is treated the same way below.
        extras = extrasMap.isEmpty() ? null : MapUtils.toMutableMap(extrasMap);
        ViewerSettings settings = config.settings;
        headerLayout = settings.headerLayout;
        footerLayout = settings.footerLayout;
        toolbarLayout = settings.toolbarLayout;
        leftPadding = settings.leftPadding;
        rightPadding = settings.rightPadding;
        topPadding = settings.topPadding;
        pageSpacing = settings.pageSpacing;
        zoomLevel = settings.zoomLevel;
        scrollMode = settings.scrollMode;
        Errors errors = config.errors;
        error = !errors.entries.isEmpty() ? new ErrorsBuilder(errors) : null;
    }

    public ViewerConfigBuilder(Context context) {
        this.context = context;
        // A fresh builder starts from ViewerDefaults.DEFAULT with nothing overridden.
        defaults = ViewerDefaults.DEFAULT;
        tag = null;
        cookieStore = null;
        extras = null;
        headerLayout = null;
        footerLayout = null;
        toolbarLayout = null;
        // All three paddings start as the same PaddingElement.DEFAULT, and the fields are final,
        // so build never falls back to the defaults' paddings for a builder made here; only the
        // copying constructor can leave them null.
        leftPadding = PaddingElement.DEFAULT;
        rightPadding = leftPadding;
        topPadding = rightPadding;
        pageSpacing = null;
        zoomLevel = null;
        scrollMode = null;
        error = null;
    }

    public final ViewerConfig build() {
        Object tag = this.tag;
        // An unset tag becomes EmptyTag.INSTANCE, so the built config never receives a null tag.
        Object resolvedTag = tag == null ? EmptyTag.INSTANCE : tag;
        FeatureFlags cookieStore = this.cookieStore;
        LinkedHashMap extras = this.extras;
        Map extrasCopy = null;
        if (extras != null) {
            extrasCopy = MapUtils.toMap(extras);
        }
        Map resolvedExtras = extrasCopy == null ? EmptyMap.INSTANCE : extrasCopy;
        ViewerDefaults defaults = this.defaults;
        // The resource loader and the three dispatchers always come from defaults, because the
        // builder has no fields that could override them.
        ResourceLoader resourceLoader = defaults.resourceLoader;
        TaskDispatcher primaryDispatcher = defaults.primaryDispatcher;
        TaskDispatcher secondaryDispatcher = defaults.secondaryDispatcher;
        TaskDispatcher tertiaryDispatcher = defaults.tertiaryDispatcher;
        // Unset builder values fall back to the defaults.
        Callback3 headerCallback = this.headerLayout == null ? defaults.headerCallback : this.headerLayout;
        Callback3 footerCallback = this.footerLayout == null ? defaults.footerCallback : this.footerLayout;
        Callback3 toolbarCallback = this.toolbarLayout == null ? defaults.toolbarCallback : this.toolbarLayout;
        Element2 leftPadding = this.leftPadding == null ? defaults.leftPadding : this.leftPadding;
        Element2  rightPadding = this.rightPadding == null ? defaults.rightPadding : this.rightPadding;
        Element2 topPadding = this.topPadding == null ? defaults.topPadding : this.topPadding;
        SpacingSpec pageSpacing = this.pageSpacing == null ? defaults.pageSpacing : this.pageSpacing;
        ZoomSpec zoomLevel = this.zoomLevel == null ? defaults.zoomLevel : this.zoomLevel;
        ScrollSpec scrollMode = this.scrollMode == null ? defaults.scrollMode : this.scrollMode;
        ErrorsBuilder error = this.error;
        // Error entries are passed through FloatMath.toReadOnly into a new Errors; without an
        // ErrorsBuilder, Errors.EMPTY is used.
        Errors builtErrors = error == null ? null : new Errors(FloatMath.toReadOnly(error.entries));
        Errors resolvedErrors = builtErrors == null ? Errors.EMPTY : builtErrors;
        // Example: with headerLayout null, the config gets defaults.headerCallback as its header
        // callback while settings receives null, so a builder made from that config starts with
        // headerLayout unset again.
        LayoutCallback headerLayout = this.headerLayout;
        LayoutCallback footerLayout = this.footerLayout;
        LayoutCallback toolbarLayout = this.toolbarLayout;
        SpacingSpec pageSpacingValue = this.pageSpacing;
        ZoomSpec zoomLevelValue = this.zoomLevel;
        ScrollSpec scrollModeValue = this.scrollMode;
        // Keeps only the values that were set explicitly on this builder.
        ViewerSettings settings = new ViewerSettings(headerLayout, footerLayout, toolbarLayout, this.leftPadding, this.rightPadding, this.topPadding, pageSpacingValue, zoomLevelValue, scrollModeValue);
        // The same defaults object is handed on, so a builder later made from this config resolves
        // against it again.
        return new ViewerConfig(this.context, resolvedTag, cookieStore, resolvedExtras, resourceLoader, headerCallback, footerCallback, toolbarCallback, primaryDispatcher, secondaryDispatcher, tertiaryDispatcher, leftPadding, rightPadding, topPadding, pageSpacing, zoomLevel, scrollMode, resolvedErrors, settings, defaults);
    }
}
