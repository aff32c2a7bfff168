/*
 * Has dagger-android generate a subcomponent injector for each of the five activities, so each can
 * be injected from the app graph. Every generated subcomponent is ActivityScoped, so its scoped
 * bindings last as long as that activity's injector. The listed per-activity modules add bindings
 * visible only inside their own subcomponent, and including ViewModelModule brings the view model
 * factory and its map into the graph.
 */
package com.drarorex.liveclasses.di

import com.drarorex.liveclasses.auth.di.LoginSignupActivityModule
import com.drarorex.liveclasses.auth.login.ui.LoginActivity
import com.drarorex.liveclasses.domain.base.scopes.ActivityScoped
import com.drarorex.liveclasses.home.HomeActivity
import com.drarorex.liveclasses.home.di.HomeActivityModule
import com.drarorex.liveclasses.home.profile.ContainerActivity
import com.drarorex.liveclasses.home.profile.di.ContainerActivityModule
import com.drarorex.liveclasses.live.di.PlayerVideoChatModule
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity
import com.drarorex.liveclasses.splash.SplashScreenActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ViewModelModule::class])
abstract class ActivityBindingModule {


    /**
     * The splash activity has no extra module and draws only on app-level bindings.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    abstract fun bindSplashScreenActivity(): SplashScreenActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [LoginSignupActivityModule::class])
    abstract fun bindLoginSignupActivity(): LoginActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [HomeActivityModule::class])
    abstract fun bindHomeActivity(): HomeActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [ContainerActivityModule::class])
    abstract fun bindContainerActivity(): ContainerActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [PlayerVideoChatModule::class])
    abstract fun bindPlayerVideoChatActivity(): PlayerVideoChatActivity

}
