/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so a
 * new adapter around the same lambda matches one already registered, for example when removing it.
 */
package app.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
