package io.sumi.griddiary

// Loads the page after the current one, if there is one.
fun preload(pagerState: PagerLoadState): suspend TaskScope.() -> Unit = {
    if (pagerState.currentIndex + 1 < pagerState.pageCount) {
        // The bound check keeps the index below pageCount, so nothing preloads on the last page.
        pagerState.preloadItem(pagerState.currentIndex + 1)
    }
}
