package com.pelvemex.mba.tsoperator.listener

/**
 * How ApiRepo reports a call back to its screen, always on the UI thread.
 */
interface ApiListener {

    /** A successful response with a body; url is the key the caller gave for the call. */
    fun success(url: String, response: Any)

    /** The server answered with an HTTP error. */
    fun error(error: String)

    /** No answer could be read: no connection, or a body that did not parse. */
    fun failure(message: String, url: String)
}
