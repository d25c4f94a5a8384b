/*
 * Hosts a DrawPartWebView that loads a URL and passes each drawing result to the host activity,
 * which must implement CarCircledListener. The URL comes from newInstance arguments or setNewData,
 * is kept in mUrl, and is loaded once the view exists. setNewData also rewrites the arguments, so
 * a recreated fragment loads the latest URL.
 */
package com.cyradex.cmr

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyradex.cmr.manage.CarCircledListener

class CarModelFragment : Fragment() {

    private var mUrl: String? = null

    /**
     * Logs every URL change, using placeholder text when the URL is null.
     */
    private fun setMUrl(url: String?) {
        mUrl = url
        Log.e("H5画圈URL:", if (null == url) "空" else url)
    }

    private var param2: String? = null
    private lateinit var mWebView: DrawPartWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            setMUrl(it.getString(ARG_URL))
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_car_model, container, false)
        mWebView = view.findViewById(R.id.drawpart_webview)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results from the page go to the attached context, which onAttach has already checked
        // implements CarCircledListener.
        mWebView.drawPartListener = object : DrawPartListener {
            override fun onDrawParted(data: String?) {
                if (context != null) {
                    val mListener = context as CarCircledListener
                    mListener.onCarCircled(data!!)
                }
            }
        }

        if (this::mWebView.isInitialized) {
            mUrl?.let { url ->
                mWebView.loadUrl(url)
            }
        }
    }

    /**
     * Empty URLs are ignored. Otherwise the URL replaces the arguments and is loaded at once if
     * the view is built; if not, onViewCreated loads it later.
     */
    fun setNewData(url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        val args = Bundle()
        args.putString(ARG_URL, url)
        arguments = args
        setMUrl(url)

        if (this::mWebView.isInitialized) {
            mUrl?.let { newUrl ->
                mWebView.loadUrl(newUrl)
            }
        }
    }

    /**
     * Fails at attach time, so the cast in the drawing callback always finds a listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is CarCircledListener) {
            throw RuntimeException("$context" + "must implement CarCircledListener.")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CarModelFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
