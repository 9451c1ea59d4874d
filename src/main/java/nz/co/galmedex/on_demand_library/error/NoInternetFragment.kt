/*
 * Shows the no-internet error layout and forwards its reload and network-settings clicks to a
 * NoInternetPopupCallback. The callback comes from newInstance through the one-argument
 * constructor. When the system recreates the fragment through the no-argument constructor,
 * onAttach takes the callback from the parent fragment, or else from the host context, if it
 * implements the interface. A popupType of 2 in the arguments relabels the reload button, and
 * onResume moves focus to it.
 */
package nz.co.galmedex.on_demand_library.error

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import nz.co.galmedex.on_demand_library.R
import nz.co.galmedex.on_demand_library.callbacks.NoInternetPopupCallback
import nz.co.galmedex.on_demand_library.databinding.LayoutInternetErrorBinding

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [NoInternetFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoInternetFragment() : Fragment() {
    private lateinit var noInternetPopupCallback: NoInternetPopupCallback
    private lateinit var binding: LayoutInternetErrorBinding

    constructor(noInternetPopupCallback: NoInternetPopupCallback) : this() {
        this.noInternetPopupCallback = noInternetPopupCallback
    }

        companion object {
        @JvmStatic
        fun newInstance(
            noInternetPopupCallback: NoInternetPopupCallback,
            bundle: Bundle
        ): NoInternetFragment {
            // The callback is passed to the constructor, not in the bundle. This fragment
            // reads just "popupType" from the bundle.
            val fragment = NoInternetFragment(noInternetPopupCallback)
            fragment.arguments = bundle

            return fragment
    }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The field is set only by the callback constructor, so after recreation it is looked up
        // here. If neither source implements the interface, it stays uninitialised and a click
        // throws UninitializedPropertyAccessException.
        if (!::noInternetPopupCallback.isInitialized) {
            ((parentFragment ?: context) as? NoInternetPopupCallback)?.let { noInternetPopupCallback = it }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = LayoutInternetErrorBinding.inflate(layoutInflater)
        val rootView = binding.root
        // Popup type 2 relabels the reload button as a retry
        val popupType = arguments?.getInt("popupType")
        // getInt gives 0 when the key is absent, and popupType is null only without arguments.
        // Neither equals 2, so the default label stays.
        if(popupType == 2){
            rootView.findViewById<TextView>(R.id.reload).text = "RETRY"
        }
        return rootView

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners read the field when clicked, so a callback set in onAttach is used here.
        binding.reload.setOnClickListener { noInternetPopupCallback.onReloadClicked() }
        binding.network.setOnClickListener { noInternetPopupCallback.onNetworkSettingsClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Focus lands on the reload button each time the fragment resumes, so key or remote
        // navigation starts there.
        view?.isFocusable = true
        view?.findViewById<TextView>(R.id.reload)?.requestFocus()
    }
}
