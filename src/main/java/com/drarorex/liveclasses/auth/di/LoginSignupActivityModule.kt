/*
 * Dagger module that generates a subcomponent injector for each of the five login, sign-up,
 * password reset and OTP fragments, so each fragment can be injected when it attaches. Each
 * subcomponent carries the FragmentScoped scope, and bindings with that scope live as long as that
 * fragment's subcomponent.
 */
package com.drarorex.liveclasses.auth.di

import com.drarorex.liveclasses.auth.login.ui.LoginFragment
import com.drarorex.liveclasses.auth.login.ui.OTPLoginFragment
import com.drarorex.liveclasses.auth.login.ui.PasswordLoginFragment
import com.drarorex.liveclasses.auth.login.ui.ResetPasswordFragment
import com.drarorex.liveclasses.auth.login.ui.SignUpFragment
import com.drarorex.liveclasses.domain.base.scopes.FragmentScoped
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginSignupActivityModule {

    /**
     * Adding a new fragment to the login and sign-up flow needs its own method here, or injecting
     * it fails at runtime for lack of an injector factory.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindPasswordLoginFragment(): PasswordLoginFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindLoginFragment(): LoginFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindSignUpFragment(): SignUpFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindResetPasswordFragment(): ResetPasswordFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun bindOtpLoginFragment(): OTPLoginFragment
}
