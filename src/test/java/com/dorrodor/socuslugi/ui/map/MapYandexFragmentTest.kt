package com.dorrodor.socuslugi.ui.map

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.dorrodor.socuslugi.data.repository.DivisionRepository
import com.dorrodor.socuslugi.data.repository.RepositoryFixture
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.brivonix.common.data.repositories.CAppStateRepository
import ru.brivonix.common.data.repositories.CChatRepository
import ru.brivonix.common.data.repositories.CSupportRepository
import ru.brivonix.common.db.CommonDatabase
import ru.brivonix.common.di.ServiceModule
import ru.dorrodor.base.actions.ActivitySender
import ru.dorrodor.base.actions.BaseUseCases
import ru.dorrodor.soft.socuslugi.R

@RunWith(RobolectricTestRunner::class)
@Config(application = MapHostApplication::class) // App joins in with the start issue
class MapYandexFragmentTest {
    private val f = RepositoryFixture()
    private val commonDb = Room.inMemoryDatabaseBuilder(f.context, CommonDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() {
        commonDb.close()
        f.close()
    }

    @Test
    fun theServersDivisionsArePlacedAndATappedOneOpensItsInfo() {
        val info = ServiceModule.provideAppInfo(f.context, f.context.packageManager)
        val useCases = BaseUseCases(CSupportRepository(f.preferences, info), f.appRepository, ActivitySender(), Dispatchers.Default, Dispatchers.IO)
        val chat = CChatRepository(f.apiFactory, commonDb.messageDao(), f.appRepository, f.timestamps, info)
        MapHostActivity.viewModel = {
            MapYandexViewModel(
                DivisionRepository(f.apiFactory, f.db, f.db.divisionDao(), f.appRepository, f.timestamps),
                f.preferences, CAppStateRepository(f.preferences, chat), MapYandexViewModel.ViewState(), useCases
            )
        }
        MapKitFactory.initialize(f.context) // as MainActivity does
        val activity = Robolectric.buildActivity(MapHostActivity::class.java).setup().get()
        val fragment = MapYandexFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Region server 1 is region 69: a placemark at each of its divisions and at each of their offices.
        @Suppress("UNCHECKED_CAST")
        val offices = (f.server.data("divisions") as List<Map<String, Any?>>)
            .filter { (it["_region"] as Number).toInt() == 69 }
            .flatMap { listOf(it) + it["addresses"] as List<Map<String, Any?>> }
            .map { (it["location"] as Map<*, *>).let { l -> Point((l["latitude"] as Number).toDouble(), (l["longitude"] as Number).toDouble()) } }
        val mapObjects = fragment.requireView().findMapView().map.mapObjects
        await { mapObjects.placemarks.isNotEmpty() }
        assertEquals(offices, mapObjects.placemarks.map { it.geometry })

        val placemark = mapObjects.placemarks.first()
        assertTrue(mapObjects.tap(placemark))
        await { ShadowDialog.getLatestDialog() is DivisionInfoDialog }
        val dialog = ShadowDialog.getLatestDialog() as DivisionInfoDialog
        assertSame(placemark.userData, dialog.division)
        assertTrue(dialog.isShowing)
    }

    private fun View.findMapView(): MapView =
        requireViewById<android.view.ViewGroup>(R.id.mapview).getChildAt(0) as MapView

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

/**
 * Hosts the map screen in place of MainActivity and the Hilt components that the App class brings
 * (a later issue): its fragment component injects nothing (MapYandexFragment has no injected
 * fields) and its view-model map gives the view model the test built.
 */
class MapHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_SocUslugi)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = MapComponents

    companion object {
        lateinit var viewModel: () -> MapYandexViewModel
    }
}

/** The application side of the same stand-in components (Hilt fragments read a flag from it). */
class MapHostApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = MapComponents
}

private object MapComponents : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    FragmentComponentBuilder, FragmentComponent, MapYandexFragment_GeneratedInjector,
    DefaultViewModelFactories.FragmentEntryPoint, ViewModelComponentBuilder, ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = this
    override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
    override fun build(): MapComponents = this
    override fun injectMapYandexFragment(mapYandexFragment: MapYandexFragment) = Unit
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories.InternalFactoryFactory::class.java
            .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
            .apply { isAccessible = true }
            .newInstance(mapOf(MapYandexViewModel::class.java to true), this)
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        mapOf(MapYandexViewModel::class.java to Provider<ViewModel> { MapHostActivity.viewModel() })
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
