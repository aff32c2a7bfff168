/*
 * Defines the app-wide singleton graph that injects LiveClassesApplication, combining the device,
 * data, app, dagger-android, activity and service binding modules. Its builder takes the
 * Application instance, which AppModule then exposes as Context.
 */
package com.drarorex.liveclasses.di

import android.app.Application

import com.drarorex.data.di.DataModule
import com.drarorex.liveclasses.LiveClassesApplication
import com.drarorex.liveclasses.device.di.DeviceModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(modules = [DeviceModule::class ,  DataModule::class,  AppModule::class,  AndroidSupportInjectionModule::class, AndroidInjectionModule::class,
    ActivityBindingModule::class, ServiceBuilderModule::class])
interface AppComponent : AndroidInjector<LiveClassesApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here must be set before build() is called.
         */
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): AppComponent
    }
}
