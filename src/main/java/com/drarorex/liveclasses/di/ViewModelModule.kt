/*
 * Fills the map of view model providers that ViewModelFactory reads, and binds that factory as the
 * graph's ViewModelProvider.Factory. Each IntoMap method keys one view model class through
 * ViewModelKey, so asking the factory for that class builds the bound instance. Dagger rejects two
 * bindings with the same map key at compile time. The module includes LoginUseCaseProviderModule,
 * so those bindings join the same graph.
 */
package com.drarorex.liveclasses.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.drarorex.liveclasses.auth.LoginSignUpViewModel
import com.drarorex.liveclasses.auth.di.LoginUseCaseProviderModule
import com.drarorex.liveclasses.auth.login.viewmodel.LoginViewModel
import com.drarorex.liveclasses.home.HomeActivityViewModel
import com.drarorex.liveclasses.home.learn.viewmodel.CourseViewModel
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel
import com.drarorex.liveclasses.home.learn.viewmodel.SubjectChaptersViewModel
import com.drarorex.liveclasses.home.profile.viewmodel.ContainerViewModel
import com.drarorex.liveclasses.home.profile.viewmodel.ProfileFragmentViewModel
import com.drarorex.liveclasses.home.search.viewmodel.SearchFragmentViewModel
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel
import com.drarorex.liveclasses.splash.SplashScreenViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Every class that inherits the BaseViewModel must have a corresponding Binds(bindsViewModel),
 * otherwise the application will crash
 */

@Module(includes = [LoginUseCaseProviderModule::class])
abstract class ViewModelModule {
    /**
     * Callers that inject the plain ViewModelProvider.Factory receive the singleton
     * ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Every entry below follows this pattern: the key is the concrete class, and the parameter is
     * built by Dagger's constructor injection, then upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginSignUpViewModel::class)
    abstract fun bindLoginSignupViewModel(viewModel: LoginSignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeActivityViewModel::class)
    abstract fun bindHomeViewModel(viewModel : HomeActivityViewModel): ViewModel

    /**
     * Fragment view models such as this one are resolved from the same map whether they are
     * obtained at activity or fragment scope.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LearnFragmentViewModel::class)
    abstract fun bindLearnViewModel(viewModel : LearnFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchFragmentViewModel::class)
    abstract fun bindSearchViewModel(viewModel : SearchFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContainerViewModel::class)
    abstract fun bindContainerViewModel(viewModel : ContainerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileFragmentViewModel::class)
    abstract fun bindProfileViewModel(viewModel : ProfileFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel::class)
    abstract fun bindSplashViewModel(viewModel : SplashScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel : LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayerVideoChatViewModel::class)
    abstract fun bindPlayerVideoChatViewModel(viewModel : PlayerVideoChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubjectChaptersViewModel::class)
    abstract fun bindSubjectChapterViewModel(viewModel : SubjectChaptersViewModel): ViewModel


    /**
     * A new view model needs its own method of this shape with a distinct key, or the factory has
     * no provider for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CourseViewModel::class)
    abstract fun bindCourseViewModel(viewModel : CourseViewModel): ViewModel

}
