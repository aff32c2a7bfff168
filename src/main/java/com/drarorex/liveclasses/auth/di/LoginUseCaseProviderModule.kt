/*
 * Dagger module mapping the concrete use-case providers to the provider interfaces that view
 * models ask for. This lets callers depend on the interfaces only.
 */
package com.drarorex.liveclasses.auth.di

import com.drarorex.liveclasses.auth.login.providers.LoginSignUpVMUseCaseProvider
import com.drarorex.liveclasses.auth.login.providers.LoginVMUseCaseProvider
import com.drarorex.liveclasses.domain.auth.providers.LoginAcitivityVMUseCaseProvider
import com.drarorex.liveclasses.domain.auth.providers.LoginSignUpBaseVMUseCaseProvider
import dagger.Binds
import dagger.Module

@Module
abstract class LoginUseCaseProviderModule {
    @Binds
    abstract fun bindLoginVMUseCaseProvider(
        loginVMUseCaseProvider: LoginVMUseCaseProvider
    ): LoginAcitivityVMUseCaseProvider

    @Binds
    abstract fun bindLoginSingUpVMUseCaseProvider(
        loginSingupVmUseCaseProvider: LoginSignUpVMUseCaseProvider
    ): LoginSignUpBaseVMUseCaseProvider
}
