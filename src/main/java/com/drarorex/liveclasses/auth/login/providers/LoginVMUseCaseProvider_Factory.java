/*
 * Builds LoginVMUseCaseProvider objects for Dagger. The factory keeps one javax.inject Provider
 * for each of twenty use cases. Each call to get() makes a fresh instance and gives it every use
 * case wrapped as a Dagger Lazy. Callers build the factory once, through create() or the
 * constructor, with the providers in one fixed order, and then call get() as often as needed. All
 * instances share the same providers, but the Lazy wrappers are made anew on each get() call, so
 * caching is per instance. newInstance() only runs the no-argument constructor and injects
 * nothing.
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
import com.drarorex.liveclasses.domain.auth.usecase.OtpVerificationUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.PasswordLoginUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.ResetPasswordUseCase;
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
 * Implements Dagger's Factory contract, so the graph can ask this object for a
 * LoginVMUseCaseProvider whenever it needs one.
 */
public final class LoginVMUseCaseProvider_Factory implements Factory<LoginVMUseCaseProvider> {
  /**
   * These fields hold providers, not use case objects. Nothing here calls them; get() only wraps
   * them, so building the factory or calling get() never builds a use case.
   */
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<SaveAccessTokenUseCase> saveAccessTokenUseCaseProvider;

  private final Provider<OtpLoginUseCase> otpLoginUseCaseProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokensUseCaseProvider;

  private final Provider<SaveRefreshTokenUseCase> saveRefreshTokensUseCaseProvider;

  private final Provider<SavePhoneUseCase> savePhonesUseCaseProvider;

  private final Provider<GetPhoneUseCase> getPhonesUseCaseProvider;

  /**
   * The provider type is GetCountryFromPrefsUseCase even though the field is named
   * getCountryUseCaseProvider. It reaches the instance through injectGetCountryUseCase.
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

  private final Provider<SignUpUseCase> signupUseCaseProvider;

  /**
   * The provider type is OtpVerificationUseCase. It is handed to injectGetSmsLoginUseCase, so
   * searching by type and searching by name lead to different identifiers.
   */
  private final Provider<OtpVerificationUseCase> getSmsLoginUseCaseProvider;

  private final Provider<ResetPasswordUseCase> getResetPasswordUseCaseProvider;

  private final Provider<PasswordLoginUseCase> getPasswordLoginUseCaseProvider;

  /**
   * The twenty parameters must match the order used by create() and by the fields. Every type is
   * distinct, so an argument in the wrong slot fails to compile instead of wiring the wrong use
   * case.
   */
  public LoginVMUseCaseProvider_Factory(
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
      Provider<SignUpUseCase> signupUseCaseProvider,
      Provider<OtpVerificationUseCase> getSmsLoginUseCaseProvider,
      Provider<ResetPasswordUseCase> getResetPasswordUseCaseProvider,
      Provider<PasswordLoginUseCase> getPasswordLoginUseCaseProvider) {
    // This is plain assignment, one field per parameter, with no provider invoked and no null
    // check. The factory only holds what it was given.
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
    this.getSmsLoginUseCaseProvider = getSmsLoginUseCaseProvider;
    this.getResetPasswordUseCaseProvider = getResetPasswordUseCaseProvider;
    this.getPasswordLoginUseCaseProvider = getPasswordLoginUseCaseProvider;
  }

