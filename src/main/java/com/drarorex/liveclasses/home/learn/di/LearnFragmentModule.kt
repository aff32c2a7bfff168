/*
 * Dagger module for the learn section. It provides a PublishProcessor of LearnNavEvent and
 * generates injectors for four fragments. The provider sits in a companion object marked @Module
 * and @JvmStatic so Dagger can call it statically from this abstract class.
 */
package com.drarorex.liveclasses.home.learn.di

import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped
import com.drarorex.liveclasses.domain.base.scopes.NestedFragmentScoped
import com.drarorex.liveclasses.home.learn.LearnNavEvent
import com.drarorex.liveclasses.home.learn.ui.AllCoursesFragment
import com.drarorex.liveclasses.home.learn.ui.CourseChaptersFragment
import com.drarorex.liveclasses.home.learn.ui.CourseFragment
import com.drarorex.liveclasses.home.learn.ui.SubjectChaptersFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import io.reactivex.processors.PublishProcessor

@Module
@Suppress("UNUSED")
abstract class LearnFragmentModule {
    @Module
    companion object {
        /**
         * FragmentScoped gives one processor per fragment scope, so fragments injected inside that
         * scope share it for navigation events.
         */
        @FragmentScoped
        @Provides
        @JvmStatic
        fun providesNavEvents(): PublishProcessor<LearnNavEvent> = PublishProcessor.create()
    }

    /**
     * Each ContributesAndroidInjector method makes a NestedFragmentScoped subcomponent for its
     * fragment type.
     */
    @NestedFragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCourseFragment(): CourseFragment

    @NestedFragmentScoped
    @ContributesAndroidInjector
    abstract fun bindAllCourseFragment(): AllCoursesFragment

    @NestedFragmentScoped
    @ContributesAndroidInjector
    abstract fun bindCourseChaptersFragment(): CourseChaptersFragment

    @NestedFragmentScoped
    @ContributesAndroidInjector
    abstract fun bindSubjectChaptersFragment(): SubjectChaptersFragment
}
