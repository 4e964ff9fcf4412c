/*
 * Base fragment that builds the subclass's view binding in onCreateView through createViewBinding
 * and drops it in onDestroyView, so binding can only be used between those two callbacks.
 */
package org.torrinix.ai.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A [Fragment] allow to get the binding of the ViewBinding
 */
abstract class CommonFragment<B: ViewBinding>: Fragment() {

    private var viewBinding: B ?= null

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView.
     */
    val binding get()= viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = createViewBinding(inflater, container)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }


}
