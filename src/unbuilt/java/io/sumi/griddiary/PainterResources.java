/*
 * Resolves a drawable resource to a Painter inside a composition, choosing the loader from the
 * extension of the resource's resolved path. A path ending in .xml goes through a remembered
 * vector resource and a vector painter. A path ending in .svg goes through a remembered SVG load.
 * Anything else goes through a remembered raster load wrapped in a PainterWrapper. The resolved
 * path is itself remembered and is recomputed only when the resource or the image environment
 * changes.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class PainterResources {
    /**
     * Each holder is created from its key on first access.
     */
    public static final Lazy LocalImageLoader = LazyKt.lazy(CompositionKey.imageLoaderKey);

    public static final Lazy LocalImageSize = LazyKt.lazy(CompositionKey.imageSizeKey);

    public static final Lazy LocalPainterCache = LazyKt.lazy(CompositionKey.painterCacheKey);

    public static final ViewBinder emptyImageState = new ViewBinder(4);

    public static final Painter painterResource(DrawableResource drawableResource,
                                                ComposeContent composer) {
        Intrinsics.checkNotNullParameter(drawableResource, "resource");
        ComposerScope scope = (ComposerScope) composer;

        // The xml and raster branches close this outer group with their last endGroup before
        // returning.
        scope.startGroup(-1508925367);

        CompositionLocalKey provider = ImageLocals.imageLoaderLocal;
        ((ImageLoaderHolder) scope.consume(provider)).getClass();
        ImageEnvironment environment = ImageLoaderHolder.resolveImageLoader(scope);

        scope.startGroup(-1389301971);
        // The non-short-circuit | evaluates both changed checks every time, so each key is
        // compared even when the first already differs.
        boolean invalid = scope.changed(drawableResource) | scope.changed(environment);
        Object localPlatformImageSource = scope.rememberedValue();
        // Comparing with the sentinel also covers a slot that holds no remembered value yet.
        if (invalid || localPlatformImageSource == Defaults4.defaultSpec) {
            localPlatformImageSource = ImageLocals.resolveSource(drawableResource, environment).path;
            scope.updateRememberedValue(localPlatformImageSource);
        }
        scope.endGroup(false);

        // For example, a path ending in icon.svg fails the .xml test and takes the SVG branch,
        // while photo.png falls through to the raster branch.
        String source = (String) localPlatformImageSource;

        // The file extension of the resolved path selects the loader.
        if (StringReplacer.endsWithIgnoreCase(source, ".xml", true)) {

            scope.startGroup(-118556854);

            VectorResourcesJvm vector = loadVectorResource(drawableResource, scope, 0);

            Painter painter = VectorPainters.rememberVectorPainter(vector, scope);

            scope.endGroup(false);

            // Closes the outer group opened before the path was resolved.
            scope.endGroup(false);

            return painter;

        } else if (StringReplacer.endsWithIgnoreCase(source, ".svg", true)) {

            scope.startGroup(-118445595);

            scope.startGroup(1371694195);

            ImageLoader localLoader = ColorFactory.rememberAnimationState(ServiceHolder.service, scope);

            ScreenDensity localDensity = (ScreenDensity) scope.consume(CompositionLocals.LocalContext);

            // The SVG state is remembered under the resource, loader and context local, and the
            // SvgLoader produces its value.
            ServiceRef contentState = StateFactory.rememberState(drawableResource, localLoader, localDensity, CompositionKey.svgKey, new SvgLoader(drawableResource, localLoader, localDensity, null), scope);
            Painter painter = (Painter) contentState.getValue();
            HashUtil.finishGroup(scope, false, false, false);
            return painter;
        } else {

            scope.startGroup(-118396429);

            scope.startGroup(1838739546);

            ImageLoader localLoader = ColorFactory.rememberAnimationState(ServiceHolder.service, scope);

            // The image environment is resolved again, in its own group, for the raster loader.
            scope.startGroup(707674437);
            ((ImageLoaderHolder) scope.consume(provider)).getClass();
            ImageEnvironment targetEnvironment = ImageLoaderHolder.resolveImageLoader(scope);
            scope.endGroup(false);

            ServiceRef contentState = StateFactory.rememberState(drawableResource, localLoader, targetEnvironment, CompositionKey.rasterKey, new RasterLoader(drawableResource, targetEnvironment, localLoader, null), scope);
            RasterImage image = (RasterImage) contentState.getValue();
            scope.endGroup(false);

            // The raster image is wrapped so that this branch also returns a Painter.
            PainterWrapper painter2 = new PainterWrapper(image);

            scope.endGroup(false);

            scope.endGroup(false);

            return painter2;

        }
    }

    /**
     * Remembers a vector resource keyed by the resource, image loader and context local, with a
     * VectorLoader producing its value.
     */
    public static final VectorResourcesJvm loadVectorResource(DrawableResource resource, ComposeContent composer, int flags) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        ComposerScope scope = (ComposerScope) composer;
        scope.startGroup(-1394399862);
        ImageLoader loader = ColorFactory.rememberAnimationState(ServiceHolder.service, scope);
        ScreenDensity context = (ScreenDensity) scope.consume(CompositionLocals.LocalContext);
        ServiceRef contentState = StateFactory.rememberState(resource, loader, context, CompositionKey.vectorKey, new VectorLoader(resource, loader, context, null), scope);
        VectorResourcesJvm value = (VectorResourcesJvm) contentState.getValue();
        scope.endGroup(false);
        return value;
    }

}
