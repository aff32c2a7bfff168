/*
 * Dagger module that generates an Android injector for each of the three fragments hosted by the
 * home activity. Each injector is fragment scoped, so scoped bindings last only as long as that
 * fragment instance; the learn and profile fragments also pull in their own modules.
 */
package com.drarorex.liveclasses.home.di

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule
import com.drarorex.liveclasses.home.learn.ui.LearnFragment
import com.drarorex.liveclasses.home.profile.di.UserProfileModule
import com.drarorex.liveclasses.home.profile.ui.UserFragment
import com.drarorex.liveclasses.home.search.ui.SearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeActivityModule {

    /**
     * Fragment Injection section
     */

    @FragmentScoped
    @ContributesAndroidInjector(modules = [LearnFragmentModule::class])
    abstract fun bindLearnFragment() : LearnFragment

    /**
     * With an empty modules list, the search fragment's injector adds no bindings of its own and
     * relies on the parent graph.
     */
    @FragmentScoped
    @ContributesAndroidInjector(modules = [])
    abstract fun bindSearchFragment() : SearchFragment

    @FragmentScoped
    @ContributesAndroidInjector(modules = [UserProfileModule::class])
    abstract fun bindUserProfileFragment() : UserFragment

}
