/*
 * Value holder for a single session identifier string, compared by value.
 */
package app.state

data class SessionDetails(val sessionId: String)