  /**
   * get() is called once per object needed and returns a new, fully injected
   * LoginVMUseCaseProvider each time.
   */
  @Override
  public LoginVMUseCaseProvider get() {
    // The object is built before any injection, because the member injectors need an existing
    // instance to write into.
    LoginVMUseCaseProvider instance = newInstance();
    // DoubleCheck.lazy wraps the provider in a Lazy. The first Lazy.get() calls provider.get()
    // once, and later calls return that same cached value, guarded by double-checked locking
    // across threads. For example, three Lazy.get() calls on the check-phone use case run
    // checkPhoneUseCaseProvider.get() only once. The first seventeen injections go through
    // LoginSignUpVMUseCaseProvider_MembersInjector.
    LoginSignUpVMUseCaseProvider_MembersInjector.injectCheckPhoneUseCase(instance, DoubleCheck.lazy(checkPhoneUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSaveAccessTokenUseCase(instance, DoubleCheck.lazy(saveAccessTokenUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectOtpLoginUseCase(instance, DoubleCheck.lazy(otpLoginUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetAccessTokensUseCase(instance, DoubleCheck.lazy(getAccessTokensUseCaseProvider));
    // Each injector call gets its own new Lazy, so the access token and refresh token use cases
    // are built independently, each on first use.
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
    // The injector method name keeps the spelling CountryCOde, matching the field and parameter
    // names. Renaming any one of them means renaming the matching call here.
    LoginSignUpVMUseCaseProvider_MembersInjector.injectGetCountryCOdeUseCase(instance, DoubleCheck.lazy(getCountryCOdeUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSignupUseCase(instance, DoubleCheck.lazy(signupUseCaseProvider));
    // The last three use cases are injected through LoginVMUseCaseProvider_MembersInjector instead
    // of the sign-up injector used above. Adding a use case means placing it on the injector that
    // declares its member.
    LoginVMUseCaseProvider_MembersInjector.injectGetSmsLoginUseCase(instance, DoubleCheck.lazy(getSmsLoginUseCaseProvider));
    LoginVMUseCaseProvider_MembersInjector.injectGetResetPasswordUseCase(instance, DoubleCheck.lazy(getResetPasswordUseCaseProvider));
    LoginVMUseCaseProvider_MembersInjector.injectGetPasswordLoginUseCase(instance, DoubleCheck.lazy(getPasswordLoginUseCaseProvider));
    // The result is a new object on every call. Two get() calls yield two instances with separate
    // Lazy wrappers, so each can build its own use case from the same provider, unless that
    // provider itself returns a shared object.
    return instance;
  }

  /**
   * This static entry point takes the same twenty providers in the same order as the constructor
   * and passes them straight through. It does no validation and no caching, so each call returns a
   * distinct factory.
   */
  public static LoginVMUseCaseProvider_Factory create(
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
      Provider<SignUpUseCase> signupUseCaseProvider,
      Provider<OtpVerificationUseCase> getSmsLoginUseCaseProvider,
      Provider<ResetPasswordUseCase> getResetPasswordUseCaseProvider,
      Provider<PasswordLoginUseCase> getPasswordLoginUseCaseProvider) {
    // The arguments are forwarded one for one in declaration order. The constructor assigns them
    // to the matching fields, which get() later reads.
    return new LoginVMUseCaseProvider_Factory(checkPhoneUseCaseProvider, saveAccessTokenUseCaseProvider, otpLoginUseCaseProvider, getAccessTokensUseCaseProvider, saveRefreshTokensUseCaseProvider, savePhonesUseCaseProvider, getPhonesUseCaseProvider, getCountryUseCaseProvider, sendVerificationsSmsUseCaseProvider, saveCountryUseCaseProvider, verifySmsUseCaseProvider, saveOtpSentUseCaseProvider, getCountriesUseCaseProvider, isLoggedInUseCaseProvider, getOtpStatusUseCaseProvider, getCountryCOdeUseCaseProvider, signupUseCaseProvider, getSmsLoginUseCaseProvider, getResetPasswordUseCaseProvider, getPasswordLoginUseCaseProvider);
  }

  /**
   * Returns a bare instance; this method injects none of the twenty use cases. Any caller other
   * than get() must inject them itself before the object's use cases can be reached.
   */
  public static LoginVMUseCaseProvider newInstance() {
    // The no-argument constructor is the only way an instance is made here. Dependencies arrive
    // afterwards through the member injectors, never through constructor arguments.
    return new LoginVMUseCaseProvider();
  }
}
