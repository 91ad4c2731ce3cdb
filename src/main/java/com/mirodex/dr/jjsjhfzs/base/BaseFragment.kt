package com.mirodex.dr.jjsjhfzs.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base tab for the home screen. Subclasses supply the layout and the same three setup hooks as
 * BaseActivity, which run in a fixed order once the view exists.
 */
abstract class BaseFragment : Fragment() {
    val TAG: String = javaClass.simpleName

    abstract fun layoutId(): Int
    abstract fun initData()
    abstract fun initView()
    abstract fun start()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would add it twice.
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run here rather than in onCreate because initView and start look views up
        // through view, which is only set once onCreateView has returned.
        initData()
        initView()
        start()
    }

    /**
     * The loading dialog belongs to the hosting BaseActivity, so a fragment and its activity never
     * stack two dialogs.
     */
    fun showLoading(context: Context?, msg: String = "加载中...") {
        (context as? BaseActivity ?: activity as? BaseActivity)?.showLoading(msg)
    }

    /**
     * Does nothing when the fragment is detached (activity is null) or its host is not a
     * BaseActivity.
     */
    fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }
}
