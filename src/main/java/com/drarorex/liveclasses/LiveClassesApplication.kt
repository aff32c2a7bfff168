/*
 * Builds the app-wide Dagger component from this application instance and, once dagger.android has
 * injected the application, registers the injected lifecycle handler so it receives callbacks for
 * every activity.
 */
package com.drarorex.liveclasses

import com.drarorex.liveclasses.base.AppLifecycleHandler
import com.drarorex.liveclasses.base.BaseApplication
import com.drarorex.liveclasses.di.AppComponent
import com.drarorex.liveclasses.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

class LiveClassesApplication : BaseApplication() {

    private lateinit var appComponent: AppComponent

    @Inject
    lateinit var appLifecycleHandler: AppLifecycleHandler


    override fun onCreate() {
        // The DaggerApplication base calls applicationInjector() and injects this class during
        // super.onCreate(), so appLifecycleHandler is only initialised after this line.
        super.onCreate()
        registerActivityLifecycleCallbacks(appLifecycleHandler)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {

        // The component is kept in a field as well as returned.
        appComponent = DaggerAppComponent.builder()
            .application(this)
            .build()

        return appComponent
    }
}
