/*
 * Binds the Application given to the component builder as the app's Context, and SchedulersFacade
 * as the SchedulersProvider implementation.
 */
package com.drarorex.liveclasses.di

import android.app.Application
import android.content.Context

import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider
import com.drarorex.liveclasses.rx.SchedulersFacade

import dagger.Binds
import dagger.Module

@Module
internal abstract class AppModule {

    @Binds
    abstract fun bindContext(application: Application): Context

    @Binds
    abstract fun providerScheduler(schedulersFacade: SchedulersFacade): SchedulersProvider

 }
