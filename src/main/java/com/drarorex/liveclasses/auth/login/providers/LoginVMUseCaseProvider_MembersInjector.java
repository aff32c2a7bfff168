/*
 * Supplies a LoginVMUseCaseProvider with twenty use-case handles by turning each stored
 * javax.inject.Provider into a dagger.Lazy and writing it into the instance. The static create
 * builds the injector from the providers, and injectMembers is then called once per target
 * instance. Seventeen handles are written through the static helpers of
 * LoginSignUpVMUseCaseProvider_MembersInjector, and the last three through this class's own static
 * helpers. No use case is built during injection: each is obtained from its provider only when the
 * instance first calls get on the matching handle.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only the providers and no per-instance state, so one injector can fill any number of
 * LoginVMUseCaseProvider objects. Each injectMembers call wraps the providers afresh, so two
 * injected instances never share a Lazy handle.
 */
public final class LoginVMUseCaseProvider_MembersInjector implements MembersInjector<LoginVMUseCaseProvider> {
  /**
   * The twenty provider fields are final and set once in the constructor. They are never called
   * here, only handed to DoubleCheck.lazy on every injectMembers call.
   */
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<SaveAccessTokenUseCase> saveAccessTokenUseCaseProvider;

  private final Provider<OtpLoginUseCase> otpLoginUseCaseProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokensUseCaseProvider;

  private final Provider<SaveRefreshTokenUseCase> saveRefreshTokensUseCaseProvider;

  private final Provider<SavePhoneUseCase> savePhonesUseCaseProvider;

  private final Provider<GetPhoneUseCase> getPhonesUseCaseProvider;

  /**
   * Holds a provider of GetCountryFromPrefsUseCase, and injectMembers passes it to
   * injectGetCountryUseCase, so the target field set by that helper is backed by this provider.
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
   * Provider of OtpVerificationUseCase that backs the target's getSmsLoginUseCase field, one of
   * the three fields this class sets itself.
   */
  private final Provider<OtpVerificationUseCase> getSmsLoginUseCaseProvider;

  private final Provider<ResetPasswordUseCase> getResetPasswordUseCaseProvider;

  private final Provider<PasswordLoginUseCase> getPasswordLoginUseCaseProvider;

  /**
   * Parameters are positional and follow the same order as in create and in the field list. Every
   * Provider has a different type argument, so passing two out of order fails to compile rather
   * than swapping use cases.
   */
  public LoginVMUseCaseProvider_MembersInjector(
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
    // The constructor only assigns fields and calls no provider, so building the injector never
    // creates a use case.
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
   * Returns the interface type, so callers depend only on MembersInjector<LoginVMUseCaseProvider>.
   * It forwards all twenty providers unchanged to the constructor.
   */
  public static MembersInjector<LoginVMUseCaseProvider> create(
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
    // The argument order here must match the constructor's parameter list exactly, since this call
    // is the only place the two are tied together.
    return new LoginVMUseCaseProvider_MembersInjector(checkPhoneUseCaseProvider, saveAccessTokenUseCaseProvider, otpLoginUseCaseProvider, getAccessTokensUseCaseProvider, saveRefreshTokensUseCaseProvider, savePhonesUseCaseProvider, getPhonesUseCaseProvider, getCountryUseCaseProvider, sendVerificationsSmsUseCaseProvider, saveCountryUseCaseProvider, verifySmsUseCaseProvider, saveOtpSentUseCaseProvider, getCountriesUseCaseProvider, isLoggedInUseCaseProvider, getOtpStatusUseCaseProvider, getCountryCOdeUseCaseProvider, signupUseCaseProvider, getSmsLoginUseCaseProvider, getResetPasswordUseCaseProvider, getPasswordLoginUseCaseProvider);
  }

  /**
   * For each provider, DoubleCheck.lazy makes a new Lazy that calls the provider's get at most
   * once, on its own first get, and then returns the cached result; double-checked locking makes
   * concurrent first calls see one object. Calling injectMembers again on the same instance
   * replaces every handle with a fresh, unresolved Lazy. For example, if the instance calls get on
   * its sign-up handle twice, signupUseCaseProvider.get() runs once and both calls return the same
   * SignUpUseCase.
   */
  @Override
  public void injectMembers(LoginVMUseCaseProvider instance) {
    // The first seventeen handles are written by static helpers of
    // LoginSignUpVMUseCaseProvider_MembersInjector that accept this instance. A change to those
    // helpers' field names or types therefore also affects how LoginVMUseCaseProvider is injected.
    LoginSignUpVMUseCaseProvider_MembersInjector.injectCheckPhoneUseCase(instance, DoubleCheck.lazy(checkPhoneUseCaseProvider));
    LoginSignUpVMUseCaseProvider_MembersInjector.injectSaveAccessTokenUseCase(instance, DoubleCheck.lazy(saveAccessTokenUseCaseProvider));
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
    // Only these three handles use this class's own helpers. The order among all twenty does not
    // matter, because no assignment reads another field.
    injectGetSmsLoginUseCase(instance, DoubleCheck.lazy(getSmsLoginUseCaseProvider));
    injectGetResetPasswordUseCase(instance, DoubleCheck.lazy(getResetPasswordUseCaseProvider));
    injectGetPasswordLoginUseCase(instance, DoubleCheck.lazy(getPasswordLoginUseCaseProvider));
  }

  /**
   * Writes the handle straight into the instance's getSmsLoginUseCase field, so that field must be
   * visible from this package and typed to accept a Lazy<OtpVerificationUseCase>. Being public and
   * static, the helper lets other code set this one handle without a full injector, for example
   * with a Lazy that returns a fixed object.
   */
  public static void injectGetSmsLoginUseCase(LoginVMUseCaseProvider instance,
      Lazy<OtpVerificationUseCase> getSmsLoginUseCase) {
    instance.getSmsLoginUseCase = getSmsLoginUseCase;
  }

  /**
   * Makes the same direct field write as above for the ResetPasswordUseCase handle; the Lazy
   * passed in is stored as is, with no extra wrapping.
   */
  public static void injectGetResetPasswordUseCase(LoginVMUseCaseProvider instance,
      Lazy<ResetPasswordUseCase> getResetPasswordUseCase) {
    instance.getResetPasswordUseCase = getResetPasswordUseCase;
  }

  /**
   * Overwrites any earlier value in getPasswordLoginUseCase. Calling it after injectMembers
   * therefore swaps only this one handle and leaves the other nineteen untouched.
   */
  public static void injectGetPasswordLoginUseCase(LoginVMUseCaseProvider instance,
      Lazy<PasswordLoginUseCase> getPasswordLoginUseCase) {
    instance.getPasswordLoginUseCase = getPasswordLoginUseCase;
  }
}
