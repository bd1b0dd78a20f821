/*
 * Shows nearby chat rooms in a two-column grid, either located by the device or loaded without a
 * location. checkLocationPermission picks the path. With location services off, or permission
 * missing, it shows contentLayout with a settings button and loads rooms without a location.
 * Otherwise setupRoomList(true) wires a refresh that sends the last known location to the view
 * model or starts network location updates. The first fix from those updates is forwarded and the
 * updates stop at once; they also stop on pause. The view model's refreshing flag carries a return
 * from settings into onResume, which re-runs the check and may request permission.
 */
package app.ui.home

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.NearbyListBinding
import app.chatroom.RoomNavigator
import app.span.GridSpacingDecoration
import app.viewmodel2.NearbyRoomsViewModel
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LocationUtil
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.server.LocationsServer
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.features.home.ui.adapter.HomeHotCountryRoomAdapter
import com.tordaza.wagas.R

class NearbyListFragment : BaseMvvmFragment3<NearbyListBinding, NearbyRoomsViewModel>() {

    /**
     * Created only in setupRoomList. Non-null means the grid, load-more and observer are already
     * wired, so later setupRoomList calls only reset visibility and the refresh listener.
     */
    private var countryAdapter: HomeHotCountryRoomAdapter? = null

    /**
     * Pairs requestLocationUpdates with removeUpdates so each start binds the service once and
     * each stop undoes it once.
     */
    private var locationUpdating = false

