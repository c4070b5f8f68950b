/*
 * Runs the map screen: onViewCreated puts a MapKit MapView into the layout's container, moves it
 * to the saved place and renders the view model's state while started. render() rebuilds
 * placemarks only when the division list changes, then syncs the bottom sheet with the selected
 * division. Taps and dismissals both go through select(). onStart and onStop forward to MapKit,
 * and onStop saves the camera target.
 */
package com.dorrodor.socuslugi.ui.map

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorrodor.socuslugi.domain.division.Division
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.dorrodor.soft.socuslugi.R

/**
 * Map of the region's divisions: a placemark at each of their addresses; tapping one shows the
 * division's information in a bottom sheet.
 */
@AndroidEntryPoint
class MapYandexFragment : Hilt_MapYandexFragment<MapYandexViewModel>(R.layout.fragment_yandex_map) {

    override val viewModel: MapYandexViewModel by viewModels()

    private var mapView: MapView? = null

    /** Divisions whose placemarks are on the map, so an equal list is not placed again. */
    private var placed: List<Division>? = null

    private var divisionDialog: DivisionInfoDialog? = null

    /**
     * Kept in a field: MapKit holds tap listeners weakly, so a listener that is only a lambda
     * argument would be collected.
     */
    private val placemarkTapListener = MapObjectTapListener { mapObject, _ ->
        val division = mapObject.userData as? Division
        division?.let { viewModel.select(it) }
        // true only for placemarks that carry a Division, which marks the tap as handled.
        division != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout holds the container of the map; the map view fills it.
        val mapView = MapView(requireContext())
        ViewCompat.requireViewById<FrameLayout>(view, R.id.mapview).addView(
            mapView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        this.mapView = mapView
        mapView.map.mapObjects.addTapListener(placemarkTapListener)
        // A saved place sets the camera here; without one, render() centres the map on the first
        // division once the list arrives.
        viewModel.lastLocation?.let { (latitude, longitude) ->
            mapView.map.move(CameraPosition(Point(latitude, longitude), ZOOM, 0f, 0f))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: MapYandexViewModel.ViewState) {
        val map = mapView?.map ?: return
        // Lists compare by element equality, so an equal list, or a state that changes only
        // selected or isLoad, leaves the placemarks as they are.
        if (state.divisions != placed) {
            placed = state.divisions
            // Clearing removes the previous list's placemarks. Then one placemark per office is
            // added, each carrying its division for the tap listener.
            map.mapObjects.clear()
            state.divisions.forEach { division ->
                division.addresses.forEach { office ->
                    map.mapObjects.addPlacemark().apply {
                        geometry = Point(office.location.latitude, office.location.longitude)
                        userData = division
                    }
                }
            }
            // With no place saved, the map opens over the first division.
            if (viewModel.lastLocation == null) {
                // Takes the first division that has any office, skipping divisions with none.
                state.divisions.firstNotNullOfOrNull { it.addresses.firstOrNull() }?.let { office ->
                    map.move(CameraPosition(Point(office.location.latitude, office.location.longitude), ZOOM, 0f, 0f))
                }
            }
        }
        showDivision(state.selected)
    }

    private fun showDivision(division: Division?) {
        // When both are null or the division is the same, nothing changes, so a repeated emission
        // does not reopen the sheet.
        if (divisionDialog?.division == division) return
        // Tapping A and then B: A's listener is removed first, or dismissing A would call
        // select(null) and clear B.
        divisionDialog?.setOnDismissListener(null)
        divisionDialog?.dismiss()
        divisionDialog = division?.let {
            DivisionInfoDialog(requireContext(), it).apply {
                setOnDismissListener { viewModel.select(null) }
                show()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        // Saved on every stop, so the next view opens where the map was left.
        mapView?.let { view ->
            val target = view.map.cameraPosition.target
            viewModel.saveLocation(target.latitude, target.longitude)
            view.onStop()
        }
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Dismissed without its listener, so the selection stays in the view model and the
        // recreated view reopens the sheet. Resetting placed makes the new map get its placemarks.
        divisionDialog?.setOnDismissListener(null)
        divisionDialog?.dismiss()
        divisionDialog = null
        placed = null
        mapView = null
        super.onDestroyView()
    }

    companion object {
        /** City-level zoom. */
        private const val ZOOM = 12f
    }
}
