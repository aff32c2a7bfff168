/*
 * Wires seventeen use-case dependencies into a LoginSignUpVMUseCaseProvider for Dagger. The
 * constructor or the static create factory stores one javax.inject Provider per use case.
 * injectMembers then wraps each Provider in DoubleCheck.lazy and hands the resulting Lazy to a
 * matching static inject method, which assigns it to the field of the same name on the target. No
 * use case is built during injection: each one is obtained from its Provider only when the target
 * first calls get on the Lazy, and later get calls return that same object.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only Providers, never use-case objects, so one injector can fill any number of
 * LoginSignUpVMUseCaseProvider instances. Each injectMembers call builds fresh Lazy wrappers, so
 * two filled instances share a use case only if the Provider itself returns a shared object.
 */
public final class LoginSignUpVMUseCaseProvider_MembersInjector implements MembersInjector<LoginSignUpVMUseCaseProvider> {
  /**
   * The seventeen Provider fields are set once in the constructor and never reassigned. Each is
   * read only by injectMembers, which pairs each field with the static inject method of the
   * matching name.
   */
  private final Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private final Provider<SaveAccessTokenUseCase> saveAccessTokenUseCaseProvider;

  private final Provider<OtpLoginUseCase> otpLoginUseCaseProvider;

  private final Provider<GetAccessTokenUseCase> getAccessTokensUseCaseProvider;

  private final Provider<SaveRefreshTokenUseCase> saveRefreshTokensUseCaseProvider;

  private final Provider<SavePhoneUseCase> savePhonesUseCaseProvider;

  private final Provider<GetPhoneUseCase> getPhonesUseCaseProvider;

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
   * Parameters are positional, so create and any other caller must pass them in exactly this
   * order. Each parameter has a distinct type argument, so swapping two of them fails to compile
   * rather than silently crossing wires.
   */
  public LoginSignUpVMUseCaseProvider_MembersInjector(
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
    // Only stores references; no Provider is called here, so building the injector never
    // constructs a use case.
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
   * Forwards its seventeen arguments unchanged and in the same order to the constructor. It
   * returns the result typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<LoginSignUpVMUseCaseProvider> create(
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
    return new LoginSignUpVMUseCaseProvider_MembersInjector(checkPhoneUseCaseProvider, saveAccessTokenUseCaseProvider, otpLoginUseCaseProvider, getAccessTokensUseCaseProvider, saveRefreshTokensUseCaseProvider, savePhonesUseCaseProvider, getPhonesUseCaseProvider, getCountryUseCaseProvider, sendVerificationsSmsUseCaseProvider, saveCountryUseCaseProvider, verifySmsUseCaseProvider, saveOtpSentUseCaseProvider, getCountriesUseCaseProvider, isLoggedInUseCaseProvider, getOtpStatusUseCaseProvider, getCountryCOdeUseCaseProvider, signupUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginSignUpVMUseCaseProvider instance) {
    injectCheckPhoneUseCase(instance, DoubleCheck.lazy(checkPhoneUseCaseProvider));
    injectSaveAccessTokenUseCase(instance, DoubleCheck.lazy(saveAccessTokenUseCaseProvider));
    injectOtpLoginUseCase(instance, DoubleCheck.lazy(otpLoginUseCaseProvider));
    injectGetAccessTokensUseCase(instance, DoubleCheck.lazy(getAccessTokensUseCaseProvider));
    injectSaveRefreshTokensUseCase(instance, DoubleCheck.lazy(saveRefreshTokensUseCaseProvider));
    injectSavePhonesUseCase(instance, DoubleCheck.lazy(savePhonesUseCaseProvider));
    injectGetPhonesUseCase(instance, DoubleCheck.lazy(getPhonesUseCaseProvider));
    injectGetCountryUseCase(instance, DoubleCheck.lazy(getCountryUseCaseProvider));
    injectSendVerificationsSmsUseCase(instance, DoubleCheck.lazy(sendVerificationsSmsUseCaseProvider));
    injectSaveCountryUseCase(instance, DoubleCheck.lazy(saveCountryUseCaseProvider));
    injectVerifySmsUseCase(instance, DoubleCheck.lazy(verifySmsUseCaseProvider));
    injectSaveOtpSentUseCase(instance, DoubleCheck.lazy(saveOtpSentUseCaseProvider));
    injectGetCountriesUseCase(instance, DoubleCheck.lazy(getCountriesUseCaseProvider));
    injectIsLoggedInUseCase(instance, DoubleCheck.lazy(isLoggedInUseCaseProvider));
    injectGetOtpStatusUseCase(instance, DoubleCheck.lazy(getOtpStatusUseCaseProvider));
    injectGetCountryCOdeUseCase(instance, DoubleCheck.lazy(getCountryCOdeUseCaseProvider));
    // After this last assignment returns, every field set above holds a non-null Lazy, though none
    // has yet produced its use case.
    injectSignupUseCase(instance, DoubleCheck.lazy(signupUseCaseProvider));
  }

  /**
   * Static inject methods let other Dagger code set one field without a full injectMembers pass.
   * Each writes its Lazy straight into the target's field, so that field must stay visible to this
   * package rather than private. The argument is not checked, so a null Lazy is stored as given.
   */
  public static void injectCheckPhoneUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<CheckPhoneUseCase> checkPhoneUseCase) {
    instance.checkPhoneUseCase = checkPhoneUseCase;
  }

  public static void injectSaveAccessTokenUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<SaveAccessTokenUseCase> saveAccessTokenUseCase) {
    instance.saveAccessTokenUseCase = saveAccessTokenUseCase;
  }

