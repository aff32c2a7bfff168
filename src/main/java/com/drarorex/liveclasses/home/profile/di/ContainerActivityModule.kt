/*
 * Lets the Android injector build ChangePasswordFragment, EditProfileFragment and
 * FeedbackFragment. Each fragment gets its own subcomponent under the scope annotated on its
 * binder. The module also supplies a single PublishProcessor of ContainerDestination. Because that
 * processor is ActivityScoped, fragments injected under the same activity component receive the
 * same instance. Events pushed from one of those fragments therefore reach subscribers in the
 * others.
 */
package com.drarorex.liveclasses.home.profile.di

import com.drarorex.liveclasses.domain.base.scopes.ActivityScoped
import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped
import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped
import com.drarorex.liveclasses.home.profile.ContainerDestination
import com.drarorex.liveclasses.home.profile.ui.ChangePasswordFragment
import com.drarorex.liveclasses.home.profile.ui.EditProfileFragment
import com.drarorex.liveclasses.home.profile.ui.FeedbackFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import io.reactivex.processors.PublishProcessor

import kotlin.jvm.JvmStatic

@Module
abstract class ContainerActivityModule {

    @NestedFragmentScoped
    @ContributesAndroidInjector
    abstract fun bindChangePasswordFragment(): ChangePasswordFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindEditProfileFragment(): EditProfileFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindFeedbackFragment(): FeedbackFragment

    @Module
    companion object {
        /**
         * ActivityScoped, so the activity and its fragments share one processor and see the same
         * ContainerDestination stream.
         */
        @ActivityScoped
        @Provides
        @JvmStatic
        fun provideContainerDestination(): PublishProcessor<ContainerDestination> {
            // A PublishProcessor replays nothing: a subscriber sees only destinations emitted
            // after it subscribes.
            return PublishProcessor.create()
        }
    }

}
