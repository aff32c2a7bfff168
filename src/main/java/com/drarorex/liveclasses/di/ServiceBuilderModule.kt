/*
 * Generates dagger-android injectors for the FCM message receiver and the register and unregister
 * intent services, so they get their dependencies from the app graph; none of them is scoped.
 */
package com.drarorex.liveclasses.di

import com.drarorex.liveclasses.fcm.FcmMessageReceiver
import com.drarorex.liveclasses.fcm.FcmRegisterIntentService
import com.drarorex.liveclasses.fcm.FcmUnRegisterIntentService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {
    @ContributesAndroidInjector
    internal abstract fun bindFcmMessageService(): FcmMessageReceiver

    @ContributesAndroidInjector
    internal abstract fun bindFcmRegisterService(): FcmRegisterIntentService

    @ContributesAndroidInjector
    internal abstract fun bindFcmUnRegisterService(): FcmUnRegisterIntentService

}
