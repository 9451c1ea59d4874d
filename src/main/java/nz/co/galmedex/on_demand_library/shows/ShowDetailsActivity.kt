/*
 * Shows the details page for one show or episode passed in as a serialized item: title, synopsis,
 * rating and next airing time, plus artwork and a channel logo fetched through a Retrofit API with
 * RxJava. onCreate inflates the binding, builds the API interface, and subscribes to an
 * ImageViewModel whose bitmap becomes the page background; only then are the intent extras read,
 * which starts the image requests. Requests run on the io scheduler and their results are applied
 * on the main thread. A titled image goes to the show image view, and untitled or untagged images
 * go to the view model's async loader. When the data or device is offline, a no-internet popup
 * appears whose reload button repeats the image fetch.
 */
package nz.co.galmedex.on_demand_library.shows

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import retrofit2.Response

import nz.co.galmedex.on_demand_library.R
import nz.co.galmedex.on_demand_library.callbacks.MainClassCallbacks
import nz.co.galmedex.on_demand_library.callbacks.NoInternetPopupCallback
import nz.co.galmedex.on_demand_library.databinding.ActivityShowDetailsBinding
import nz.co.galmedex.on_demand_library.dependencyInjection.module.RetrofitModule
import nz.co.galmedex.on_demand_library.models.ImageViewModel
import nz.co.galmedex.on_demand_library.models.ShowDetailsItem
import nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.onDemandHome.recentlyWatched.RecentlyWatchedResponse
import nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface
import nz.co.galmedex.on_demand_library.search.SearchActivity
import nz.co.galmedex.on_demand_library.utils.AppUtils
import nz.co.galmedex.on_demand_library.utils.LogUtil
import nz.co.galmedex.on_demand_library.utils.NetworkHelper
import nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels.ChannelLogo

/**
 * Shows page screen from homepage of ondemand
 */
class ShowDetailsActivity : AppCompatActivity(), View.OnClickListener, NoInternetPopupCallback {

    /**
     * Built in createRetro and used only there to assemble the API interface.
     */
    private lateinit var retrofitModule: RetrofitModule
    private lateinit var binding : ActivityShowDetailsBinding
    /**
     * Set from intent extras; chooses the back button label and is passed to
     * backFromShowPageClicked.
     */
    private var fromGuide = false
    private var fromMini = false
    /**
     * Given a placeholder in onCreate, then replaced by the "showDetails" extra before any request
     * uses it.
     */
    private lateinit var mShowDetailsItem: ShowDetailsItem

    /**
     * Network requests for the page are made only when this extra is true and the device is
     * online; otherwise the no-internet popup is shown.
     */
    private var onlineData = false
    private lateinit var apiInterface: APIInterface
    private lateinit var viewModel: ImageViewModel

    companion object {
        const val MOVIE = "showDetails"
        const val SHARED_ELEMENT_NAME = "hero"
    }

    /**
     * Blur image background
     */
    private fun blurBackground(url : String){
        // Several untitled images in one response start several loads; the observer in onCreate
        // applies each bitmap the view model publishes, so the last one delivered stays.
        viewModel.loadImageAsync(url)
    }

    /**
     * Initialize retrofit
     */
    private fun createRetro(){

        retrofitModule = RetrofitModule()

        // get handle to shared preferences and read if sandbox/live base url selected
        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)

        // Reads the "isSandbox" flag from the "data" preferences; when it is absent, the live EPG
        // URL is used.
        val baseUrl : String = if(sharedPreferences.getBoolean("isSandbox", false))
            getString(R.string.epg_base_sandbox_url)
        else
            getString(R.string.epg_base_url)

