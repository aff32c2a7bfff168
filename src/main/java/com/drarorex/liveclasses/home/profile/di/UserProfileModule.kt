/*
 * Contributes an injector for ProfileFragment under NestedFragmentScoped. It also provides a
 * FragmentScoped PublishProcessor of ProfileNavEvent, so every injection within one such scope
 * shares that processor.
 */
package com.drarorex.liveclasses.home.profile.di

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped
import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped
import com.drarorex.liveclasses.home.profile.ProfileNavEvent
import com.drarorex.liveclasses.home.profile.ui.ProfileFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import io.reactivex.processors.PublishProcessor

import kotlin.jvm.JvmStatic

@Module
abstract class UserProfileModule {

    @NestedFragmentScoped
    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment

    @Module
    companion object {

        @FragmentScoped
        @Provides
        @JvmStatic
        fun provideProfileNavigation(): PublishProcessor<ProfileNavEvent> {
            // Events emitted before a listener subscribes are dropped, so listeners must subscribe
            // first.
            return PublishProcessor.create()
        }
    }

}
