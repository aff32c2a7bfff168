/*
 * Dagger module that brings in the ExoPlayerModule bindings and generates a fragment-scoped
 * dagger.android injector for ChatFragment, whose subcomponent also installs LearnFragmentModule.
 */
package com.drarorex.liveclasses.live.di

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule
import com.drarorex.liveclasses.live.ui.ChatFragment
import com.drarorex.liveclasses.media.ExoPlayerModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [(ExoPlayerModule::class)])
abstract class PlayerVideoChatModule {
    @FragmentScoped
    @ContributesAndroidInjector(modules = [(LearnFragmentModule::class)])
    abstract fun bindChatFragment(): ChatFragment
}
