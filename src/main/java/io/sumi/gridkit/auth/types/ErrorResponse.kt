package io.sumi.gridkit.auth.types

/** The account service's answer to a refused request (the body of its HTTP error). */
class ErrorResponse(val message: FieldError? = null) {
    /** A field of the request that was refused, and why. */
    class FieldError(val field: String, val message: String)
}
