/*
 * Builds LoginSignUpVMUseCaseProvider objects for the dependency graph: the factory holds
 * seventeen use case providers, and each get() makes a fresh instance through the no-argument
 * constructor, then hands every member a Lazy built from the matching provider. The factory itself
 * creates no use case; each one is built only when code first calls get() on its Lazy. The static
 * create method wires the providers in, and newInstance supplies the bare object that get() then
 * fills.
 */
package com.drarorex.liveclasses.auth.login.providers;

import com.drarorex.liveclasses.domain.auth.usecase.CheckPhoneUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountriesUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryCodeUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryFromPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetOtpVerifiedUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetPhoneUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.OtpLoginUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveAccessTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveCountryUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveOtpSentStatusUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SavePhoneUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveRefreshTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SendVerificationSmsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SignUpUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.VerifySmsCodeUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so anything that asks for a Provider of
 * LoginSignUpVMUseCaseProvider can be handed this object; it keeps no instance of its own, and
 * every get() returns a new one.
 */
public final class LoginSignUpVMUseCaseProvider_Factory
    implements Factory<LoginSignUpVMUseCaseProvider> {
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<SaveAccessTokenUseCase> saveAccessTokenUseCaseProvider;

  private final Provider<OtpLoginUseCase> otpLoginUseCaseProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokensUseCaseProvider;

  private final Provider<SaveRefreshTokenUseCase> saveRefreshTokensUseCaseProvider;

  private final Provider<SavePhoneUseCase> savePhonesUseCaseProvider;

  private final Provider<GetPhoneUseCase> getPhonesUseCaseProvider;

  /**
   * Named after the injected member, not the type: this supplies GetCountryFromPrefsUseCase, and
   * the same pattern holds for getOtpStatusUseCaseProvider, which supplies GetOtpVerifiedUseCase.
   */
  private final Provider<GetCountryFromPrefsUseCase> getCountryUseCaseProvider;

  private final Provider<SendVerificationSmsUseCase> sendVerificationsSmsUseCaseProvider;

  private final Provider<SaveCountryUseCase> saveCountryUseCaseProvider;

  private final Provider<VerifySmsCodeUseCase> verifySmsUseCaseProvider;

  private final Provider<SaveOtpSentStatusUseCase> saveOtpSentUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider;

  private final Provider<GetOtpVerifiedUseCase> getOtpStatusUseCaseProvider;

  private final Provider<GetCountryCodeUseCase> getCountryCOdeUseCaseProvider;

  /**
   * Last member wired by get(); a new use case needs a field here, a constructor and create
   * parameter, and a matching inject call in get(), or it stays uninjected.
   */
  private final Provider<SignUpUseCase> signupUseCaseProvider;

  /**
   * Only stores the providers; no provider's get() is called here, so building the factory costs
   * nothing beyond the assignments. Each of the seventeen parameters has a distinct type, so an
   * argument in the wrong position fails to compile rather than wiring the wrong use case.
   */
  public LoginSignUpVMUseCaseProvider_Factory(
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<SaveAccessTokenUseCase> saveAccessTokenUseCaseProvider,
      Provider<OtpLoginUseCase> otpLoginUseCaseProvider,
      Provider<GetAccessTokenUseCase> getAccessTokensUseCaseProvider,
      Provider<SaveRefreshTokenUseCase> saveRefreshTokensUseCaseProvider,
      Provider<SavePhoneUseCase> savePhonesUseCaseProvider,
      Provider<GetPhoneUseCase> getPhonesUseCaseProvider,
      Provider<GetCountryFromPrefsUseCase> getCountryUseCaseProvider,
      Provider<SendVerificationSmsUseCase> sendVerificationsSmsUseCaseProvider,
      Provider<SaveCountryUseCase> saveCountryUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsUseCaseProvider,
      Provider<SaveOtpSentStatusUseCase> saveOtpSentUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<GetOtpVerifiedUseCase> getOtpStatusUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCOdeUseCaseProvider,
      Provider<SignUpUseCase> signupUseCaseProvider) {
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
    this.saveAccessTokenUseCaseProvider = saveAccessTokenUseCaseProvider;
    this.otpLoginUseCaseProvider = otpLoginUseCaseProvider;
    this.getAccessTokensUseCaseProvider = getAccessTokensUseCaseProvider;
    this.saveRefreshTokensUseCaseProvider = saveRefreshTokensUseCaseProvider;
    this.savePhonesUseCaseProvider = savePhonesUseCaseProvider;
    this.getPhonesUseCaseProvider = getPhonesUseCaseProvider;
    this.getCountryUseCaseProvider = getCountryUseCaseProvider;
    this.sendVerificationsSmsUseCaseProvider = sendVerificationsSmsUseCaseProvider;
    this.saveCountryUseCaseProvider = saveCountryUseCaseProvider;
    this.verifySmsUseCaseProvider = verifySmsUseCaseProvider;
    this.saveOtpSentUseCaseProvider = saveOtpSentUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
    this.getOtpStatusUseCaseProvider = getOtpStatusUseCaseProvider;
    this.getCountryCOdeUseCaseProvider = getCountryCOdeUseCaseProvider;
    this.signupUseCaseProvider = signupUseCaseProvider;
  }

  /**
   * Runs newInstance first and then the seventeen member injections, all before the return, so a
   * caller of get() never receives a partly wired object; calling newInstance alone skips this
   * step and leaves every member uninjected.
   */
  @Override
  public LoginSignUpVMUseCaseProvider get() {
    LoginSignUpVMUseCaseProvider instance = newInstance();
    // DoubleCheck.lazy wraps the provider so the use case is fetched on the first Lazy.get() and
    // that same object is returned by later calls on this Lazy; because new wrappers are made on
    // each call of this method, two LoginSignUpVMUseCaseProvider objects do not share that cache
    // unless the provider itself does.
    LoginSignUpVMUseCaseProvider_MembersInjector.injectCheckPhoneUseCase(instance, DoubleCheck.lazy(checkPhoneUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSaveAccessTokenUseCase(instance, DoubleCheck.lazy(saveAccessTokenUseCaseProvider));
    // The same pattern repeats for every remaining use case; the order of these calls carries no
    // dependency, since each one only stores a Lazy and builds nothing.
    LoginSignUpVMUseCaseProvider_MembersInjector.injectOtpLoginUseCase(instance, DoubleCheck.lazy(otpLoginUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetAccessTokensUseCase(instance, DoubleCheck.lazy(getAccessTokensUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSaveRefreshTokensUseCase(instance, DoubleCheck.lazy(saveRefreshTokensUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSavePhonesUseCase(instance, DoubleCheck.lazy(savePhonesUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetPhonesUseCase(instance, DoubleCheck.lazy(getPhonesUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetCountryUseCase(instance, DoubleCheck.lazy(getCountryUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSendVerificationsSmsUseCase(instance, DoubleCheck.lazy(sendVerificationsSmsUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSaveCountryUseCase(instance, DoubleCheck.lazy(saveCountryUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectVerifySmsUseCase(instance, DoubleCheck.lazy(verifySmsUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSaveOtpSentUseCase(instance, DoubleCheck.lazy(saveOtpSentUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetCountriesUseCase(instance, DoubleCheck.lazy(getCountriesUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectIsLoggedInUseCase(instance, DoubleCheck.lazy(isLoggedInUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetOtpStatusUseCase(instance, DoubleCheck.lazy(getOtpStatusUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetCountryCOdeUseCase(instance, DoubleCheck.lazy(getCountryCOdeUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSignupUseCase(instance, DoubleCheck.lazy(signupUseCaseProvider));
    // Returned fully wired; the factory holds no reference to it, so each get() hands out a
    // distinct object.
    return instance;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks or
   * caching, so two calls give two factories that each build their own objects.
   */
  public static LoginSignUpVMUseCaseProvider_Factory create(
      Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider,
      Provider<SaveAccessTokenUseCase> saveAccessTokenUseCaseProvider,
      Provider<OtpLoginUseCase> otpLoginUseCaseProvider,
      Provider<GetAccessTokenUseCase> getAccessTokensUseCaseProvider,
      Provider<SaveRefreshTokenUseCase> saveRefreshTokensUseCaseProvider,
      Provider<SavePhoneUseCase> savePhonesUseCaseProvider,
      Provider<GetPhoneUseCase> getPhonesUseCaseProvider,
      Provider<GetCountryFromPrefsUseCase> getCountryUseCaseProvider,
      Provider<SendVerificationSmsUseCase> sendVerificationsSmsUseCaseProvider,
      Provider<SaveCountryUseCase> saveCountryUseCaseProvider,
      Provider<VerifySmsCodeUseCase> verifySmsUseCaseProvider,
      Provider<SaveOtpSentStatusUseCase> saveOtpSentUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<GetOtpVerifiedUseCase> getOtpStatusUseCaseProvider,
      Provider<GetCountryCodeUseCase> getCountryCOdeUseCaseProvider,
      Provider<SignUpUseCase> signupUseCaseProvider) {
    return new LoginSignUpVMUseCaseProvider_Factory(checkPhoneUseCaseProvider, saveAccessTokenUseCaseProvider, otpLoginUseCaseProvider, getAccessTokensUseCaseProvider, saveRefreshTokensUseCaseProvider, savePhonesUseCaseProvider, getPhonesUseCaseProvider, getCountryUseCaseProvider, sendVerificationsSmsUseCaseProvider, saveCountryUseCaseProvider, verifySmsUseCaseProvider, saveOtpSentUseCaseProvider, getCountriesUseCaseProvider, isLoggedInUseCaseProvider, getOtpStatusUseCaseProvider, getCountryCOdeUseCaseProvider, signupUseCaseProvider);
  }

  /**
   * Builds the bare object through its no-argument constructor with no members injected; get()
   * depends on this and then does the injection, so code that calls newInstance directly must
   * inject the members itself before using any use case.
   */
  public static LoginSignUpVMUseCaseProvider newInstance() {
    return new LoginSignUpVMUseCaseProvider();
  }
}
