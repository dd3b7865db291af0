/*
 * Base for a pager page fragment that inflates its view through a factory registered by the
 * viewBinding delegate, watches its view models for errors, and loads its data once. onCreateView
 * builds the binding from the stored factory and onDestroyView clears it, so the binding exists
 * only between those two calls. After the view is created, handleVisualOverlaps, initView and
 * initObserver run in that order. fillData then runs either right away or on the first resume,
 * guarded by a flag that outlives the view.
 */
package com.zalvator.app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.ui.actions4.ActivityClickHandler
import com.zalvator.routable.AppRoutable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject

abstract class BaseViewPagerChildFragment : Fragment() {
    private var currentBinding: ViewBinding? = null
    private var bindingFactory: ((LayoutInflater, ViewGroup?, Boolean) -> ViewBinding)? = null

    //to make fillData() called only once
    private var dataFilled: Boolean = false

    /**
     * Creating the delegate stores its factory in the fragment, so declaring a page's binding
     * property is what lets onCreateView inflate; if several are declared, the last one created
     * wins, and reading any of them returns the current binding.
     */
    fun <T : ViewBinding> viewBinding(viewFactory: (LayoutInflater, ViewGroup?, Boolean) -> T) =
        object : ReadOnlyProperty<Any?, T> {
            init {
                bindingFactory = viewFactory
            }

            @SuppressWarnings("Unchecked_Cast")
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = currentBinding as T
        }

    /** The page's binding, declared by each page through viewBinding(). */
    open val binding: ViewBinding? get() = null

    private val appRoutableLazy: Lazy<AppRoutable> = inject()
    val appRoutable: AppRoutable get() = appRoutableLazy.value
    open val baseActivity: BaseActivity<*>? get() = requireActivity() as? BaseActivity<*>

    private val fragmentContextLazy = lazy { requireContext() }
    val fragmentContext: Context get() = fragmentContextLazy.value
    private val fragmentActivityLazy = lazy { requireActivity() }
    val fragmentActivity: FragmentActivity get() = fragmentActivityLazy.value

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        currentBinding = bindingFactory?.invoke(inflater, container, false)
        // With no factory registered, the Fragment default view is used.
        return currentBinding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        currentBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleVisualOverlaps()
        initView()
        initObserver()
        if (enableAutoFillData()) {
            fillDataOnlyOnce()
        }
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes only the page on screen, so each page loads its data when first shown.
        fillDataOnlyOnce()
    }

    open fun enableAutoFillData() = false

    /**
     * dataFilled is set before fillData runs and is never reset, so each fragment instance fills
     * once even if its view is destroyed and rebuilt.
     */
    open fun fillDataOnlyOnce() {
        if (!dataFilled) {
            dataFilled = true
            fillData()
        }
    }

    abstract fun fillData()

    /**
     *  Called in OnViewCreated() before initView()
     */
    abstract fun handleVisualOverlaps()

    open fun initView() {}

    abstract fun getViewModels(): List<BaseViewModel>?

    /**
     * Shows the error's message; pages may override it.
     */
    open fun Throwable.onReceiveError() {
        ActivityClickHandler(this@BaseViewPagerChildFragment, 2).invoke(this)
    }

    open fun initObserver() {
        getViewModels()?.forEach {
            // Observing with viewLifecycleOwner ties each error observer to the current view; a
            // null list observes nothing.
            it.error.observe(viewLifecycleOwner, FunctionObserver { it?.onReceiveError() })
        }
    }
}
