/*
 * Dagger module that has dagger.android generate an injector subcomponent for each of three
 * fragments. Each one is FragmentScoped, so objects bound in that scope live exactly as long as
 * one fragment instance and are shared only within it.
 */
package com.drarorex.liveclasses.media

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped
import com.drarorex.liveclasses.live.ui.LeaderBoardDialogFragment
import com.drarorex.liveclasses.live.ui.QuestionsDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExoPlayerModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindExoPlayerFragment(): ExoMediaPlayerFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindLeaderBoardDialogFragment(): LeaderBoardDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindQuestionsDialogFragment(): QuestionsDialogFragment


}
