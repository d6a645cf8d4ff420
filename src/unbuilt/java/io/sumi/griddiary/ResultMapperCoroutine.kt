/*
 * Maps one fetch: it transforms the input's request through the source, fetches it, and wraps the
 * outcome. A SuccessResult becomes a SuccessState whose image is passed through
 * TextLayout.withContext with the request data and the source's cacheDepth. An ErrorResult becomes
 * an ErrorState that processes its image only when one is present. Any other result kind throws.
 */
package io.sumi.griddiary

class ResultMapperCoroutine(private val source: StateHolder5) {
    suspend operator fun invoke(input: FetchInput): Any {
        val request = input.request
        // Apply request transformations.
        val wt = StateHolder5.transformRequest(source, request, false)
        val result = (input.fetcher as Fetcher).fetch(wt)
        return when (result) {
            is SuccessResult -> SuccessState(
                TextLayout.withContext(
                    result.image, result.request.data, source.cacheDepth
                ), result
            )
            is ErrorResult -> ErrorState(
                result.image?.let { TextLayout.withContext(it, result.request.data, source.cacheDepth) },
                result
            )

            else -> throw ChainedCauseException(11)
        }
    }
}