        // Logging interceptor, OkHttp client, EPG Retrofit instance, API interface. This must
        // happen before any request, so onCreate calls it before reading the intent.
        apiInterface = retrofitModule.getApiInterface(retrofitModule.getEpgRetrofitInstance(baseUrl, retrofitModule.getOkHttpCleint(retrofitModule.getHttpLoggingInterceptor(), "tag")))
    }

    /**
     * Reads a zone-less timestamp as UTC and rewrites it in the device zone as 12-hour time plus
     * weekday, e.g. 19:30 UTC on a UTC+12 device gives "07:30 am" and the next day's name.
     */
    private fun dateFormatter(time: String?): String? {
        // Null, empty or unparseable input all return "NA".
        var newTime = "NA"
        var value: Date? = null
        if (time != null && time.isNotEmpty()) {

            var outputDateStr = ""
            // parse(String) reads from the start and ignores trailing text, so a suffix after the
            // seconds does not cause a failure.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")

            try {
                value = inputFormat.parse(time)
                if (value == null) {
                    return newTime
                }
                val outputFormat = SimpleDateFormat("hh:mm a EEEE", Locale.US)
                outputFormat.timeZone = TimeZone.getDefault()
                outputDateStr = outputFormat.format(value)

                // With Locale.US the markers are "AM"/"PM"; they are lowercased for display.
                newTime = outputDateStr.replace("AM", "am")
                newTime = newTime.replace("PM","pm")

                return newTime
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return newTime
    }

    /**
     * Get channel logo from api and update
     */
    private fun getChannelLogo(channelId : String){

        // update channel logo
        val tempUrl = if (!channelId.contains("channel_id/")) "channel_id/$channelId" else channelId
        // A bare id such as "42" becomes "channel_id/42"; an id already holding that prefix is
        // used unchanged, then appended to the channel_logo string with image query parameters.
        val channelLogoUrl =
            getString(R.string.channel_logo) + tempUrl + "&entity_type=images&limit=100"
        LogUtil.e("Channel Logo URL : ", channelLogoUrl)

        apiInterface.getChannelLogo(channelLogoUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Response<ChannelLogo>>{

                override fun onSubscribe(d: Disposable) {}

                // An unsuccessful Retrofit response has a null body, so nothing is loaded and the
                // layout's default logo remains.
                override fun onSuccess(t: Response<ChannelLogo>) {
                    t.body()?.let {

                        // Each logo tagged "channel-logo-dark" (case-insensitive) starts a Glide
                        // load into the same view; a later load replaces an earlier one.
                        if(it.data != null && it.data!!.isNotEmpty()) {
                            for (item in it.data!!) {
                                item?.let { channelLogo ->
                                    channelLogo.tags?.let { tagsList ->
                                        for (tag in tagsList)
                                            if (tag.contains("channel-logo-dark", true)) {
                                                //Use Glide to download and load the picture
                                                Glide.with(applicationContext)
                                                        .load(channelLogo.url)
                                                        .into(binding.showChannelLogo)
                                            }
                                    }
                                }
                            }
                        }

                    }
                }

                // Failures are only logged; the page keeps its current logo.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }
    /**
     * get images for show or episode
     */
    private fun getPageImages() {

        // The logo and page image requests below run independently and can finish in either order.
        if (NetworkHelper.isOnline(this) && onlineData) {

            getChannelLogo(mShowDetailsItem.channelId)
            LogUtil.e("Image Test: ", mShowDetailsItem.isMovie.toString())

            // isMovie picks the episode endpoint keyed by episodeID, otherwise the show endpoint
            // keyed by showID; both ask for related image entities.
            val imageCallUrl = if (mShowDetailsItem.isMovie)
                "/content/v1/episodes/${mShowDetailsItem.episodeID}?include_related=1&expand_related=full&related_levels=1&related_entity_types=images"
            else
                "/content/v1/shows/${mShowDetailsItem.showID}?include_related=1&expand_related=full&related_levels=1&related_entity_types=images"

            LogUtil.e("Page Image URL : ", imageCallUrl)

            // subscribe to api call on background thread and observe on main thread to get api response
            apiInterface.getPageImages(imageCallUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Response<RecentlyWatchedResponse>> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onSuccess(t: Response<RecentlyWatchedResponse>) {

                            if (t.isSuccessful) {
                                LogUtil.e("Image Test: ", t.body().toString())

                                // Images sit under data.related.images; a missing list at any
                                // level takes the gradient branch below.
                                val images = t.body()?.data?.related?.images
                                var tempUrl: String? = null
                                images?.let {
                                    // Trace for [A with no tags, B tagged "show-image-titled"]: A
                                    // goes to the background and becomes the fallback; B is set as
                                    // title and replaces the fallback; after the loop B is set
                                    // again.
                                    for ((imgInd,i) in it.withIndex()) {

                                        val url = i?.url!!
                                        if(imgInd == 0){
                                            tempUrl = url
                                        }

                                        i.tags?.let { tagsList ->

                                            for (tag in tagsList) {
                                                // Matching here is case-sensitive, unlike the logo
                                                // tag check, and both checks run on every tag.
                                                if (tag!!.contains("show-image-titled", false)) {
                                                    setTitleImage(url)
                                                    tempUrl = url

                                                }

                                                if (tag.contains("untitled", false)) {
                                                    blurBackground(url)
                                                }
                                            }
                                        } ?: run {
                                            // if tags are not available
                                            LogUtil.e("Image Test: ", url)
                                            blurBackground(url)
                                        }
                                    }

                                    // Ensures the first image is used as the title when no tag
                                    // marked a titled image.
                                    if(tempUrl != null){
                                        setTitleImage(tempUrl)
                                    }


                                } ?: run {

                                    // Without an image list, a gradient background is shown and
                                    // the show image is hidden; an unsuccessful response changes
                                    // nothing.
                                    binding.backgroundImage.setBackgroundResource(R.drawable.linear_gradient)
                                    binding.showImage.visibility = View.INVISIBLE
                                }
                            }
                        }

                        // Errors are only logged, leaving the layout's placeholders in place.
                        override fun onError(e: Throwable) {
                            LogUtil.e("Image Test Error: ", e.message)
                            e.printStackTrace()
                        }
                    })

        } else {
            // Posting defers the popup until the root view has been laid out; this activity
            // receives its button callbacks.
            binding.showPageRoot.post {
                val v = findViewById<View>(R.id.show_page_root)
                AppUtils.showNoInternetPopup(this, v, this)
            }
        }
    }

    /**
     * get extras from intent
     */
    private fun getShowDetailsIntents() {

        // Each flag defaults to false when the extra is absent.
        fromGuide = intent.getBooleanExtra("fromGuide", false)
        fromMini = intent.getBooleanExtra("fromMini", false)

        onlineData = intent.getBooleanExtra("onlineData", false)

        // fromMini wins over fromGuide; with neither set, the layout's own label stays.
        if (fromMini) {
            binding.showBack.text = "Back to Live TV"
        } else if (fromGuide) {
            binding.showBack.text = "Back to TV Guide"
        }

        // get intent that contains serializable showdetails item
        mShowDetailsItem = intent.getSerializableExtra("showDetails") as ShowDetailsItem

        binding.showTitle.text = mShowDetailsItem.title
        binding.showSynopsis.text = mShowDetailsItem.description

        // "ON NOW" is shown verbatim; anything else is prefixed with the next_air_time string and
        // formatted, giving "NA" when empty.
        binding.showNextAiring.text = if ("ON NOW" == mShowDetailsItem.nextAiring) mShowDetailsItem.nextAiring else getString(R.string.next_air_time)+" "+ dateFormatter(
            mShowDetailsItem.nextAiring)

        // Both location values are forwarded only to the show-selected analytics event.
        val location = intent.getStringExtra("screen_location")!!
        val locationName = intent.getStringExtra("screen_location_name")!!

        binding.showRating.text = mShowDetailsItem.rating

        // Analytics show page event
        (applicationContext as MainClassCallbacks).sendScreenEvent(
            "Show page", mShowDetailsItem.showID, mShowDetailsItem.title,
            mShowDetailsItem.broadcaster ?: "null",
            mShowDetailsItem.channelName?:mShowDetailsItem.channelId ?: "null",
            mShowDetailsItem.genre ?: ""
        )
        // Analytics show page show selected event
        (applicationContext as MainClassCallbacks).showSelectedEvent(
            mShowDetailsItem.title, mShowDetailsItem.showID, mShowDetailsItem.episodeID?: "",
            mShowDetailsItem.broadcaster ?: "null",mShowDetailsItem.channelName?:mShowDetailsItem.channelId ?: "null",
            mShowDetailsItem.genre ?: ""
            , location, locationName
        )

        // get the images for show or episode using their api call
        getPageImages()
    }

    /**
     * set title image in image view
     */
    private fun setTitleImage(url: String?) {

        // ph_image covers both loading and failure, and the image cross-fades in; any exception
        // from building the request is logged instead of escaping into the network callback.
        try {
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ph_image)
                .error(R.drawable.ph_image)
            Glide.with(binding.showImage.context).load(url).apply(requestOptions)
                .transition(withCrossFade()).into(binding.showImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Functions to listen for user interactions with views in this activity
     */
    override fun onClick(v: View){

        // A true "fromOnDemand" extra simply finishes; otherwise the application decides where to
        // return, receiving "HomeHub" only when callfrom equals it.
        if(v.id == binding.showBack.id){
            if (intent.getBooleanExtra("fromOnDemand", false)) {
                finish()
            } else if (intent.getStringExtra("callfrom") != null
                && intent.getStringExtra("callfrom") == "HomeHub"
            ) {
                (applicationContext as MainClassCallbacks).backFromShowPageClicked(
                    this,
                    fromGuide,
                    fromMini,
                    "HomeHub"
                )
            } else {
                (applicationContext as MainClassCallbacks).backFromShowPageClicked(
                    this,
                    fromGuide,
                    fromMini,
                    null
                )
            }
        }else{

            // Search opens from the application context without closing this page.
            if(v.id == binding.searchShow.id){

                startActivity(Intent(applicationContext, SearchActivity::class.java))
            }
        }
    }

    /**
     * called when activity is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before getShowDetailsIntents writes text into its views.
        binding = ActivityShowDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // initialize retrofit
        createRetro()

        // The observer is registered before any request starts, so bitmaps from the first image
        // fetch are not missed; it stops with this activity's lifecycle.
        viewModel = ViewModelProvider(this)[ImageViewModel::class.java]

        viewModel.imageBitmap.observe(this){ imageBitmap ->
            val v = findViewById<LinearLayout>(R.id.background_image)
            // Null emissions are ignored, keeping the previous background.
            if (imageBitmap != null) {
                val drawable: Drawable = BitmapDrawable(resources, imageBitmap)
                v?.background = drawable
            }
        }

        // Gives the back button initial focus.
        binding.showBack.requestFocus()

        binding.showBack.setOnClickListener(this)
        binding.searchShow.setOnClickListener(this)

        // Only a placeholder until getShowDetailsIntents assigns the item from the intent.
        mShowDetailsItem = ShowDetailsItem()

        // Runs last because it needs the binding, the API interface and the view model observer.
        getShowDetailsIntents()
    }

    /**
     * Functions to listen for user interactions with no internet popup buttons
     */
    override fun onCancelClicked() {

        // The popup is removed before the application decides what cancel means.
        AppUtils.removeInternetPopup(this)
        (applicationContext as MainClassCallbacks).onInternetPopupCanceled(this)
    }

    override fun onNetworkSettingsClicked() {
        // Opens the system Wi-Fi settings with request code 0.
        startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 0)
    }

    override fun onReloadClicked() {

        // Offline, the popup stays as it is; online, getPageImages runs again and shows the popup
        // once more if onlineData is false.
        if (NetworkHelper.isOnline(this)) {
            AppUtils.removeInternetPopup(this)
            getPageImages()
        }
    }

}
