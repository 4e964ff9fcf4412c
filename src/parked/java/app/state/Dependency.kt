/*
 * Holds a Mutex together with an optional, reassignable Subscriber.
 */
package app.state

import app.session.Subscriber
import app.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