  public static void injectOtpLoginUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<OtpLoginUseCase> otpLoginUseCase) {
    instance.otpLoginUseCase = otpLoginUseCase;
  }

  public static void injectGetAccessTokensUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<GetAccessTokenUseCase> getAccessTokensUseCase) {
    instance.getAccessTokensUseCase = getAccessTokensUseCase;
  }

  public static void injectSaveRefreshTokensUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<SaveRefreshTokenUseCase> saveRefreshTokensUseCase) {
    instance.saveRefreshTokensUseCase = saveRefreshTokensUseCase;
  }

  public static void injectSavePhonesUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<SavePhoneUseCase> savePhonesUseCase) {
    instance.savePhonesUseCase = savePhonesUseCase;
  }

  public static void injectGetPhonesUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<GetPhoneUseCase> getPhonesUseCase) {
    instance.getPhonesUseCase = getPhonesUseCase;
  }

  /**
   * Takes a Lazy of GetCountryFromPrefsUseCase, so the target's getCountryUseCase field must be
   * declared with that type argument for this assignment to compile.
   */
  public static void injectGetCountryUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<GetCountryFromPrefsUseCase> getCountryUseCase) {
    instance.getCountryUseCase = getCountryUseCase;
  }

  public static void injectSendVerificationsSmsUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<SendVerificationSmsUseCase> sendVerificationsSmsUseCase) {
    instance.sendVerificationsSmsUseCase = sendVerificationsSmsUseCase;
  }

  public static void injectSaveCountryUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<SaveCountryUseCase> saveCountryUseCase) {
    instance.saveCountryUseCase = saveCountryUseCase;
  }

  public static void injectVerifySmsUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<VerifySmsCodeUseCase> verifySmsUseCase) {
    instance.verifySmsUseCase = verifySmsUseCase;
  }

  public static void injectSaveOtpSentUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<SaveOtpSentStatusUseCase> saveOtpSentUseCase) {
    instance.saveOtpSentUseCase = saveOtpSentUseCase;
  }

  public static void injectGetCountriesUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<GetCountriesUseCase> getCountriesUseCase) {
    instance.getCountriesUseCase = getCountriesUseCase;
  }

  public static void injectIsLoggedInUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<IsLoggedInUseCase> isLoggedInUseCase) {
    instance.isLoggedInUseCase = isLoggedInUseCase;
  }

  /**
   * The parameter's type argument, GetOtpVerifiedUseCase, fixes the declared type of the target's
   * getOtpStatusUseCase field. Changing one without the other breaks compilation.
   */
  public static void injectGetOtpStatusUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<GetOtpVerifiedUseCase> getOtpStatusUseCase) {
    instance.getOtpStatusUseCase = getOtpStatusUseCase;
  }

  /**
   * The field name getCountryCOdeUseCase is used exactly as spelled. The assignment refers to it
   * by name, so renaming it on the target requires the same rename here.
   */
  public static void injectGetCountryCOdeUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<GetCountryCodeUseCase> getCountryCOdeUseCase) {
    instance.getCountryCOdeUseCase = getCountryCOdeUseCase;
  }

  public static void injectSignupUseCase(LoginSignUpVMUseCaseProvider instance,
      Lazy<SignUpUseCase> signupUseCase) {
    // Like the other inject methods, this replaces any Lazy already held in signupUseCase without
    // reading or releasing it first.
    instance.signupUseCase = signupUseCase;
  }
}