    private var serviceConnection: LocationServiceConnection? = null

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * The field is cleared only after unbindService returns with an activity present.
     * bindLocationService skips binding while the field is non-null. Exceptions are printed and
     * swallowed.
     */
    private fun unbindLocationService() {
        try {
            if (serviceConnection != null) {
                val activity = activity
                if (activity != null) {
                    activity.unbindService(serviceConnection!!)
                    serviceConnection = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. Nothing happens if a connection
     * is already held or the fragment has no activity.
     */
    private fun bindLocationService() {
        if (serviceConnection == null) {
            val activity = activity
            if (activity != null) {
                serviceConnection = LocationServiceConnection()
                // The intent targets the location service class.
                val intent = Intent(activity, LocationsServer::class.java)
                activity.bindService(intent, serviceConnection!!, Context.BIND_AUTO_CREATE)
            }
        }
    }

    /**
     * Called on the main looper, where the updates were requested. After forwarding the fix it
     * stops updates, so live tracking ends after the first location.
     */
    private val locationListener: LocationListener = LocationListener { location ->
        viewModel.updateLocation(location)
        stopLocationUpdates()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        // Passing true lets the first visible show ask for permission, while onInit passes false
        // and never prompts.
        checkLocationPermission(true)
    }

    override fun onInit() {
        if (context == null) {
            return
        }

        // registerForActivityResult has to run before the fragment starts, so it is registered
        // here. Only the coarse grant is checked in the result. When permission is granted and the
        // list already existed, setupRoomList only swaps the refresh listener, so autoRefresh is
        // called to reload. A list created now starts its own refresh.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            val result =
                grants[Manifest.permission.ACCESS_COARSE_LOCATION] == true

            if (result) {
                // Read before setupRoomList, because that call creates the adapter.
                val listReady = countryAdapter != null
                setupRoomList(true)
                if (listReady) {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }

        checkLocationPermission(false)
    }

    /**
     * With location services off, the button opens location settings and sets refreshing, so
     * onResume repeats this check. setupRoomList(false) still fills the list without a location.
     */
    private fun checkLocationPermission(requestPermission: Boolean) {
        val serviceEnabled: Boolean = LocationUtil.isGpsEnabled(context)
        if (!serviceEnabled) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.actionButton.setOnClickListener {
                ResourceUtils.openLocationSettings(context)
                viewModel.refreshing = true
            }
            setupRoomList(false)
            return
        }

        loadNearbyRooms(requestPermission)
    }

    /**
     * A fine or coarse grant leads to the located list. Without either, the app-settings prompt is
     * shown over an unlocated list, and coarse permission is requested only when requestPermission
     * is true.
     */
    private fun loadNearbyRooms(requestPermission: Boolean) {
        if (context == null) {
            return
        }

        val hasPermission = hasLocationPermission()
        if (hasPermission) {
            setupRoomList(true)
            return
        }

        setupRoomList(false)
        binding.contentLayout.setVisibility(View.VISIBLE)
        binding.actionButton.setOnClickListener(View.OnClickListener { v: View? ->
            ResourceUtils.openAppSettings(
                context
            )
            viewModel.refreshing = true
        })

        if (!requestPermission) {
            return
        }

        permissionLauncher?.launch(
            arrayOf<String>(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    private fun hasCoarseLocation(): Boolean {
        if (context == null) {
            return false
        }

        return (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED)
    }

    private fun hasFineLocation(): Boolean {
        if (context == null) {
            return false
        }

        return (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED)
    }

    /**
     * True when either fine or coarse location is granted, false when there is no context.
     */
    private fun hasLocationPermission(): Boolean {
        if (context == null) {
            return false
        }

        return hasFineLocation() || hasCoarseLocation()
    }

    /**
     * Uses only the network provider, with updates at most every 5000 ms and 10 m. If that
     * provider is disabled, nothing is requested and locationUpdating stays false.
     */
    private fun startLocationUpdates() {
        if (!hasLocationPermission()) {
            return
        }

        if (locationUpdating) {
            return
        }

        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null) {
            try {
                val isNetworkEnabled =
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                if (isNetworkEnabled) {
                    // 请求网络位置更新
                    locationManager.requestLocationUpdates(
                        "network",
                        5000L,
                        10.0f,
                        locationListener,
                        Looper.getMainLooper()
                    )
                    locationUpdating = true
                    // Reached only after requestLocationUpdates returned. If the request throws,
                    // the flag stays false and no service is bound.
                    bindLocationService()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unbinds the service first, then removes the listener. The flag is cleared only when a
     * LocationManager was obtained.
     */
    private fun stopLocationUpdates() {
        if (!hasLocationPermission()) {
            return
        }

        if (!locationUpdating) {
            return
        }

        unbindLocationService()
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener)
            locationUpdating = false
        }
    }

    /**
     * locate picks what a refresh does: fetch a location, or load page 1 directly. The refresh
     * listener is replaced on every call, and the grid is built only the first time.
     */
    private fun setupRoomList(locate: Boolean) {
        if (context == null) {
            return
        }

        binding.contentLayout.setVisibility(if (locate) View.GONE else View.VISIBLE)
        binding.refreshLayout
            .setOnRefreshListener {
                if (!isAdded) {
                    return@setOnRefreshListener
                }

                // Schedules the refresh indicator to close after 15000 ms in case no first page
                // arrives; the observer below closes it sooner.
                it.finishRefresh(15000)
                if (locate) {
                    // A cached last-known fix goes straight to the view model. Only when none
                    // exists are live updates started, and locationListener then delivers the fix.
                    val location: Location? =
                        LocationUtil.getLastKnownLocation(requireContext())

                    if (location != null) {
                        viewModel.updateLocation(location)
                    } else {
                        startLocationUpdates()
                    }
                } else {
                    // Without location, page 1 is requested straight away.
                    viewModel.loadNearbyRooms(1)
                }
            }
        if (countryAdapter == null) {
            val recyclerView = binding.listView
            recyclerView.setPaddingRelative(
                DensityUtils.dp2px(8f), recyclerView.getPaddingTop(),
                recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom()
            )
            recyclerView.setLayoutManager(GridLayoutManager(context, 2))
            val roomAdapter = HomeHotCountryRoomAdapter()
            roomAdapter.setUseEmpty(false)
            countryAdapter = roomAdapter
            roomAdapter.loadMoreModule
                .setOnLoadMoreListener {
                    // roomAdapter.page is the adapter's own counter for the next page to fetch.
                    viewModel.loadNearbyRooms(roomAdapter.page)
                }
            roomAdapter.setOnItemClickListener { _, _, position ->
                val room: ChatRoom? = roomAdapter.getItem(position)
                RoomNavigator.enterChatRoom(requireContext(), room)
            }
            roomAdapter.getStateHelper()
                .setOnRetryListener {
                    binding.refreshLayout.autoRefresh()
                }
            recyclerView.setAdapter(roomAdapter)
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    0,
                    DensityUtils.dp2px(8f)
                )
            )
            // Registered on the fragment's lifecycle and only once, inside the adapter == null
            // branch. Pages 1 and -1 end the pull-to-refresh. Every page, -1 included, is appended
            // through addPageData.
            viewModel.nearbyRoomsLive.observe(this, Observer { data: PageData<ChatRoom> ->
                if (data.page == 1 || data.page == -1) {
                    binding.refreshLayout.finishRefresh()
                }

                countryAdapter?.addPageData(data)
            })
            // The first page loads through the refresh listener above.
            binding.refreshLayout.autoRefresh()
        }
        // Closes any load-more indicator 200 ms after each setup call.
        binding.refreshLayout.finishLoadMore(200)
    }

    override fun onPause() {
        super.onPause()

        // Updates stop whenever the fragment pauses, so the listener does not keep running in the
        // background.
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()

        // refreshing is set only by the settings buttons. It is cleared once here, and the check
        // re-runs with a permission request allowed.
        if (viewModel.refreshing) {
            viewModel.refreshing = false
            checkLocationPermission(true)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_nearby_list
    }

    /**
     * Keeps the service taken from a LocalBinder. If the connection drops, it calls
     * stopForeground(true) on that service; other binder types leave the reference null.
     */
    class LocationServiceConnection : ServiceConnection {
        private var mLocationService: LocationsServer? = null

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service is LocationsServer.LocalBinder) {
                val binder = service
                mLocationService = binder.getService()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            if (mLocationService != null) {
                mLocationService!!.stopForeground(true)
            }
        }
    }
}
