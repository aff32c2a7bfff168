/*
 * Wires the app's object graph with Dagger: the root component holds providers for networking,
 * caching, sockets, use cases and ViewModels, and nested subcomponents inject each activity,
 * fragment, dialog fragment and FCM service. Builder.build creates the component, and its
 * constructor runs initialize then initialize2 to assign every provider in dependency order.
 * LiveClassesApplication receives a dispatcher that maps activity and service classes to
 * subcomponent factories. Each activity or parent-fragment subcomponent builds a wider dispatcher
 * that adds its own child fragments. Providers wrapped in DoubleCheck are shared by every
 * subcomponent, while unwrapped factories give a new object on each get().
 */
package com.drarorex.liveclasses.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.drarorex.data.di.ApiModule_BindApiServiceFactory;
import com.drarorex.data.di.ApiModule_BindEventServiceFactory;
import com.drarorex.data.di.ApiModule_ProvidesLoginEventsFactory;
import com.drarorex.data.di.NetworkModule;
import com.drarorex.data.di.NetworkModule_ProvideAuthRetrofitFactory;
import com.drarorex.data.di.NetworkModule_ProvideGsonFactory;
import com.drarorex.data.di.NetworkModule_ProvideOkHttpClientFactory;
import com.drarorex.data.di.NetworkModule_ProvideRefreshTokenServiceFactory;
import com.drarorex.data.di.NetworkModule_ProvideRetrofitFactory;
import com.drarorex.data.helper.CacheManager;
import com.drarorex.data.helper.CacheManager_Factory;
import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper;
import com.drarorex.data.home.learn.mappers.LectureToLiveClassMapper_Factory;
import com.drarorex.data.home.profile.mapper.UserMapper_Factory;
import com.drarorex.data.live.mapper.ChatMapper_Factory;
import com.drarorex.data.live.mapper.LeaderBoardDataMapper_Factory;
import com.drarorex.data.repo.ApiRepoImpl;
import com.drarorex.data.repo.ApiRepoImpl_Factory;
import com.drarorex.data.repo.CachedRepoImpl;
import com.drarorex.data.repo.CachedRepoImpl_Factory;
import com.drarorex.data.repo.SocketRepoImpl;
import com.drarorex.data.repo.SocketRepoImpl_Factory;
import com.drarorex.data.service.ApiService;
import com.drarorex.data.service.CacheService;
import com.drarorex.data.service.CacheService_Factory;
import com.drarorex.data.service.RefreshTokenApiService;
import com.drarorex.data.service.SocketService;
import com.drarorex.data.socketio.SocketAuthenticator;
import com.drarorex.data.socketio.SocketAuthenticator_Factory;
import com.drarorex.data.socketio.SocketClient_Factory;
import com.drarorex.data.socketio.SocketManager;
import com.drarorex.data.socketio.SocketModule;
import com.drarorex.data.socketio.SocketModule_BindSocketFactory;
import com.drarorex.data.socketio.SocketModule_BindSocketManagerFactory;
import com.drarorex.liveclasses.LiveClassesApplication;
import com.drarorex.liveclasses.LiveClassesApplication_MembersInjector;
import com.drarorex.liveclasses.auth.LoginSignUpViewModel;
import com.drarorex.liveclasses.auth.LoginSignUpViewModel_Factory;
import com.drarorex.liveclasses.auth.di.LoginSignupActivityModule_BindLoginFragment$app_release;
import com.drarorex.liveclasses.auth.di.LoginSignupActivityModule_BindOtpLoginFragment$app_release;
import com.drarorex.liveclasses.auth.di.LoginSignupActivityModule_BindPasswordLoginFragment$app_release;
import com.drarorex.liveclasses.auth.di.LoginSignupActivityModule_BindResetPasswordFragment$app_release;
import com.drarorex.liveclasses.auth.di.LoginSignupActivityModule_BindSignUpFragment$app_release;
import com.drarorex.liveclasses.auth.login.providers.LoginSignUpVMUseCaseProvider;
import com.drarorex.liveclasses.auth.login.providers.LoginSignUpVMUseCaseProvider_Factory;
import com.drarorex.liveclasses.auth.login.providers.LoginVMUseCaseProvider;
import com.drarorex.liveclasses.auth.login.providers.LoginVMUseCaseProvider_Factory;
import com.drarorex.liveclasses.auth.login.ui.LoginActivity;
import com.drarorex.liveclasses.auth.login.ui.LoginFragment;
import com.drarorex.liveclasses.auth.login.ui.OTPLoginFragment;
import com.drarorex.liveclasses.auth.login.ui.PasswordLoginFragment;
import com.drarorex.liveclasses.auth.login.ui.ResetPasswordFragment;
import com.drarorex.liveclasses.auth.login.ui.SignUpFragment;
import com.drarorex.liveclasses.auth.login.viewmodel.LoginViewModel;
import com.drarorex.liveclasses.auth.login.viewmodel.LoginViewModel_Factory;
import com.drarorex.liveclasses.base.AppLifecycleHandler;
import com.drarorex.liveclasses.base.AppLifecycleHandler_Factory;
import com.drarorex.liveclasses.base.AppSocketLifeCycleManager;
import com.drarorex.liveclasses.base.AppSocketLifeCycleManager_Factory;
import com.drarorex.liveclasses.base.BaseActivity_MembersInjector;
import com.drarorex.liveclasses.base.DaggerBaseDialogFragment_MembersInjector;
import com.drarorex.liveclasses.base.DaggerBaseFragment_MembersInjector;
import com.drarorex.liveclasses.device.media.ExoMediaPlayerImpl;
import com.drarorex.liveclasses.device.repo.DeviceRepoImpl;
import com.drarorex.liveclasses.device.repo.DeviceRepoImpl_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.CheckForUpdateUsecase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.CheckPhoneUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.CheckPhoneUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetAccessTokenUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetAppVersionsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetAppVersionsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountriesUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountriesUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryCodeUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryCodeUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryFromPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetCountryFromPrefsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetHomeCoachMarkConsumedUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetHomeCoachMarkConsumedUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetIsFCMRegisteredUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetIsFCMRegisteredUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenFromPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenFromPrefsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetJwtTokenUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetOtpVerifiedUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetOtpVerifiedUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetPhoneUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetPhoneUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.GetWebSocketBaseUrlFromPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.GetWebSocketBaseUrlFromPrefsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.IsLoggedInUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.LogoutUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.LogoutUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.OtpLoginUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.OtpLoginUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.OtpVerificationUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.OtpVerificationUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.PasswordLoginUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.PasswordLoginUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.ResetPasswordUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.ResetPasswordUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveAccessTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveAccessTokenUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveAdminSessionIdToPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveAdminSessionIdToPrefsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveCountryUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveCountryUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveFCMRegisteredIUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveIsHomeCoachConsumed;
import com.drarorex.liveclasses.domain.auth.usecase.SaveIsHomeCoachConsumed_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveJwtTokenToPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveJwtTokenToPrefsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveOtpSentStatusUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveOtpSentStatusUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SavePhoneUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SavePhoneUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveRefreshTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveRefreshTokenUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SaveWebSocketBaseUrlToPrefsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SaveWebSocketBaseUrlToPrefsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SendFCMTokenUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SendVerificationSmsUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SendVerificationSmsUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.SignUpUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.SignUpUseCase_Factory;
import com.drarorex.liveclasses.domain.auth.usecase.UnRegisterFcmTokenUsaCase;
import com.drarorex.liveclasses.domain.auth.usecase.VerifySmsCodeUseCase;
import com.drarorex.liveclasses.domain.auth.usecase.VerifySmsCodeUseCase_Factory;
import com.drarorex.liveclasses.domain.base.rx.SchedulersProvider;
import com.drarorex.liveclasses.domain.home.profile.usecase.ChangePasswordUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.ChangePasswordUseCase_Factory;
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.FetchUserProfileApiDataUseCase_Factory;
import com.drarorex.liveclasses.domain.home.profile.usecase.SaveUserProfileUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.SaveUserProfileUseCase_Factory;
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.SendFeedbackUseCase_Factory;
import com.drarorex.liveclasses.domain.home.profile.usecase.UserCachedProfileUseCase;
import com.drarorex.liveclasses.domain.home.profile.usecase.UserCachedProfileUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchAllCoursesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchAllCoursesUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchCourseChaptersUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchCourseChaptersUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchCurrentlyLiveLecturesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchCurrentlyLiveLecturesUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchInviterDetailsUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchInviterDetailsUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchRecentlyCompletedLecturesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchRecentlyCompletedLecturesUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchRecommendedLectureUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchRecommendedLectureUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectChaptersUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectChaptersUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectUpcomingLecturesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchSubjectUpcomingLecturesUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.FetchUpcomingLecturesUseCase;
import com.drarorex.liveclasses.domain.home.usecase.FetchUpcomingLecturesUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.GetDeviceIdUseCase;
import com.drarorex.liveclasses.domain.home.usecase.GetDeviceIdUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.LogInviterDetailsUseCase;
import com.drarorex.liveclasses.domain.home.usecase.LogInviterDetailsUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.SetInviterDetailsUseCase;
import com.drarorex.liveclasses.domain.home.usecase.SetInviterDetailsUseCase_Factory;
import com.drarorex.liveclasses.domain.home.usecase.SubscribeCourseUseCase;
import com.drarorex.liveclasses.domain.home.usecase.SubscribeCourseUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.FetchChatListUseCase;
import com.drarorex.liveclasses.domain.live.usecase.FetchChatListUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.FetchLectureReactionsUseCase;
import com.drarorex.liveclasses.domain.live.usecase.FetchLectureReactionsUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveLectureCountUseCase;
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveLectureCountUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveUsersCount;
import com.drarorex.liveclasses.domain.live.usecase.FetchLiveUsersCount_Factory;
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardDataUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardDataUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardStatusUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetLeaderBoardStatusUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.GetLectureQuestionDataUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetLectureQuestionDataUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.GetSessionTackingUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetSessionTackingUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.GetSharedFeatureDetailsUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetSharedFeatureDetailsUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.GetSharingInfoUseCase;
import com.drarorex.liveclasses.domain.live.usecase.GetSharingInfoUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.JoinChatRoomUseCase;
import com.drarorex.liveclasses.domain.live.usecase.JoinChatRoomUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureQuestionUpdateUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureQuestionUpdateUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureReactionReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnLectureReactionReceivedUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReactionReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReactionReceivedUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReceivedUseCase;
import com.drarorex.liveclasses.domain.live.usecase.OnMessageReceivedUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.PostLectureReactionUseCase;
import com.drarorex.liveclasses.domain.live.usecase.PostLectureReactionUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.PostMessageReactionUseCase;
import com.drarorex.liveclasses.domain.live.usecase.PostMessageReactionUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.PostMessageUseCase;
import com.drarorex.liveclasses.domain.live.usecase.PostMessageUseCase_Factory;
import com.drarorex.liveclasses.domain.live.usecase.SubmitQuestionResponse;
import com.drarorex.liveclasses.domain.live.usecase.SubmitQuestionResponse_Factory;
import com.drarorex.liveclasses.domain.repo.ApiRepo;
import com.drarorex.liveclasses.domain.repo.CacheRepo;
import com.drarorex.liveclasses.domain.socketio.ISocket;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.GetSocketStateUseCase_Factory;
import com.drarorex.liveclasses.domain.socketio.usecase.SocketConnectUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.SocketConnectUseCase_Factory;
import com.drarorex.liveclasses.domain.socketio.usecase.SocketDisconnectUseCase;
import com.drarorex.liveclasses.domain.socketio.usecase.SocketDisconnectUseCase_Factory;
import com.drarorex.liveclasses.fcm.FcmMessageReceiver;
import com.drarorex.liveclasses.fcm.FcmMessageReceiver_MembersInjector;
import com.drarorex.liveclasses.fcm.FcmRegisterIntentService;
import com.drarorex.liveclasses.fcm.FcmRegisterIntentService_MembersInjector;
import com.drarorex.liveclasses.fcm.FcmUnRegisterIntentService;
import com.drarorex.liveclasses.fcm.FcmUnRegisterIntentService_MembersInjector;
import com.drarorex.liveclasses.home.HomeActivity;
import com.drarorex.liveclasses.home.HomeActivityViewModel;
import com.drarorex.liveclasses.home.HomeActivityViewModel_Factory;
import com.drarorex.liveclasses.home.di.HomeActivityModule_BindLearnFragment;
import com.drarorex.liveclasses.home.di.HomeActivityModule_BindSearchFragment;
import com.drarorex.liveclasses.home.di.HomeActivityModule_BindUserProfileFragment;
import com.drarorex.liveclasses.home.learn.LearnNavEvent;
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule_BindAllCourseFragment;
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule_BindCourseChaptersFragment;
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule_BindCourseFragment;
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule_BindSubjectChaptersFragment;
import com.drarorex.liveclasses.home.learn.di.LearnFragmentModule_ProvidesNavEventsFactory;
import com.drarorex.liveclasses.home.learn.ui.AllCoursesFragment;
import com.drarorex.liveclasses.home.learn.ui.AllCoursesFragment_MembersInjector;
import com.drarorex.liveclasses.home.learn.ui.CourseChaptersFragment;
import com.drarorex.liveclasses.home.learn.ui.CourseChaptersFragment_MembersInjector;
import com.drarorex.liveclasses.home.learn.ui.CourseFragment;
import com.drarorex.liveclasses.home.learn.ui.LearnFragment;
import com.drarorex.liveclasses.home.learn.ui.LearnFragment_MembersInjector;
import com.drarorex.liveclasses.home.learn.ui.SubjectChaptersFragment;
import com.drarorex.liveclasses.home.learn.ui.SubjectChaptersFragment_MembersInjector;
import com.drarorex.liveclasses.home.learn.viewmodel.CourseViewModel;
import com.drarorex.liveclasses.home.learn.viewmodel.CourseViewModel_Factory;
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel;
import com.drarorex.liveclasses.home.learn.viewmodel.LearnFragmentViewModel_Factory;
import com.drarorex.liveclasses.home.learn.viewmodel.SubjectChaptersViewModel;
import com.drarorex.liveclasses.home.learn.viewmodel.SubjectChaptersViewModel_Factory;
import com.drarorex.liveclasses.home.profile.ContainerActivity;
import com.drarorex.liveclasses.home.profile.ProfileNavEvent;
import com.drarorex.liveclasses.home.profile.di.ContainerActivityModule_BindChangePasswordFragment;
import com.drarorex.liveclasses.home.profile.di.ContainerActivityModule_BindEditProfileFragment;
import com.drarorex.liveclasses.home.profile.di.ContainerActivityModule_BindFeedbackFragment;
import com.drarorex.liveclasses.home.profile.di.UserProfileModule_BindProfileFragment;
import com.drarorex.liveclasses.home.profile.di.UserProfileModule_ProvideProfileNavigationFactory;
import com.drarorex.liveclasses.home.profile.mapper.UserProfileMapper_Factory;
import com.drarorex.liveclasses.home.profile.ui.ChangePasswordFragment;
import com.drarorex.liveclasses.home.profile.ui.EditProfileFragment;
import com.drarorex.liveclasses.home.profile.ui.FeedbackFragment;
import com.drarorex.liveclasses.home.profile.ui.ProfileFragment;
import com.drarorex.liveclasses.home.profile.ui.ProfileFragment_MembersInjector;
import com.drarorex.liveclasses.home.profile.ui.UserFragment;
import com.drarorex.liveclasses.home.profile.ui.UserFragment_MembersInjector;
import com.drarorex.liveclasses.home.profile.viewmodel.ContainerViewModel;
import com.drarorex.liveclasses.home.profile.viewmodel.ContainerViewModel_Factory;
import com.drarorex.liveclasses.home.profile.viewmodel.ProfileFragmentViewModel;
import com.drarorex.liveclasses.home.profile.viewmodel.ProfileFragmentViewModel_Factory;
import com.drarorex.liveclasses.home.search.ui.SearchFragment;
import com.drarorex.liveclasses.home.search.viewmodel.SearchFragmentViewModel;
import com.drarorex.liveclasses.home.search.viewmodel.SearchFragmentViewModel_Factory;
import com.drarorex.liveclasses.live.di.PlayerVideoChatModule_BindChatFragment;
import com.drarorex.liveclasses.live.ui.ChatFragment;
import com.drarorex.liveclasses.live.ui.LeaderBoardDialogFragment;
import com.drarorex.liveclasses.live.ui.PlayerVideoChatActivity;
import com.drarorex.liveclasses.live.ui.QuestionsDialogFragment;
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel;
import com.drarorex.liveclasses.live.viewmodel.PlayerVideoChatViewModel_Factory;
import com.drarorex.liveclasses.media.ExoMediaPlayerFragment;
import com.drarorex.liveclasses.media.ExoMediaPlayerFragment_MembersInjector;
import com.drarorex.liveclasses.media.ExoPlayerModule_BindExoPlayerFragment$app_release;
import com.drarorex.liveclasses.media.ExoPlayerModule_BindLeaderBoardDialogFragment$app_release;
import com.drarorex.liveclasses.media.ExoPlayerModule_BindQuestionsDialogFragment$app_release;
import com.drarorex.liveclasses.rx.SchedulersFacade;
import com.drarorex.liveclasses.rx.SchedulersFacade_Factory;
import com.drarorex.liveclasses.splash.SplashScreenActivity;
import com.drarorex.liveclasses.splash.SplashScreenActivity_MembersInjector;
import com.drarorex.liveclasses.splash.SplashScreenViewModel;
import com.drarorex.liveclasses.splash.SplashScreenViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import io.reactivex.processors.PublishProcessor;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Needed because the wiring casts typed providers to raw Provider, for example passing
 * Provider<CachedRepoImpl> where a factory expects a provider of a repository interface. Such a
 * cast compiles whatever the real type is, so a factory argument replaced by the wrong provider
 * would only fail at runtime, with a ClassCastException when the value is first used.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept as a plain field for the helper getters that call constructors directly instead of going
  // through a provider, such as getCacheService and getExoMediaPlayerImpl. The same instance is
  // also wrapped in applicationProvider for factories that need a Provider<Application>.
  private final Application application;

  // Each of the eight root subcomponent-factory providers returns a new, stateless factory on
  // every get(). Those factories are inner classes, so they and the subcomponents they create read
  // this component's singleton providers directly instead of receiving copies.
  private Provider<ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindLoginSignupActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindPlayerVideoChatActivity.PlayerVideoChatActivitySubcomponent.Factory> playerVideoChatActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BindContainerActivity.ContainerActivitySubcomponent.Factory> containerActivitySubcomponentFactoryProvider;

  // The FCM register, unregister and message-receiver entries complete the root map. Their
  // subcomponents only set fields on the service or receiver and do not build a dispatcher of
  // their own.
  private Provider<ServiceBuilderModule_BindFcmRegisterService$app_release.FcmRegisterIntentServiceSubcomponent.Factory> fcmRegisterIntentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_BindFcmUnRegisterService$app_release.FcmUnRegisterIntentServiceSubcomponent.Factory> fcmUnRegisterIntentServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_BindFcmMessageService$app_release.FcmMessageReceiverSubcomponent.Factory> fcmMessageReceiverSubcomponentFactoryProvider;

  // Holds one ISocket for the component's lifetime, built by SocketModule from a SocketClient.
  // bindSocketManagerProvider is created from this provider, so every path to the socket manager
  // ends at this same object.
  private Provider<ISocket> bindSocketProvider;

  // A single Gson shared by CacheService, ApiRepoImpl, SocketManager and several ViewModels. Any
  // serialization settings made in NetworkModule therefore apply to disk cache, HTTP and socket
  // payloads alike.
  private Provider<Gson> provideGsonProvider;

  // InstanceFactory returns the builder-supplied Application on every get() and constructs
  // nothing.
  private Provider<Application> applicationProvider;

  // A single SchedulersFacade handed to most ViewModels and to several fragments and services as
  // their scheduler source. Where a factory expects a different provider type, it is passed with a
  // raw cast.
  private Provider<SchedulersFacade> schedulersFacadeProvider;

  // A separate Retrofit built from NetworkModule alone and used only to build
  // RefreshTokenApiService. Because it does not depend on provideOkHttpClientProvider, the client
  // can receive the refresh service without creating a dependency loop.
  private Provider<Retrofit> provideAuthRetrofitProvider;

  // Not wrapped in DoubleCheck, so each get() asks NetworkModule for a new RefreshTokenApiService
  // built on a new auth Retrofit. Its only consumer is the OkHttpClient factory.
  private Provider<RefreshTokenApiService> provideRefreshTokenServiceProvider;

  // A single CacheManager built from the Application and shared by every CacheService instance.
  private Provider<CacheManager> cacheManagerProvider;

  // The one PublishProcessor<Boolean> shared by CacheService, AppSocketLifeCycleManager and
  // ViewModels including the splash, login, player, home, course, learn, search, profile,
  // container and subject-chapters ones. An item pushed by one holder reaches all current
  // subscribers. A PublishProcessor replays nothing, so a subscriber that attaches after an
  // emission does not see it.
  private Provider<PublishProcessor<Boolean>> providesLoginEventsProvider;

  // Not wrapped in DoubleCheck, so each get() builds a new CacheService. All of them share the
  // singleton Gson, CacheManager and login bus. Both cachedRepoImplProvider and the OkHttpClient
  // factory read from this provider.
  private Provider<CacheService> cacheServiceProvider;

  // A single DeviceRepoImpl used by the OkHttpClient, ApiRepoImpl, each ExoMediaPlayerImpl,
  // GetDeviceIdUseCase and both FCM intent services.
  private Provider<DeviceRepoImpl> deviceRepoImplProvider;

  // The client, Retrofit and ApiService providers form a chain with no caching. Its only consumer
  // is apiRepoImplProvider, which is itself read only through the DoubleCheck in
  // bindApiRepoProvider, so within a component the chain is built when the repository is first
  // requested.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> bindApiServiceProvider;

  // Not cached by itself. Reading it directly instead of through bindApiRepoProvider would build a
  // second ApiRepoImpl with its own client, Retrofit and ApiService.
  private Provider<ApiRepoImpl> apiRepoImplProvider;

  // Binds the ApiRepo interface to one cached ApiRepoImpl. Every API-backed use case, and the FCM
  // intent services through their helper getters, share that single repository.
  private Provider<ApiRepo> bindApiRepoProvider;

  private Provider<GetJwtTokenUseCase> getJwtTokenUseCaseProvider;

  // A single CachedRepoImpl built on one CacheService. Every prefs-backed use case (tokens, phone,
  // country, OTP status, coach mark, inviter, FCM flag, profile, logout) reads and writes through
  // this instance.
  private Provider<CachedRepoImpl> cachedRepoImplProvider;

  // The five prefs use cases here are fed, together with GetJwtTokenUseCase and the schedulers,
  // into SocketAuthenticator.
  private Provider<SaveAdminSessionIdToPrefsUseCase> saveAdminSessionIdToPrefsUseCaseProvider;

  private Provider<GetWebSocketBaseUrlFromPrefsUseCase> getWebSocketBaseUrlFromPrefsUseCaseProvider;

  private Provider<GetJwtTokenFromPrefsUseCase> getJwtTokenFromPrefsUseCaseProvider;

  private Provider<SaveJwtTokenToPrefsUseCase> saveJwtTokenToPrefsUseCaseProvider;

  private Provider<SaveWebSocketBaseUrlToPrefsUseCase> saveWebSocketBaseUrlToPrefsUseCaseProvider;

  // Not wrapped in DoubleCheck. The socket manager factory holds this provider, so whether it gets
  // one authenticator or several depends on how often SocketManager calls get().
  private Provider<SocketAuthenticator> socketAuthenticatorProvider;

  // The single SocketManager built from the socket, Gson, Application and authenticator.
  // Everything socket-based below reaches it through bindEventServiceProvider and SocketRepoImpl.
  private Provider<SocketManager> bindSocketManagerProvider;

  // Not cached, but it only adapts the singleton SocketManager, so every SocketService it yields
  // sits on the same manager.
  private Provider<SocketService> bindEventServiceProvider;

  // A single SocketRepoImpl behind every live-class, chat, reaction, leaderboard, question, course
  // and lecture use case, and behind the socket connect, disconnect and state use cases.
  private Provider<SocketRepoImpl> socketRepoImplProvider;

  private Provider<SocketConnectUseCase> socketConnectUseCaseProvider;

  private Provider<SocketDisconnectUseCase> socketDisconnectUseCaseProvider;

  // A single AppSocketLifeCycleManager that holds the connect and disconnect use cases along with
  // the login bus.
  private Provider<AppSocketLifeCycleManager> appSocketLifeCycleManagerProvider;

  // A single AppLifecycleHandler wrapping that manager. The same instance is injected into
  // LiveClassesApplication and into every FcmMessageReceiver.
  private Provider<AppLifecycleHandler> appLifecycleHandlerProvider;

  private Provider<GetAppVersionsUseCase> getAppVersionsUseCaseProvider;

  private Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider;

  private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

  private Provider<CheckPhoneUseCase> checkPhoneUseCaseProvider;

  private Provider<SaveAccessTokenUseCase> saveAccessTokenUseCaseProvider;

  private Provider<OtpLoginUseCase> otpLoginUseCaseProvider;

  private Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  private Provider<SaveRefreshTokenUseCase> saveRefreshTokenUseCaseProvider;

  private Provider<SavePhoneUseCase> savePhoneUseCaseProvider;

  private Provider<GetPhoneUseCase> getPhoneUseCaseProvider;

  private Provider<GetCountryFromPrefsUseCase> getCountryFromPrefsUseCaseProvider;

  private Provider<SendVerificationSmsUseCase> sendVerificationSmsUseCaseProvider;

  private Provider<SaveCountryUseCase> saveCountryUseCaseProvider;

  private Provider<VerifySmsCodeUseCase> verifySmsCodeUseCaseProvider;

  private Provider<SaveOtpSentStatusUseCase> saveOtpSentStatusUseCaseProvider;

  private Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private Provider<GetOtpVerifiedUseCase> getOtpVerifiedUseCaseProvider;

  private Provider<GetCountryCodeUseCase> getCountryCodeUseCaseProvider;

  private Provider<SignUpUseCase> signUpUseCaseProvider;

  private Provider<OtpVerificationUseCase> otpVerificationUseCaseProvider;

  private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private Provider<PasswordLoginUseCase> passwordLoginUseCaseProvider;

  // Holders that bundle many auth use-case providers for the two login ViewModels. The sign-up
  // holder takes 17 of them and the login holder the same 17 plus three more.
  private Provider<LoginVMUseCaseProvider> loginVMUseCaseProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<LoginSignUpVMUseCaseProvider> loginSignUpVMUseCaseProvider;

  private Provider<LoginSignUpViewModel> loginSignUpViewModelProvider;

  // LectureToLiveClassMapper is not cached. Both ApiRepoImpl and SocketRepoImpl take this provider
  // and receive their own mapper when they are built.
  private Provider<LectureToLiveClassMapper> lectureToLiveClassMapperProvider;

  private Provider<FetchChatListUseCase> fetchChatListUseCaseProvider;

  private Provider<PostMessageReactionUseCase> postMessageReactionUseCaseProvider;

  private Provider<PostMessageUseCase> postMessageUseCaseProvider;

  private Provider<PostLectureReactionUseCase> postLectureReactionUseCaseProvider;

  private Provider<FetchLectureReactionsUseCase> fetchLectureReactionsUseCaseProvider;

  private Provider<OnMessageReactionReceivedUseCase> onMessageReactionReceivedUseCaseProvider;

  private Provider<JoinChatRoomUseCase> joinChatRoomUseCaseProvider;

  private Provider<FetchLiveLectureCountUseCase> fetchLiveLectureCountUseCaseProvider;

  private Provider<GetSharingInfoUseCase> getSharingInfoUseCaseProvider;

  private Provider<GetSharedFeatureDetailsUseCase> getSharedFeatureDetailsUseCaseProvider;

  private Provider<GetLeaderBoardDataUseCase> getLeaderBoardDataUseCaseProvider;

  private Provider<GetLectureQuestionDataUseCase> getLectureQuestionDataUseCaseProvider;

  private Provider<SubmitQuestionResponse> submitQuestionResponseProvider;

  private Provider<UserCachedProfileUseCase> userCachedProfileUseCaseProvider;

  private Provider<GetSessionTackingUseCase> getSessionTackingUseCaseProvider;

  private Provider<SaveUserProfileUseCase> saveUserProfileUseCaseProvider;

  private Provider<FetchUserProfileApiDataUseCase> fetchUserProfileApiDataUseCaseProvider;

  private Provider<GetSocketStateUseCase> getSocketStateUseCaseProvider;

  private Provider<OnLectureQuestionUpdateUseCase> onLectureQuestionUpdateUseCaseProvider;

  private Provider<GetLeaderBoardStatusUseCase> getLeaderBoardStatusUseCaseProvider;

  private Provider<FetchLiveUsersCount> fetchLiveUsersCountProvider;

  private Provider<OnMessageReceivedUseCase> onMessageReceivedUseCaseProvider;

  private Provider<OnLectureReactionReceivedUseCase> onLectureReactionReceivedUseCaseProvider;

  private Provider<PlayerVideoChatViewModel> playerVideoChatViewModelProvider;

  private Provider<GetIsFCMRegisteredUseCase> getIsFCMRegisteredUseCaseProvider;

  private Provider<FetchInviterDetailsUseCase> fetchInviterDetailsUseCaseProvider;

  private Provider<LogInviterDetailsUseCase> logInviterDetailsUseCaseProvider;

  private Provider<SetInviterDetailsUseCase> setInviterDetailsUseCaseProvider;

  private Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

  private Provider<CourseViewModel> courseViewModelProvider;

  private Provider<FetchAllCoursesUseCase> fetchAllCoursesUseCaseProvider;

  private Provider<FetchCurrentlyLiveLecturesUseCase> fetchCurrentlyLiveLecturesUseCaseProvider;

  private Provider<FetchRecentlyCompletedLecturesUseCase> fetchRecentlyCompletedLecturesUseCaseProvider;

  private Provider<FetchUpcomingLecturesUseCase> fetchUpcomingLecturesUseCaseProvider;

  private Provider<FetchCourseChaptersUseCase> fetchCourseChaptersUseCaseProvider;

  private Provider<FetchRecommendedLectureUseCase> fetchRecommendedLectureUseCaseProvider;

  private Provider<SubscribeCourseUseCase> subscribeCourseUseCaseProvider;

  private Provider<GetHomeCoachMarkConsumedUseCase> getHomeCoachMarkConsumedUseCaseProvider;

  private Provider<SaveIsHomeCoachConsumed> saveIsHomeCoachConsumedProvider;

  private Provider<LearnFragmentViewModel> learnFragmentViewModelProvider;

  private Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

  private Provider<ProfileFragmentViewModel> profileFragmentViewModelProvider;

  private Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private Provider<ContainerViewModel> containerViewModelProvider;

  private Provider<FetchSubjectChaptersUseCase> fetchSubjectChaptersUseCaseProvider;

  private Provider<FetchSubjectUpcomingLecturesUseCase> fetchSubjectUpcomingLecturesUseCaseProvider;

  private Provider<SubjectChaptersViewModel> subjectChaptersViewModelProvider;

  // A provider of an 11-entry map from ViewModel class to that ViewModel's provider. None of those
  // providers is wrapped in DoubleCheck, so each get() on an entry constructs a new ViewModel.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // A single ViewModelFactory built over the map. Every activity, fragment and dialog fragment
  // receives this same factory through its viewModelFactory member.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // NetworkModule and SocketModule instances come only from Builder.build, which always creates
  // new ones, so module state is never shared between two components.
  private DaggerAppComponent(NetworkModule networkModuleParam,
      SocketModule socketModuleParam, Application applicationParam) {
    // Assigned before the provider setup so the helper getters can use it once injection starts.
    this.application = applicationParam;
    // Provider assignment is split across two methods. Their order matters because initialize2
    // reads fields set here, such as schedulersFacadeProvider, socketRepoImplProvider,
    // isLoggedInUseCaseProvider and fetchUpcomingLecturesUseCaseProvider.
    initialize(networkModuleParam, socketModuleParam, applicationParam);
    // Running this before initialize would pass null providers into the factories it creates, and
    // the failure would only show when those factories first build something.
    initialize2(networkModuleParam, socketModuleParam, applicationParam);
  }

  // The only way to obtain a component, because the constructor is private. The caller must supply
  // the Application before build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Root map with eight entries: the five activities and the three FCM classes. The builder is
  // sized to 8, matching the puts. The keys are exact classes, so a subclass of one of these
  // activities has no entry of its own.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).build();
  }

  // Builds a new DispatchingAndroidInjector on every call from a fresh copy of the root map. The
  // second, string-keyed map is empty, so lookups rely entirely on the class keys. Injecting an
  // object whose class is not in the map makes dagger.android throw IllegalArgumentException.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Builds a new CacheService on every call, outside cacheServiceProvider, though it shares the
  // singleton Gson, CacheManager and login bus. Only SplashScreenActivity injection uses it, so
  // each splash activity gets its own instance.
  private CacheService getCacheService() {
    return new CacheService(application, provideGsonProvider.get(), cacheManagerProvider.get(), providesLoginEventsProvider.get());
  }

  // A new ExoMediaPlayerImpl per call. Each AllCoursesFragment and ExoMediaPlayerFragment
  // therefore owns its own player object, while all of them share the singleton DeviceRepoImpl.
  private ExoMediaPlayerImpl getExoMediaPlayerImpl() {
    return new ExoMediaPlayerImpl(application, deviceRepoImplProvider.get());
  }

  // Constructed directly for the FCM register service on top of the singleton cached repository.
  // The component-level getAccessTokenUseCaseProvider builds the same type through its factory.
  private GetAccessTokenUseCase getGetAccessTokenUseCase() {
    return new GetAccessTokenUseCase(cachedRepoImplProvider.get());
  }

  // Constructed directly for FcmMessageReceiver, on the same singleton CachedRepoImpl that
  // isLoggedInUseCaseProvider uses, so both see the same stored login state.
  private IsLoggedInUseCase getIsLoggedInUseCase() {
    return new IsLoggedInUseCase(cachedRepoImplProvider.get());
  }

  // Assigns each provider field in the first half of the graph. A field must be assigned before
  // any later line passes it to a factory: create captures the field's current value, and a null
  // captured this way would surface only when the factory first runs.
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final SocketModule socketModuleParam, final Application applicationParam) {
    // These anonymous providers read no other field until get() is called, so they can sit first.
    // Each get() returns a new factory whose create method builds a fresh subcomponent per
    // activity or service instance.
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get(
          ) {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindLoginSignupActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindLoginSignupActivity.LoginActivitySubcomponent.Factory get(
          ) {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.playerVideoChatActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindPlayerVideoChatActivity.PlayerVideoChatActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindPlayerVideoChatActivity.PlayerVideoChatActivitySubcomponent.Factory get(
          ) {
        return new PlayerVideoChatActivitySubcomponentFactory();
      }
    };
    this.containerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BindContainerActivity.ContainerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BindContainerActivity.ContainerActivitySubcomponent.Factory get(
          ) {
        return new ContainerActivitySubcomponentFactory();
      }
    };
    // The FCM subcomponent factories follow the same pattern. Each injected service or receiver
    // gets its own subcomponent, but the members it receives come mostly from root singletons.
    this.fcmRegisterIntentServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_BindFcmRegisterService$app_release.FcmRegisterIntentServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_BindFcmRegisterService$app_release.FcmRegisterIntentServiceSubcomponent.Factory get(
          ) {
        return new FcmRegisterIntentServiceSubcomponentFactory();
      }
    };
    this.fcmUnRegisterIntentServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_BindFcmUnRegisterService$app_release.FcmUnRegisterIntentServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_BindFcmUnRegisterService$app_release.FcmUnRegisterIntentServiceSubcomponent.Factory get(
          ) {
        return new FcmUnRegisterIntentServiceSubcomponentFactory();
      }
    };
    this.fcmMessageReceiverSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_BindFcmMessageService$app_release.FcmMessageReceiverSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_BindFcmMessageService$app_release.FcmMessageReceiverSubcomponent.Factory get(
          ) {
        return new FcmMessageReceiverSubcomponentFactory();
      }
    };
    // Set first because both apiRepoImplProvider and socketRepoImplProvider capture this field.
    // LeaderBoardDataMapper_Factory is not cached, so every new LectureToLiveClassMapper gets its
    // own leaderboard mapper.
    this.lectureToLiveClassMapperProvider = LectureToLiveClassMapper_Factory.create(LeaderBoardDataMapper_Factory.create());
    // DoubleCheck makes the socket a singleton. The SocketClient factory inside is consulted only
    // on the first get(), so one SocketClient backs the ISocket.
    this.bindSocketProvider = DoubleCheck.provider(SocketModule_BindSocketFactory.create(socketModuleParam, SocketClient_Factory.create()));
    // Wrapped early because CacheService, ApiRepoImpl, SocketManager and the ViewModels all
    // capture it below.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
    // Turns the builder's Application into a Provider for the factories that need one.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.schedulersFacadeProvider = DoubleCheck.provider(SchedulersFacade_Factory.create());
    // The auth Retrofit and refresh service are both built per request, and only the OkHttpClient
    // factory at the following step asks for them.
    this.provideAuthRetrofitProvider = NetworkModule_ProvideAuthRetrofitFactory.create(networkModuleParam);
    this.provideRefreshTokenServiceProvider = NetworkModule_ProvideRefreshTokenServiceFactory.create(networkModuleParam, provideAuthRetrofitProvider);
    // The raw cast passes Provider<Application> where the factory's declared parameter type
    // differs. DoubleCheck makes the CacheManager a singleton.
    this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create((javax.inject.Provider) applicationProvider));
    // The login bus is created once here and captured by many factories below. Removing the
    // DoubleCheck would give each holder its own processor, and emissions would no longer reach
    // the other holders.
    this.providesLoginEventsProvider = DoubleCheck.provider(ApiModule_ProvidesLoginEventsFactory.create());
    // Left without caching: consumers that need one stable CacheService get it through a cached
    // holder such as cachedRepoImplProvider.
    this.cacheServiceProvider = CacheService_Factory.create((javax.inject.Provider) applicationProvider, provideGsonProvider, cacheManagerProvider, providesLoginEventsProvider);
    // A single DeviceRepoImpl, set before the OkHttpClient and ApiRepoImpl factories that capture
    // it.
    this.deviceRepoImplProvider = DoubleCheck.provider(DeviceRepoImpl_Factory.create((javax.inject.Provider) applicationProvider));
    // The client gets the refresh-token service, a CacheService and the device repository. Each
    // time this factory runs, it builds a new CacheService and a new refresh service along with
    // the client.
    this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideRefreshTokenServiceProvider, cacheServiceProvider, (javax.inject.Provider) deviceRepoImplProvider);
    // Retrofit and ApiService are each built from the provider above them and are not cached at
    // their own level.
    this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider);
    this.bindApiServiceProvider = ApiModule_BindApiServiceFactory.create(provideRetrofitProvider);
    // ApiRepoImpl combines the ApiService, device repo, a user mapper, Gson and the lecture
    // mapper. The argument order must match the factory's parameter order, and the raw cast on the
    // device provider hides a mismatch from the compiler.
    this.apiRepoImplProvider = ApiRepoImpl_Factory.create(bindApiServiceProvider, (javax.inject.Provider) deviceRepoImplProvider, UserMapper_Factory.create(), provideGsonProvider, lectureToLiveClassMapperProvider);
    // The DoubleCheck here is what turns the uncached HTTP chain above into one shared repository.
    // The raw cast exposes the ApiRepoImpl provider as a provider of ApiRepo.
    this.bindApiRepoProvider = DoubleCheck.provider((javax.inject.Provider) apiRepoImplProvider);
    // Reads the JWT through ApiRepo, not from prefs. The result is one of SocketAuthenticator's
    // inputs.
    this.getJwtTokenUseCaseProvider = GetJwtTokenUseCase_Factory.create(bindApiRepoProvider);
    // CachedRepoImpl is cached, so the CacheService it pulls from cacheServiceProvider on first
    // use is the one all prefs use cases share.
    this.cachedRepoImplProvider = DoubleCheck.provider(CachedRepoImpl_Factory.create(cacheServiceProvider));
    // These five use cases wrap the singleton cached repo. Each get() creates a new small use-case
    // object over the same storage.
    this.saveAdminSessionIdToPrefsUseCaseProvider = SaveAdminSessionIdToPrefsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getWebSocketBaseUrlFromPrefsUseCaseProvider = GetWebSocketBaseUrlFromPrefsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getJwtTokenFromPrefsUseCaseProvider = GetJwtTokenFromPrefsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.saveJwtTokenToPrefsUseCaseProvider = SaveJwtTokenToPrefsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.saveWebSocketBaseUrlToPrefsUseCaseProvider = SaveWebSocketBaseUrlToPrefsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    // SocketAuthenticator needs the schedulers, the API JWT use case and the five prefs use cases
    // above. All of them must be assigned before this line, or the authenticator factory would
    // capture nulls.
    this.socketAuthenticatorProvider = SocketAuthenticator_Factory.create((javax.inject.Provider) schedulersFacadeProvider, getJwtTokenUseCaseProvider, saveAdminSessionIdToPrefsUseCaseProvider, getWebSocketBaseUrlFromPrefsUseCaseProvider, getJwtTokenFromPrefsUseCaseProvider, saveJwtTokenToPrefsUseCaseProvider, saveWebSocketBaseUrlToPrefsUseCaseProvider);
    // The socket manager is a singleton built from the singleton socket, Gson, the Application and
    // the authenticator provider. Any component that needs socket access ends up here.
    this.bindSocketManagerProvider = DoubleCheck.provider(SocketModule_BindSocketManagerFactory.create(socketModuleParam, bindSocketProvider, provideGsonProvider, applicationProvider, (javax.inject.Provider) socketAuthenticatorProvider));
    // Wraps the cached manager as a SocketService. Since SocketRepoImpl is cached, in practice
    // this runs once.
    this.bindEventServiceProvider = ApiModule_BindEventServiceFactory.create(bindSocketManagerProvider);
    // SocketRepoImpl is a singleton built from a new leaderboard mapper, the lecture mapper, a
    // chat mapper and the event service. Every socket-based use case below captures this field, so
    // it must be set before them.
    this.socketRepoImplProvider = DoubleCheck.provider(SocketRepoImpl_Factory.create(LeaderBoardDataMapper_Factory.create(), lectureToLiveClassMapperProvider, ChatMapper_Factory.create(), bindEventServiceProvider));
    // The connect and disconnect use cases share the singleton socket repository.
    this.socketConnectUseCaseProvider = SocketConnectUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.socketDisconnectUseCaseProvider = SocketDisconnectUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    // A single lifecycle manager with the connect and disconnect use cases and the login bus, so
    // login-state pushes on the bus and connect or disconnect calls all meet in one place.
    this.appSocketLifeCycleManagerProvider = DoubleCheck.provider(AppSocketLifeCycleManager_Factory.create(socketConnectUseCaseProvider, socketDisconnectUseCaseProvider, providesLoginEventsProvider));
    // AppLifecycleHandler is cached separately from the manager, and both are single instances, so
    // the application and the FCM receiver drive the same socket lifecycle.
    this.appLifecycleHandlerProvider = DoubleCheck.provider(AppLifecycleHandler_Factory.create(appSocketLifeCycleManagerProvider));
    // The splash ViewModel combines an API version lookup, an update check factory, the login bus
    // and the logged-in check. A new ViewModel is built each time the map entry is read.
    this.getAppVersionsUseCaseProvider = GetAppVersionsUseCase_Factory.create(bindApiRepoProvider);
    this.isLoggedInUseCaseProvider = IsLoggedInUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create((javax.inject.Provider) schedulersFacadeProvider, getAppVersionsUseCaseProvider, CheckForUpdateUsecase_Factory.create(), providesLoginEventsProvider, isLoggedInUseCaseProvider);
    // The auth use cases below split by source: those given bindApiRepoProvider make remote calls,
    // and those given cachedRepoImplProvider read or write local state.
    this.checkPhoneUseCaseProvider = CheckPhoneUseCase_Factory.create(bindApiRepoProvider);
    this.saveAccessTokenUseCaseProvider = SaveAccessTokenUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.otpLoginUseCaseProvider = OtpLoginUseCase_Factory.create(bindApiRepoProvider);
    this.getAccessTokenUseCaseProvider = GetAccessTokenUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.saveRefreshTokenUseCaseProvider = SaveRefreshTokenUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.savePhoneUseCaseProvider = SavePhoneUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getPhoneUseCaseProvider = GetPhoneUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getCountryFromPrefsUseCaseProvider = GetCountryFromPrefsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.sendVerificationSmsUseCaseProvider = SendVerificationSmsUseCase_Factory.create(bindApiRepoProvider);
    this.saveCountryUseCaseProvider = SaveCountryUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.verifySmsCodeUseCaseProvider = VerifySmsCodeUseCase_Factory.create(bindApiRepoProvider);
    this.saveOtpSentStatusUseCaseProvider = SaveOtpSentStatusUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getCountriesUseCaseProvider = GetCountriesUseCase_Factory.create(bindApiRepoProvider);
    this.getOtpVerifiedUseCaseProvider = GetOtpVerifiedUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getCountryCodeUseCaseProvider = GetCountryCodeUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.signUpUseCaseProvider = SignUpUseCase_Factory.create(bindApiRepoProvider);
    this.otpVerificationUseCaseProvider = OtpVerificationUseCase_Factory.create(bindApiRepoProvider);
    this.resetPasswordUseCaseProvider = ResetPasswordUseCase_Factory.create(bindApiRepoProvider);
    this.passwordLoginUseCaseProvider = PasswordLoginUseCase_Factory.create(bindApiRepoProvider);
    // Takes 20 use-case providers. The first 17 match, in the same order, the sign-up holder's
    // inputs, and the last three add OTP verification, password reset and password login.
    // Arguments are positional, so reordering two of them breaks the holder's constructor mapping.
    this.loginVMUseCaseProvider = LoginVMUseCaseProvider_Factory.create(checkPhoneUseCaseProvider, saveAccessTokenUseCaseProvider, otpLoginUseCaseProvider, getAccessTokenUseCaseProvider, saveRefreshTokenUseCaseProvider, savePhoneUseCaseProvider, getPhoneUseCaseProvider, getCountryFromPrefsUseCaseProvider, sendVerificationSmsUseCaseProvider, saveCountryUseCaseProvider, verifySmsCodeUseCaseProvider, saveOtpSentStatusUseCaseProvider, getCountriesUseCaseProvider, isLoggedInUseCaseProvider, getOtpVerifiedUseCaseProvider, getCountryCodeUseCaseProvider, signUpUseCaseProvider, otpVerificationUseCaseProvider, resetPasswordUseCaseProvider, passwordLoginUseCaseProvider);
    // LoginViewModel gets its holder through a raw cast plus schedulers, the login bus, the
    // logged-in check and Gson.
    this.loginViewModelProvider = LoginViewModel_Factory.create((javax.inject.Provider) loginVMUseCaseProvider, (javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider, provideGsonProvider);
    // The sign-up holder takes the same first 17 providers as the login holder and none of the
    // last three.
    this.loginSignUpVMUseCaseProvider = LoginSignUpVMUseCaseProvider_Factory.create(checkPhoneUseCaseProvider, saveAccessTokenUseCaseProvider, otpLoginUseCaseProvider, getAccessTokenUseCaseProvider, saveRefreshTokenUseCaseProvider, savePhoneUseCaseProvider, getPhoneUseCaseProvider, getCountryFromPrefsUseCaseProvider, sendVerificationSmsUseCaseProvider, saveCountryUseCaseProvider, verifySmsCodeUseCaseProvider, saveOtpSentStatusUseCaseProvider, getCountriesUseCaseProvider, isLoggedInUseCaseProvider, getOtpVerifiedUseCaseProvider, getCountryCodeUseCaseProvider, signUpUseCaseProvider);
    // Built the same way as LoginViewModel but over the 17-provider holder.
    this.loginSignUpViewModelProvider = LoginSignUpViewModel_Factory.create((javax.inject.Provider) loginSignUpVMUseCaseProvider, (javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider, provideGsonProvider);
    // Nearly every live-class use case here wraps the singleton socket repository. The
    // sharing-info and shared-feature use cases instead go through ApiRepo.
    this.fetchChatListUseCaseProvider = FetchChatListUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.postMessageReactionUseCaseProvider = PostMessageReactionUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.postMessageUseCaseProvider = PostMessageUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.postLectureReactionUseCaseProvider = PostLectureReactionUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchLectureReactionsUseCaseProvider = FetchLectureReactionsUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.onMessageReactionReceivedUseCaseProvider = OnMessageReactionReceivedUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.joinChatRoomUseCaseProvider = JoinChatRoomUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchLiveLectureCountUseCaseProvider = FetchLiveLectureCountUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.getSharingInfoUseCaseProvider = GetSharingInfoUseCase_Factory.create(bindApiRepoProvider);
    this.getSharedFeatureDetailsUseCaseProvider = GetSharedFeatureDetailsUseCase_Factory.create(bindApiRepoProvider);
    this.getLeaderBoardDataUseCaseProvider = GetLeaderBoardDataUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.getLectureQuestionDataUseCaseProvider = GetLectureQuestionDataUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.submitQuestionResponseProvider = SubmitQuestionResponse_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.userCachedProfileUseCaseProvider = UserCachedProfileUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getSessionTackingUseCaseProvider = GetSessionTackingUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.saveUserProfileUseCaseProvider = SaveUserProfileUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    // The profile fetch combines a remote ApiRepo call with the save-profile use case, so it
    // captures saveUserProfileUseCaseProvider, which must be assigned first.
    this.fetchUserProfileApiDataUseCaseProvider = FetchUserProfileApiDataUseCase_Factory.create(bindApiRepoProvider, saveUserProfileUseCaseProvider);
    this.getSocketStateUseCaseProvider = GetSocketStateUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.onLectureQuestionUpdateUseCaseProvider = OnLectureQuestionUpdateUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.getLeaderBoardStatusUseCaseProvider = GetLeaderBoardStatusUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchLiveUsersCountProvider = FetchLiveUsersCount_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.onMessageReceivedUseCaseProvider = OnMessageReceivedUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.onLectureReactionReceivedUseCaseProvider = OnLectureReactionReceivedUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    // PlayerVideoChatViewModel takes 26 providers: 15 chat, reaction, leaderboard, question,
    // sharing and profile use cases, then Gson, the profile fetch, the schedulers, the login bus,
    // the logged-in check, and six socket state and event use cases. Every one of these fields
    // must be assigned above this line.
    this.playerVideoChatViewModelProvider = PlayerVideoChatViewModel_Factory.create(fetchChatListUseCaseProvider, postMessageReactionUseCaseProvider, postMessageUseCaseProvider, postLectureReactionUseCaseProvider, fetchLectureReactionsUseCaseProvider, onMessageReactionReceivedUseCaseProvider, joinChatRoomUseCaseProvider, fetchLiveLectureCountUseCaseProvider, getSharingInfoUseCaseProvider, getSharedFeatureDetailsUseCaseProvider, getLeaderBoardDataUseCaseProvider, getLectureQuestionDataUseCaseProvider, submitQuestionResponseProvider, userCachedProfileUseCaseProvider, getSessionTackingUseCaseProvider, provideGsonProvider, fetchUserProfileApiDataUseCaseProvider, (javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider, getSocketStateUseCaseProvider, onLectureQuestionUpdateUseCaseProvider, getLeaderBoardStatusUseCaseProvider, fetchLiveUsersCountProvider, onMessageReceivedUseCaseProvider, onLectureReactionReceivedUseCaseProvider);
    // Home screen inputs: the FCM-registered flag and stored inviter details come from the cached
    // repo, logging the inviter goes through ApiRepo, and the device id comes from DeviceRepoImpl.
    this.getIsFCMRegisteredUseCaseProvider = GetIsFCMRegisteredUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.fetchInviterDetailsUseCaseProvider = FetchInviterDetailsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.logInviterDetailsUseCaseProvider = LogInviterDetailsUseCase_Factory.create(bindApiRepoProvider);
    this.setInviterDetailsUseCaseProvider = SetInviterDetailsUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.getDeviceIdUseCaseProvider = GetDeviceIdUseCase_Factory.create((javax.inject.Provider) deviceRepoImplProvider);
    // HomeActivityViewModel receives ten providers, including the shared profile fetch and login
    // bus.
    this.homeActivityViewModelProvider = HomeActivityViewModel_Factory.create(getIsFCMRegisteredUseCaseProvider, fetchInviterDetailsUseCaseProvider, logInviterDetailsUseCaseProvider, setInviterDetailsUseCaseProvider, getDeviceIdUseCaseProvider, provideGsonProvider, fetchUserProfileApiDataUseCaseProvider, (javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider);
    // CourseViewModel only needs the schedulers, the login bus and the logged-in check.
    this.courseViewModelProvider = CourseViewModel_Factory.create((javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider);
    // The course and lecture fetch use cases all wrap the singleton socket repository. The rest of
    // this group is assigned at the start of initialize2.
    this.fetchAllCoursesUseCaseProvider = FetchAllCoursesUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchCurrentlyLiveLecturesUseCaseProvider = FetchCurrentlyLiveLecturesUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchRecentlyCompletedLecturesUseCaseProvider = FetchRecentlyCompletedLecturesUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchUpcomingLecturesUseCaseProvider = FetchUpcomingLecturesUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
  }

  // Second half of the provider setup. It relies on every field assigned in initialize, and within
  // this method the same rule holds: each field must be assigned before a later line captures it.
  @SuppressWarnings("unchecked")
  private void initialize2(final NetworkModule networkModuleParam,
      final SocketModule socketModuleParam, final Application applicationParam) {
    // The remaining learn-screen use cases also sit on the socket repository, apart from the
    // coach-mark pair, which uses the cached repo.
    this.fetchCourseChaptersUseCaseProvider = FetchCourseChaptersUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchRecommendedLectureUseCaseProvider = FetchRecommendedLectureUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.subscribeCourseUseCaseProvider = SubscribeCourseUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.getHomeCoachMarkConsumedUseCaseProvider = GetHomeCoachMarkConsumedUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.saveIsHomeCoachConsumedProvider = SaveIsHomeCoachConsumed_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    // LearnFragmentViewModel takes 13 providers, mixing the one from getSocketStateUseCaseProvider
    // and four fetch use cases assigned in initialize with those assigned just above.
    this.learnFragmentViewModelProvider = LearnFragmentViewModel_Factory.create((javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider, getSocketStateUseCaseProvider, fetchAllCoursesUseCaseProvider, fetchCurrentlyLiveLecturesUseCaseProvider, fetchRecentlyCompletedLecturesUseCaseProvider, fetchUpcomingLecturesUseCaseProvider, fetchCourseChaptersUseCaseProvider, fetchRecommendedLectureUseCaseProvider, subscribeCourseUseCaseProvider, getHomeCoachMarkConsumedUseCaseProvider, saveIsHomeCoachConsumedProvider);
    // SearchFragmentViewModel receives only the base trio of schedulers, login bus and logged-in
    // check.
    this.searchFragmentViewModelProvider = SearchFragmentViewModel_Factory.create((javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider);
    // Logout goes through the cached repo, while feedback is sent through the socket repository.
    this.logoutUseCaseProvider = LogoutUseCase_Factory.create((javax.inject.Provider) cachedRepoImplProvider);
    this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    // ProfileFragmentViewModel takes nine providers, including a profile mapper factory that is
    // not cached, logout, the cached profile and feedback. It shares getAccessTokenUseCaseProvider
    // with the login holders.
    this.profileFragmentViewModelProvider = ProfileFragmentViewModel_Factory.create(fetchUserProfileApiDataUseCaseProvider, UserProfileMapper_Factory.create(), getAccessTokenUseCaseProvider, (javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider, logoutUseCaseProvider, userCachedProfileUseCaseProvider, sendFeedbackUseCaseProvider);
    this.changePasswordUseCaseProvider = ChangePasswordUseCase_Factory.create(bindApiRepoProvider);
    // ContainerViewModel adds feedback and the remote password change to the base trio.
    this.containerViewModelProvider = ContainerViewModel_Factory.create((javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider, sendFeedbackUseCaseProvider, changePasswordUseCaseProvider);
    this.fetchSubjectChaptersUseCaseProvider = FetchSubjectChaptersUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    this.fetchSubjectUpcomingLecturesUseCaseProvider = FetchSubjectUpcomingLecturesUseCase_Factory.create((javax.inject.Provider) socketRepoImplProvider);
    // SubjectChaptersViewModel uses the socket state plus subject chapter and upcoming-lecture
    // fetches.
    this.subjectChaptersViewModelProvider = SubjectChaptersViewModel_Factory.create((javax.inject.Provider) schedulersFacadeProvider, providesLoginEventsProvider, isLoggedInUseCaseProvider, getSocketStateUseCaseProvider, fetchSubjectChaptersUseCaseProvider, fetchSubjectUpcomingLecturesUseCaseProvider);
    // The map is sized for 11 entries and receives exactly 11 puts, one per ViewModel class. A
    // ViewModel class missing from this map cannot be built by ViewModelFactory through this map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(11).put(SplashScreenViewModel.class, (javax.inject.Provider) splashScreenViewModelProvider).put(LoginViewModel.class, (javax.inject.Provider) loginViewModelProvider).put(LoginSignUpViewModel.class, (javax.inject.Provider) loginSignUpViewModelProvider).put(PlayerVideoChatViewModel.class, (javax.inject.Provider) playerVideoChatViewModelProvider).put(HomeActivityViewModel.class, (javax.inject.Provider) homeActivityViewModelProvider).put(CourseViewModel.class, (javax.inject.Provider) courseViewModelProvider).put(LearnFragmentViewModel.class, (javax.inject.Provider) learnFragmentViewModelProvider).put(SearchFragmentViewModel.class, (javax.inject.Provider) searchFragmentViewModelProvider).put(ProfileFragmentViewModel.class, (javax.inject.Provider) profileFragmentViewModelProvider).put(ContainerViewModel.class, (javax.inject.Provider) containerViewModelProvider).put(SubjectChaptersViewModel.class, (javax.inject.Provider) subjectChaptersViewModelProvider).build();
    // Cached so that every injection target shares one factory, which holds the map provider
    // rather than ViewModel instances.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Entry point called from the application. It must run before any activity, fragment or service
  // asks for injection, because the dispatcher it installs is what finds their subcomponents.
  @Override
  public void inject(LiveClassesApplication liveClassesApplication) {
    injectLiveClassesApplication(liveClassesApplication);
  }

  private LiveClassesApplication injectLiveClassesApplication(
      LiveClassesApplication instance) {
    // Installs the root dispatcher with its eight activity and service entries. The application's
    // androidInjector is what activities and services look up when they inject themselves.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Hands over the singleton AppLifecycleHandler, the same instance that FcmMessageReceiver
    // receives.
    LiveClassesApplication_MembersInjector.injectAppLifecycleHandler(instance, appLifecycleHandlerProvider.get());
    return instance;
  }

  // Each call builds a new subcomponent for the given splash activity.
  private final class SplashScreenActivitySubcomponentFactory implements ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SplashScreenActivitySubcomponentImpl(arg0);
    }
  }

  // The splash subcomponent has no child fragments, so it uses the root dispatcher unchanged.
  private final class SplashScreenActivitySubcomponentImpl implements ActivityBindingModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity arg0Param) {

    }

    @Override
    public void inject(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity(splashScreenActivity);
    }

    /**
     * Sets the members in a fixed order: the dispatcher, then the shared ViewModelFactory, then a
     * CacheService.
     */
    private SplashScreenActivity injectSplashScreenActivity(
        SplashScreenActivity instance) {
      // This call resolves to the root's method, giving the splash activity the eight-entry
      // dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new CacheService per splash activity, built outside cacheServiceProvider but on the same
      // singleton Gson, CacheManager and login bus.
      SplashScreenActivity_MembersInjector.injectCacheService(instance, DaggerAppComponent.this.getCacheService());
      return instance;
    }
  }

  // Each LoginActivity gets its own subcomponent, which owns the factories for its five auth
  // fragments.
  private final class LoginActivitySubcomponentFactory implements ActivityBindingModule_BindLoginSignupActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindLoginSignupActivity.LoginActivitySubcomponent create(
        LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  // Extends the root map with five fragment entries. Each LoginActivity instance holds these five
  // providers, and every provider returns a new factory per get().
  private final class LoginActivitySubcomponentImpl implements ActivityBindingModule_BindLoginSignupActivity.LoginActivitySubcomponent {
    private Provider<LoginSignupActivityModule_BindLoginFragment$app_release.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<LoginSignupActivityModule_BindSignUpFragment$app_release.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<LoginSignupActivityModule_BindOtpLoginFragment$app_release.OTPLoginFragmentSubcomponent.Factory> oTPLoginFragmentSubcomponentFactoryProvider;

    private Provider<LoginSignupActivityModule_BindPasswordLoginFragment$app_release.PasswordLoginFragmentSubcomponent.Factory> passwordLoginFragmentSubcomponentFactoryProvider;

    private Provider<LoginSignupActivityModule_BindResetPasswordFragment$app_release.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

    /**
     * The providers are assigned in the constructor so they exist before inject builds the
     * dispatcher that reads them.
     */
    private LoginActivitySubcomponentImpl(LoginActivity arg0Param) {
      initialize(arg0Param);
    }

    /**
     * None of these five providers reads another field, so their order has no effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity arg0Param) {
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginSignupActivityModule_BindLoginFragment$app_release.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginSignupActivityModule_BindLoginFragment$app_release.LoginFragmentSubcomponent.Factory get(
            ) {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<LoginSignupActivityModule_BindSignUpFragment$app_release.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public LoginSignupActivityModule_BindSignUpFragment$app_release.SignUpFragmentSubcomponent.Factory get(
            ) {
          return new SignUpFragmentSubcomponentFactory();
        }
      };
      this.oTPLoginFragmentSubcomponentFactoryProvider = new Provider<LoginSignupActivityModule_BindOtpLoginFragment$app_release.OTPLoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginSignupActivityModule_BindOtpLoginFragment$app_release.OTPLoginFragmentSubcomponent.Factory get(
            ) {
          return new OTPLoginFragmentSubcomponentFactory();
        }
      };
      this.passwordLoginFragmentSubcomponentFactoryProvider = new Provider<LoginSignupActivityModule_BindPasswordLoginFragment$app_release.PasswordLoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginSignupActivityModule_BindPasswordLoginFragment$app_release.PasswordLoginFragmentSubcomponent.Factory get(
            ) {
          return new PasswordLoginFragmentSubcomponentFactory();
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<LoginSignupActivityModule_BindResetPasswordFragment$app_release.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public LoginSignupActivityModule_BindResetPasswordFragment$app_release.ResetPasswordFragmentSubcomponent.Factory get(
            ) {
          return new ResetPasswordFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * A 13-entry map: the eight root entries, read from the enclosing component's fields, plus
     * LoginFragment, SignUpFragment, OTPLoginFragment, PasswordLoginFragment and
     * ResetPasswordFragment, so 8 + 5 = 13.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(OTPLoginFragment.class, (Provider) oTPLoginFragmentSubcomponentFactoryProvider).put(PasswordLoginFragment.class, (Provider) passwordLoginFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Because this class declares its own method with this name, calls from LoginActivity and its
     * fragment subcomponents resolve here instead of to the root's, and they get the 13-entry map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * Only the dispatcher and the ViewModelFactory are set. The activity's own members reach data
     * through ViewModels built by that factory.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds the LoginFragment subcomponent. Fragments of this activity are injected through the
     * 13-entry dispatcher above.
     */
    private final class LoginFragmentSubcomponentFactory implements LoginSignupActivityModule_BindLoginFragment$app_release.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginSignupActivityModule_BindLoginFragment$app_release.LoginFragmentSubcomponent create(
          LoginFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LoginFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The fragment subcomponents under LoginActivity declare no providers of their own and draw
     * everything from the activity subcomponent and the root.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginSignupActivityModule_BindLoginFragment$app_release.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment arg0Param) {

      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * The dispatcher set here is the activity's 13-entry one, because this inner class has no
       * method of that name and Java resolves the call to the nearest enclosing class that
       * declares it.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern for SignUpFragment: a new subcomponent per fragment instance.
     */
    private final class SignUpFragmentSubcomponentFactory implements LoginSignupActivityModule_BindSignUpFragment$app_release.SignUpFragmentSubcomponent.Factory {
      @Override
      public LoginSignupActivityModule_BindSignUpFragment$app_release.SignUpFragmentSubcomponent create(
          SignUpFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignUpFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SignUpFragmentSubcomponentImpl implements LoginSignupActivityModule_BindSignUpFragment$app_release.SignUpFragmentSubcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragment arg0Param) {

      }

      @Override
      public void inject(SignUpFragment signUpFragment) {
        injectSignUpFragment(signUpFragment);
      }

      /**
       * SignUpFragment receives only the dispatcher and the shared ViewModelFactory.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the OTP login fragment, which is keyed in the map by OTPLoginFragment.class.
     */
    private final class OTPLoginFragmentSubcomponentFactory implements LoginSignupActivityModule_BindOtpLoginFragment$app_release.OTPLoginFragmentSubcomponent.Factory {
      @Override
      public LoginSignupActivityModule_BindOtpLoginFragment$app_release.OTPLoginFragmentSubcomponent create(
          OTPLoginFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new OTPLoginFragmentSubcomponentImpl(arg0);
      }
    }

    private final class OTPLoginFragmentSubcomponentImpl implements LoginSignupActivityModule_BindOtpLoginFragment$app_release.OTPLoginFragmentSubcomponent {
      private OTPLoginFragmentSubcomponentImpl(OTPLoginFragment arg0Param) {

      }

      @Override
      public void inject(OTPLoginFragment oTPLoginFragment) {
        injectOTPLoginFragment(oTPLoginFragment);
      }

      /**
       * The OTP fragment is injected exactly like the other auth fragments.
       */
      private OTPLoginFragment injectOTPLoginFragment(OTPLoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the password login fragment's subcomponent.
     */
    private final class PasswordLoginFragmentSubcomponentFactory implements LoginSignupActivityModule_BindPasswordLoginFragment$app_release.PasswordLoginFragmentSubcomponent.Factory {
      @Override
      public LoginSignupActivityModule_BindPasswordLoginFragment$app_release.PasswordLoginFragmentSubcomponent create(
          PasswordLoginFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PasswordLoginFragmentSubcomponentImpl(arg0);
      }
    }

    private final class PasswordLoginFragmentSubcomponentImpl implements LoginSignupActivityModule_BindPasswordLoginFragment$app_release.PasswordLoginFragmentSubcomponent {
      private PasswordLoginFragmentSubcomponentImpl(PasswordLoginFragment arg0Param) {

      }

      @Override
      public void inject(PasswordLoginFragment passwordLoginFragment) {
        injectPasswordLoginFragment(passwordLoginFragment);
      }

      /**
       * Sets the same two members as the other auth fragments, from the same shared sources.
       */
      private PasswordLoginFragment injectPasswordLoginFragment(PasswordLoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the reset-password fragment. A null fragment is rejected before any subcomponent
     * is built.
     */
    private final class ResetPasswordFragmentSubcomponentFactory implements LoginSignupActivityModule_BindResetPasswordFragment$app_release.ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public LoginSignupActivityModule_BindResetPasswordFragment$app_release.ResetPasswordFragmentSubcomponent create(
          ResetPasswordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ResetPasswordFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ResetPasswordFragmentSubcomponentImpl implements LoginSignupActivityModule_BindResetPasswordFragment$app_release.ResetPasswordFragmentSubcomponent {
      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment arg0Param) {

      }

      @Override
      public void inject(ResetPasswordFragment resetPasswordFragment) {
        injectResetPasswordFragment(resetPasswordFragment);
      }

      /**
       * The reset fragment's ViewModel, like the others, comes from the singleton
       * ViewModelFactory.
       */
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Builds a subcomponent per HomeActivity, which owns the learn, search and user fragment
  // factories.
  private final class HomeActivitySubcomponentFactory implements ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent create(HomeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeActivitySubcomponentImpl(arg0);
    }
  }

  // Holds the three fragment-factory providers. Each HomeActivity injection creates a new
  // instance, so the per-fragment state built below is not shared across home activities.
  private final class HomeActivitySubcomponentImpl implements ActivityBindingModule_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeActivityModule_BindLearnFragment.LearnFragmentSubcomponent.Factory> learnFragmentSubcomponentFactoryProvider;

    private Provider<HomeActivityModule_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<HomeActivityModule_BindUserProfileFragment.UserFragmentSubcomponent.Factory> userFragmentSubcomponentFactoryProvider;

    /**
     * Providers are assigned in the constructor so the dispatcher built by inject can read them.
     */
    private HomeActivitySubcomponentImpl(HomeActivity arg0Param) {
      initialize(arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivity arg0Param) {
      this.learnFragmentSubcomponentFactoryProvider = new Provider<HomeActivityModule_BindLearnFragment.LearnFragmentSubcomponent.Factory>() {
        @Override
        public HomeActivityModule_BindLearnFragment.LearnFragmentSubcomponent.Factory get() {
          return new LearnFragmentSubcomponentFactory();
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<HomeActivityModule_BindSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public HomeActivityModule_BindSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };
      this.userFragmentSubcomponentFactoryProvider = new Provider<HomeActivityModule_BindUserProfileFragment.UserFragmentSubcomponent.Factory>() {
        @Override
        public HomeActivityModule_BindUserProfileFragment.UserFragmentSubcomponent.Factory get() {
          return new UserFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * An 11-entry map: the eight root entries plus LearnFragment, SearchFragment and UserFragment,
     * so 8 + 3 = 11.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).put(LearnFragment.class, (Provider) learnFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(UserFragment.class, (Provider) userFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Used by HomeActivity and by the search subcomponent. The learn and user subcomponents
     * declare their own wider versions.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    /**
     * HomeActivity receives the 11-entry dispatcher and the shared ViewModelFactory.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Each LearnFragment gets its own subcomponent, and with it its own LearnNavEvent processor.
     */
    private final class LearnFragmentSubcomponentFactory implements HomeActivityModule_BindLearnFragment.LearnFragmentSubcomponent.Factory {
      @Override
      public HomeActivityModule_BindLearnFragment.LearnFragmentSubcomponent create(LearnFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LearnFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds the LearnNavEvent processor provider and four child-fragment factory providers.
     */
    private final class LearnFragmentSubcomponentImpl implements HomeActivityModule_BindLearnFragment.LearnFragmentSubcomponent {
      /**
       * Cached only within this subcomponent, so LearnFragment and the AllCourses, CourseChapters
       * and SubjectChapters fragments injected through it share one processor, and a different
       * LearnFragment gets a different one.
       */
      private Provider<PublishProcessor<LearnNavEvent>> providesNavEventsProvider;

      private Provider<LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory> allCoursesFragmentSubcomponentFactoryProvider;

      private Provider<LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

      private Provider<LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory> courseChaptersFragmentSubcomponentFactoryProvider;

      private Provider<LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory> subjectChaptersFragmentSubcomponentFactoryProvider;

      /**
       * The nav provider must exist before inject runs, because injectLearnFragment reads it.
       */
      private LearnFragmentSubcomponentImpl(LearnFragment arg0Param) {
        initialize(arg0Param);
      }

      /**
       * Assigning providesNavEventsProvider after the factory providers is harmless: those
       * anonymous providers build inner factories that read the field only later, during fragment
       * injection.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LearnFragment arg0Param) {
        this.allCoursesFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory get(
              ) {
            return new AllCoursesFragmentSubcomponentFactory();
          }
        };
        this.courseFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory get(
              ) {
            return new CourseFragmentSubcomponentFactory();
          }
        };
        this.courseChaptersFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory get(
              ) {
            return new CourseChaptersFragmentSubcomponentFactory();
          }
        };
        this.subjectChaptersFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory get(
              ) {
            return new SubjectChaptersFragmentSubcomponentFactory();
          }
        };
        // DoubleCheck gives one PublishProcessor<LearnNavEvent> per LearnFragment subcomponent.
        // Without it, each fragment would get its own processor and events from one would not
        // reach the others.
        this.providesNavEventsProvider = DoubleCheck.provider(LearnFragmentModule_ProvidesNavEventsFactory.create());
      }

      /**
       * A 15-entry map: the home activity's 11 entries plus AllCoursesFragment, CourseFragment,
       * CourseChaptersFragment and SubjectChaptersFragment, so 11 + 4 = 15. LearnFragment,
       * SearchFragment and UserFragment resolve to the home activity's providers.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).put(LearnFragment.class, (Provider) learnFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(UserFragment.class, (Provider) userFragmentSubcomponentFactoryProvider).put(AllCoursesFragment.class, (Provider) allCoursesFragmentSubcomponentFactoryProvider).put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider).put(CourseChaptersFragment.class, (Provider) courseChaptersFragmentSubcomponentFactoryProvider).put(SubjectChaptersFragment.class, (Provider) subjectChaptersFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * LearnFragment and all four of its child subcomponents get this 15-entry dispatcher, since
       * none of those children declares a method with this name.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      @Override
      public void inject(LearnFragment learnFragment) {
        injectLearnFragment(learnFragment);
      }

      /**
       * LearnFragment receives the same nav processor instance that its child fragments receive.
       */
      private LearnFragment injectLearnFragment(LearnFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        LearnFragment_MembersInjector.injectLearnNavEvents(instance, providesNavEventsProvider.get());
        return instance;
      }

      /**
       * Creates an AllCoursesFragment subcomponent inside the learn scope, so the fragment joins
       * that scope's nav processor.
       */
      private final class AllCoursesFragmentSubcomponentFactory implements LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent create(
            AllCoursesFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new AllCoursesFragmentSubcomponentImpl(arg0);
        }
      }

      private final class AllCoursesFragmentSubcomponentImpl implements LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent {
        private AllCoursesFragmentSubcomponentImpl(AllCoursesFragment arg0Param) {

        }

        @Override
        public void inject(AllCoursesFragment allCoursesFragment) {
          injectAllCoursesFragment(allCoursesFragment);
        }

        /**
         * AllCoursesFragment gets five members: the dispatcher, the factory, a new
         * ExoMediaPlayerImpl, the learn nav processor and the singleton schedulers.
         */
        private AllCoursesFragment injectAllCoursesFragment(AllCoursesFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          // The helper is reached with an explicit DaggerAppComponent.this because it lives on the
          // root. Each call builds a new player.
          AllCoursesFragment_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getExoMediaPlayerImpl());
          AllCoursesFragment_MembersInjector.injectLearnNavEvents(instance, providesNavEventsProvider.get());
          AllCoursesFragment_MembersInjector.injectSchedulersProvider(instance, schedulersFacadeProvider.get());
          return instance;
        }
      }

      /**
       * Builds the CourseFragment subcomponent within the learn scope.
       */
      private final class CourseFragmentSubcomponentFactory implements LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent create(
            CourseFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new CourseFragmentSubcomponentImpl(arg0);
        }
      }

      private final class CourseFragmentSubcomponentImpl implements LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent {
        private CourseFragmentSubcomponentImpl(CourseFragment arg0Param) {

        }

        @Override
        public void inject(CourseFragment courseFragment) {
          injectCourseFragment(courseFragment);
        }

        /**
         * CourseFragment receives only the dispatcher and factory. Unlike its siblings, it does
         * not get the nav processor.
         */
        private CourseFragment injectCourseFragment(CourseFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          return instance;
        }
      }

      /**
       * Builds the CourseChaptersFragment subcomponent within the learn scope.
       */
      private final class CourseChaptersFragmentSubcomponentFactory implements LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent create(
            CourseChaptersFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new CourseChaptersFragmentSubcomponentImpl(arg0);
        }
      }

      private final class CourseChaptersFragmentSubcomponentImpl implements LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent {
        private CourseChaptersFragmentSubcomponentImpl(CourseChaptersFragment arg0Param) {

        }

        @Override
        public void inject(CourseChaptersFragment courseChaptersFragment) {
          injectCourseChaptersFragment(courseChaptersFragment);
        }

        private CourseChaptersFragment injectCourseChaptersFragment(CourseChaptersFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          // The same learn-scope processor given to LearnFragment and AllCoursesFragment.
          CourseChaptersFragment_MembersInjector.injectLearnNavEvent(instance, providesNavEventsProvider.get());
          return instance;
        }
      }

      /**
       * Builds the SubjectChaptersFragment subcomponent within the learn scope.
       */
      private final class SubjectChaptersFragmentSubcomponentFactory implements LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent create(
            SubjectChaptersFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SubjectChaptersFragmentSubcomponentImpl(arg0);
        }
      }

      private final class SubjectChaptersFragmentSubcomponentImpl implements LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent {
        private SubjectChaptersFragmentSubcomponentImpl(SubjectChaptersFragment arg0Param) {

        }

        @Override
        public void inject(SubjectChaptersFragment subjectChaptersFragment) {
          injectSubjectChaptersFragment(subjectChaptersFragment);
        }

        private SubjectChaptersFragment injectSubjectChaptersFragment(
            SubjectChaptersFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          // Joins the shared learn-scope nav processor along with the other learn children.
          SubjectChaptersFragment_MembersInjector.injectLearnNavEvents(instance, providesNavEventsProvider.get());
          return instance;
        }
      }
    }

    /**
     * SearchFragment has no child fragments, so its subcomponent uses the home activity's 11-entry
     * dispatcher.
     */
    private final class SearchFragmentSubcomponentFactory implements HomeActivityModule_BindSearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public HomeActivityModule_BindSearchFragment.SearchFragmentSubcomponent create(
          SearchFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SearchFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SearchFragmentSubcomponentImpl implements HomeActivityModule_BindSearchFragment.SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragment arg0Param) {

      }

      @Override
      public void inject(SearchFragment searchFragment) {
        injectSearchFragment(searchFragment);
      }

      /**
       * Only the dispatcher and the ViewModelFactory are set.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each UserFragment gets a subcomponent with its own ProfileNavEvent processor and a
     * ProfileFragment factory.
     */
    private final class UserFragmentSubcomponentFactory implements HomeActivityModule_BindUserProfileFragment.UserFragmentSubcomponent.Factory {
      @Override
      public HomeActivityModule_BindUserProfileFragment.UserFragmentSubcomponent create(
          UserFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new UserFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds the profile nav processor provider and the ProfileFragment factory provider.
     */
    private final class UserFragmentSubcomponentImpl implements HomeActivityModule_BindUserProfileFragment.UserFragmentSubcomponent {
      /**
       * One processor per UserFragment subcomponent, shared with the ProfileFragment injected
       * through it.
       */
      private Provider<PublishProcessor<ProfileNavEvent>> provideProfileNavigationProvider;

      private Provider<UserProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

      private UserFragmentSubcomponentImpl(UserFragment arg0Param) {
        initialize(arg0Param);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UserFragment arg0Param) {
        this.profileFragmentSubcomponentFactoryProvider = new Provider<UserProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
          @Override
          public UserProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get(
              ) {
            return new ProfileFragmentSubcomponentFactory();
          }
        };
        // DoubleCheck ties UserFragment and ProfileFragment to the same
        // PublishProcessor<ProfileNavEvent>. A new UserFragment subcomponent starts a new one.
        this.provideProfileNavigationProvider = DoubleCheck.provider(UserProfileModule_ProvideProfileNavigationFactory.create());
      }

      /**
       * A 12-entry map: the home activity's 11 entries plus ProfileFragment.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).put(LearnFragment.class, (Provider) learnFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(UserFragment.class, (Provider) userFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).build();
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      @Override
      public void inject(UserFragment userFragment) {
        injectUserFragment(userFragment);
      }

      /**
       * UserFragment receives the profile nav processor that its ProfileFragment child will also
       * receive.
       */
      private UserFragment injectUserFragment(UserFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        UserFragment_MembersInjector.injectProfileNavEvents(instance, provideProfileNavigationProvider.get());
        return instance;
      }

      /**
       * Builds the ProfileFragment subcomponent inside the user scope.
       */
      private final class ProfileFragmentSubcomponentFactory implements UserProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
        @Override
        public UserProfileModule_BindProfileFragment.ProfileFragmentSubcomponent create(
            ProfileFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ProfileFragmentSubcomponentImpl(arg0);
        }
      }

      private final class ProfileFragmentSubcomponentImpl implements UserProfileModule_BindProfileFragment.ProfileFragmentSubcomponent {
        private ProfileFragmentSubcomponentImpl(ProfileFragment arg0Param) {

        }

        @Override
        public void inject(ProfileFragment profileFragment) {
          injectProfileFragment(profileFragment);
        }

        /**
         * ProfileFragment takes the 12-entry dispatcher from the enclosing user subcomponent and
         * the shared profile nav processor.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          ProfileFragment_MembersInjector.injectProfileNavEvents(instance, provideProfileNavigationProvider.get());
          return instance;
        }
      }
    }
  }

  // Builds a subcomponent per PlayerVideoChatActivity, owning the player, questions, leaderboard
  // and chat fragment factories.
  private final class PlayerVideoChatActivitySubcomponentFactory implements ActivityBindingModule_BindPlayerVideoChatActivity.PlayerVideoChatActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindPlayerVideoChatActivity.PlayerVideoChatActivitySubcomponent create(
        PlayerVideoChatActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerVideoChatActivitySubcomponentImpl(arg0);
    }
  }

  // Holds four fragment-factory providers. Each activity instance gets new ones.
  private final class PlayerVideoChatActivitySubcomponentImpl implements ActivityBindingModule_BindPlayerVideoChatActivity.PlayerVideoChatActivitySubcomponent {
    private Provider<ExoPlayerModule_BindExoPlayerFragment$app_release.ExoMediaPlayerFragmentSubcomponent.Factory> exoMediaPlayerFragmentSubcomponentFactoryProvider;

    private Provider<ExoPlayerModule_BindQuestionsDialogFragment$app_release.QuestionsDialogFragmentSubcomponent.Factory> questionsDialogFragmentSubcomponentFactoryProvider;

    private Provider<ExoPlayerModule_BindLeaderBoardDialogFragment$app_release.LeaderBoardDialogFragmentSubcomponent.Factory> leaderBoardDialogFragmentSubcomponentFactoryProvider;

    private Provider<PlayerVideoChatModule_BindChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

    /**
     * Providers must be set before inject builds the dispatcher.
     */
    private PlayerVideoChatActivitySubcomponentImpl(PlayerVideoChatActivity arg0Param) {
      initialize(arg0Param);
    }

    /**
     * These four providers read no other field when assigned, so their order is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerVideoChatActivity arg0Param) {
      this.exoMediaPlayerFragmentSubcomponentFactoryProvider = new Provider<ExoPlayerModule_BindExoPlayerFragment$app_release.ExoMediaPlayerFragmentSubcomponent.Factory>() {
        @Override
        public ExoPlayerModule_BindExoPlayerFragment$app_release.ExoMediaPlayerFragmentSubcomponent.Factory get(
            ) {
          return new ExoMediaPlayerFragmentSubcomponentFactory();
        }
      };
      this.questionsDialogFragmentSubcomponentFactoryProvider = new Provider<ExoPlayerModule_BindQuestionsDialogFragment$app_release.QuestionsDialogFragmentSubcomponent.Factory>() {
        @Override
        public ExoPlayerModule_BindQuestionsDialogFragment$app_release.QuestionsDialogFragmentSubcomponent.Factory get(
            ) {
          return new QuestionsDialogFragmentSubcomponentFactory();
        }
      };
      this.leaderBoardDialogFragmentSubcomponentFactoryProvider = new Provider<ExoPlayerModule_BindLeaderBoardDialogFragment$app_release.LeaderBoardDialogFragmentSubcomponent.Factory>() {
        @Override
        public ExoPlayerModule_BindLeaderBoardDialogFragment$app_release.LeaderBoardDialogFragmentSubcomponent.Factory get(
            ) {
          return new LeaderBoardDialogFragmentSubcomponentFactory();
        }
      };
      this.chatFragmentSubcomponentFactoryProvider = new Provider<PlayerVideoChatModule_BindChatFragment.ChatFragmentSubcomponent.Factory>() {
        @Override
        public PlayerVideoChatModule_BindChatFragment.ChatFragmentSubcomponent.Factory get() {
          return new ChatFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * A 12-entry map: the eight root entries plus ExoMediaPlayerFragment, QuestionsDialogFragment,
     * LeaderBoardDialogFragment and ChatFragment, so 8 + 4 = 12.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).put(ExoMediaPlayerFragment.class, (Provider) exoMediaPlayerFragmentSubcomponentFactoryProvider).put(QuestionsDialogFragment.class, (Provider) questionsDialogFragmentSubcomponentFactoryProvider).put(LeaderBoardDialogFragment.class, (Provider) leaderBoardDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Used by the activity and by the player, questions and leaderboard subcomponents. The chat
     * subcomponent declares its own wider one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PlayerVideoChatActivity playerVideoChatActivity) {
      injectPlayerVideoChatActivity(playerVideoChatActivity);
    }

    /**
     * The activity gets the 12-entry dispatcher and the shared ViewModelFactory.
     */
    private PlayerVideoChatActivity injectPlayerVideoChatActivity(PlayerVideoChatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds the ExoMediaPlayerFragment subcomponent.
     */
    private final class ExoMediaPlayerFragmentSubcomponentFactory implements ExoPlayerModule_BindExoPlayerFragment$app_release.ExoMediaPlayerFragmentSubcomponent.Factory {
      @Override
      public ExoPlayerModule_BindExoPlayerFragment$app_release.ExoMediaPlayerFragmentSubcomponent create(
          ExoMediaPlayerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ExoMediaPlayerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ExoMediaPlayerFragmentSubcomponentImpl implements ExoPlayerModule_BindExoPlayerFragment$app_release.ExoMediaPlayerFragmentSubcomponent {
      private ExoMediaPlayerFragmentSubcomponentImpl(ExoMediaPlayerFragment arg0Param) {

      }

      @Override
      public void inject(ExoMediaPlayerFragment exoMediaPlayerFragment) {
        injectExoMediaPlayerFragment(exoMediaPlayerFragment);
      }

      /**
       * The player fragment receives a new ExoMediaPlayerImpl of its own and the singleton
       * schedulers, in addition to the dispatcher and factory.
       */
      private ExoMediaPlayerFragment injectExoMediaPlayerFragment(
          ExoMediaPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        ExoMediaPlayerFragment_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getExoMediaPlayerImpl());
        ExoMediaPlayerFragment_MembersInjector.injectSchedulerProvider(instance, schedulersFacadeProvider.get());
        return instance;
      }
    }

    /**
     * Builds the QuestionsDialogFragment subcomponent.
     */
    private final class QuestionsDialogFragmentSubcomponentFactory implements ExoPlayerModule_BindQuestionsDialogFragment$app_release.QuestionsDialogFragmentSubcomponent.Factory {
      @Override
      public ExoPlayerModule_BindQuestionsDialogFragment$app_release.QuestionsDialogFragmentSubcomponent create(
          QuestionsDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new QuestionsDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class QuestionsDialogFragmentSubcomponentImpl implements ExoPlayerModule_BindQuestionsDialogFragment$app_release.QuestionsDialogFragmentSubcomponent {
      private QuestionsDialogFragmentSubcomponentImpl(QuestionsDialogFragment arg0Param) {

      }

      @Override
      public void inject(QuestionsDialogFragment questionsDialogFragment) {
        injectQuestionsDialogFragment(questionsDialogFragment);
      }

      /**
       * Dialog fragments use the dialog-fragment member injectors, but the values are the same
       * 12-entry dispatcher and shared factory.
       */
      private QuestionsDialogFragment injectQuestionsDialogFragment(
          QuestionsDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds the LeaderBoardDialogFragment subcomponent.
     */
    private final class LeaderBoardDialogFragmentSubcomponentFactory implements ExoPlayerModule_BindLeaderBoardDialogFragment$app_release.LeaderBoardDialogFragmentSubcomponent.Factory {
      @Override
      public ExoPlayerModule_BindLeaderBoardDialogFragment$app_release.LeaderBoardDialogFragmentSubcomponent create(
          LeaderBoardDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LeaderBoardDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LeaderBoardDialogFragmentSubcomponentImpl implements ExoPlayerModule_BindLeaderBoardDialogFragment$app_release.LeaderBoardDialogFragmentSubcomponent {
      private LeaderBoardDialogFragmentSubcomponentImpl(LeaderBoardDialogFragment arg0Param) {

      }

      @Override
      public void inject(LeaderBoardDialogFragment leaderBoardDialogFragment) {
        injectLeaderBoardDialogFragment(leaderBoardDialogFragment);
      }

      /**
       * Injected like the questions dialog, with the dispatcher and the ViewModelFactory only.
       */
      private LeaderBoardDialogFragment injectLeaderBoardDialogFragment(
          LeaderBoardDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Each ChatFragment gets a subcomponent that can also inject the four learn-screen child
     * fragments.
     */
    private final class ChatFragmentSubcomponentFactory implements PlayerVideoChatModule_BindChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public PlayerVideoChatModule_BindChatFragment.ChatFragmentSubcomponent create(ChatFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChatFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Mirrors the learn scope: a nav processor provider and four child factory providers, all
     * separate from any LearnFragment subcomponent.
     */
    private final class ChatFragmentSubcomponentImpl implements PlayerVideoChatModule_BindChatFragment.ChatFragmentSubcomponent {
      /**
       * Learn-screen fragments injected under a ChatFragment share this processor, which is a
       * different object from any LearnFragment's processor, so nav events do not cross between
       * the two scopes.
       */
      private Provider<PublishProcessor<LearnNavEvent>> providesNavEventsProvider;

      private Provider<LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory> allCoursesFragmentSubcomponentFactoryProvider;

      private Provider<LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory> courseFragmentSubcomponentFactoryProvider;

      private Provider<LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory> courseChaptersFragmentSubcomponentFactoryProvider;

      private Provider<LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory> subjectChaptersFragmentSubcomponentFactoryProvider;

      /**
       * Providers are assigned before inject reads them.
       */
      private ChatFragmentSubcomponentImpl(ChatFragment arg0Param) {
        initialize(arg0Param);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChatFragment arg0Param) {
        // These inner factories are the chat subcomponent's own classes, so fragments they inject
        // read this subcomponent's processor and its 16-entry dispatcher.
        this.allCoursesFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory get(
              ) {
            return new AllCoursesFragmentSubcomponentFactory();
          }
        };
        this.courseFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory get(
              ) {
            return new CourseFragmentSubcomponentFactory();
          }
        };
        this.courseChaptersFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory get(
              ) {
            return new CourseChaptersFragmentSubcomponentFactory();
          }
        };
        this.subjectChaptersFragmentSubcomponentFactoryProvider = new Provider<LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory>() {
          @Override
          public LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory get(
              ) {
            return new SubjectChaptersFragmentSubcomponentFactory();
          }
        };
        // Cached per ChatFragment subcomponent. ChatFragment itself is not given this processor,
        // and only its learn-screen children receive it.
        this.providesNavEventsProvider = DoubleCheck.provider(LearnFragmentModule_ProvidesNavEventsFactory.create());
      }

      /**
       * A 16-entry map: the activity's 12 entries plus AllCoursesFragment, CourseFragment,
       * CourseChaptersFragment and SubjectChaptersFragment, so 12 + 4 = 16.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).put(ExoMediaPlayerFragment.class, (Provider) exoMediaPlayerFragmentSubcomponentFactoryProvider).put(QuestionsDialogFragment.class, (Provider) questionsDialogFragmentSubcomponentFactoryProvider).put(LeaderBoardDialogFragment.class, (Provider) leaderBoardDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(AllCoursesFragment.class, (Provider) allCoursesFragmentSubcomponentFactoryProvider).put(CourseFragment.class, (Provider) courseFragmentSubcomponentFactoryProvider).put(CourseChaptersFragment.class, (Provider) courseChaptersFragmentSubcomponentFactoryProvider).put(SubjectChaptersFragment.class, (Provider) subjectChaptersFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Serves ChatFragment and its four child subcomponents through Java's resolution to the
       * nearest enclosing declaration.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      @Override
      public void inject(ChatFragment chatFragment) {
        injectChatFragment(chatFragment);
      }

      /**
       * ChatFragment receives only the 16-entry dispatcher and the ViewModelFactory.
       */
      private ChatFragment injectChatFragment(ChatFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * Creates an AllCoursesFragment subcomponent inside the chat scope.
       */
      private final class AllCoursesFragmentSubcomponentFactory implements LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent create(
            AllCoursesFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new AllCoursesFragmentSubcomponentImpl(arg0);
        }
      }

      private final class AllCoursesFragmentSubcomponentImpl implements LearnFragmentModule_BindAllCourseFragment.AllCoursesFragmentSubcomponent {
        private AllCoursesFragmentSubcomponentImpl(AllCoursesFragment arg0Param) {

        }

        @Override
        public void inject(AllCoursesFragment allCoursesFragment) {
          injectAllCoursesFragment(allCoursesFragment);
        }

        /**
         * Receives the same five kinds of members as in the learn scope, but the nav processor is
         * the chat scope's.
         */
        private AllCoursesFragment injectAllCoursesFragment(AllCoursesFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          AllCoursesFragment_MembersInjector.injectMediaPlayer(instance, DaggerAppComponent.this.getExoMediaPlayerImpl());
          AllCoursesFragment_MembersInjector.injectLearnNavEvents(instance, providesNavEventsProvider.get());
          AllCoursesFragment_MembersInjector.injectSchedulersProvider(instance, schedulersFacadeProvider.get());
          return instance;
        }
      }

      /**
       * Creates a CourseFragment subcomponent inside the chat scope.
       */
      private final class CourseFragmentSubcomponentFactory implements LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent create(
            CourseFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new CourseFragmentSubcomponentImpl(arg0);
        }
      }

      private final class CourseFragmentSubcomponentImpl implements LearnFragmentModule_BindCourseFragment.CourseFragmentSubcomponent {
        private CourseFragmentSubcomponentImpl(CourseFragment arg0Param) {

        }

        @Override
        public void inject(CourseFragment courseFragment) {
          injectCourseFragment(courseFragment);
        }

        /**
         * As in the learn scope, CourseFragment gets no nav processor.
         */
        private CourseFragment injectCourseFragment(CourseFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          return instance;
        }
      }

      /**
       * Creates a CourseChaptersFragment subcomponent inside the chat scope.
       */
      private final class CourseChaptersFragmentSubcomponentFactory implements LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent create(
            CourseChaptersFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new CourseChaptersFragmentSubcomponentImpl(arg0);
        }
      }

      private final class CourseChaptersFragmentSubcomponentImpl implements LearnFragmentModule_BindCourseChaptersFragment.CourseChaptersFragmentSubcomponent {
        private CourseChaptersFragmentSubcomponentImpl(CourseChaptersFragment arg0Param) {

        }

        @Override
        public void inject(CourseChaptersFragment courseChaptersFragment) {
          injectCourseChaptersFragment(courseChaptersFragment);
        }

        private CourseChaptersFragment injectCourseChaptersFragment(CourseChaptersFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          // Gets the chat scope's processor, shared with the other learn-screen fragments under
          // the same ChatFragment.
          CourseChaptersFragment_MembersInjector.injectLearnNavEvent(instance, providesNavEventsProvider.get());
          return instance;
        }
      }

      /**
       * Creates a SubjectChaptersFragment subcomponent inside the chat scope.
       */
      private final class SubjectChaptersFragmentSubcomponentFactory implements LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent.Factory {
        @Override
        public LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent create(
            SubjectChaptersFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SubjectChaptersFragmentSubcomponentImpl(arg0);
        }
      }

      private final class SubjectChaptersFragmentSubcomponentImpl implements LearnFragmentModule_BindSubjectChaptersFragment.SubjectChaptersFragmentSubcomponent {
        private SubjectChaptersFragmentSubcomponentImpl(SubjectChaptersFragment arg0Param) {

        }

        @Override
        public void inject(SubjectChaptersFragment subjectChaptersFragment) {
          injectSubjectChaptersFragment(subjectChaptersFragment);
        }

        private SubjectChaptersFragment injectSubjectChaptersFragment(
            SubjectChaptersFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
          // Also joins the chat scope's nav processor.
          SubjectChaptersFragment_MembersInjector.injectLearnNavEvents(instance, providesNavEventsProvider.get());
          return instance;
        }
      }
    }
  }

  // Builds a subcomponent per ContainerActivity for its change-password, feedback and edit-profile
  // fragments.
  private final class ContainerActivitySubcomponentFactory implements ActivityBindingModule_BindContainerActivity.ContainerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BindContainerActivity.ContainerActivitySubcomponent create(
        ContainerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ContainerActivitySubcomponentImpl(arg0);
    }
  }

  // Holds the three fragment-factory providers for one container activity.
  private final class ContainerActivitySubcomponentImpl implements ActivityBindingModule_BindContainerActivity.ContainerActivitySubcomponent {
    private Provider<ContainerActivityModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<ContainerActivityModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<ContainerActivityModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider;

    /**
     * Providers are assigned before inject builds the dispatcher.
     */
    private ContainerActivitySubcomponentImpl(ContainerActivity arg0Param) {
      initialize(arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContainerActivity arg0Param) {
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<ContainerActivityModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public ContainerActivityModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get(
            ) {
          return new ChangePasswordFragmentSubcomponentFactory();
        }
      };
      this.feedbackFragmentSubcomponentFactoryProvider = new Provider<ContainerActivityModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
        @Override
        public ContainerActivityModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory get(
            ) {
          return new FeedbackFragmentSubcomponentFactory();
        }
      };
      this.editProfileFragmentSubcomponentFactoryProvider = new Provider<ContainerActivityModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory>() {
        @Override
        public ContainerActivityModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory get(
            ) {
          return new EditProfileFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * An 11-entry map: the eight root entries plus ChangePasswordFragment, FeedbackFragment and
     * EditProfileFragment, so 8 + 3 = 11.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(PlayerVideoChatActivity.class, (Provider) playerVideoChatActivitySubcomponentFactoryProvider).put(ContainerActivity.class, (Provider) containerActivitySubcomponentFactoryProvider).put(FcmRegisterIntentService.class, (Provider) fcmRegisterIntentServiceSubcomponentFactoryProvider).put(FcmUnRegisterIntentService.class, (Provider) fcmUnRegisterIntentServiceSubcomponentFactoryProvider).put(FcmMessageReceiver.class, (Provider) fcmMessageReceiverSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shared by the container activity and all three of its fragment subcomponents.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ContainerActivity containerActivity) {
      injectContainerActivity(containerActivity);
    }

    /**
     * The activity gets the 11-entry dispatcher and the shared ViewModelFactory.
     */
    private ContainerActivity injectContainerActivity(ContainerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds the ChangePasswordFragment subcomponent.
     */
    private final class ChangePasswordFragmentSubcomponentFactory implements ContainerActivityModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
      @Override
      public ContainerActivityModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
          ChangePasswordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChangePasswordFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ChangePasswordFragmentSubcomponentImpl implements ContainerActivityModule_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent {
      private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment arg0Param) {

      }

      @Override
      public void inject(ChangePasswordFragment changePasswordFragment) {
        injectChangePasswordFragment(changePasswordFragment);
      }

      /**
       * Sets the dispatcher and the factory. The password change reaches ApiRepo through
       * ContainerViewModel.
       */
      private ChangePasswordFragment injectChangePasswordFragment(
          ChangePasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds the FeedbackFragment subcomponent.
     */
    private final class FeedbackFragmentSubcomponentFactory implements ContainerActivityModule_BindFeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public ContainerActivityModule_BindFeedbackFragment.FeedbackFragmentSubcomponent create(
          FeedbackFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new FeedbackFragmentSubcomponentImpl(arg0);
      }
    }

    private final class FeedbackFragmentSubcomponentImpl implements ContainerActivityModule_BindFeedbackFragment.FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragment arg0Param) {

      }

      @Override
      public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
      }

      /**
       * Only the dispatcher and the ViewModelFactory are set.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builds the EditProfileFragment subcomponent.
     */
    private final class EditProfileFragmentSubcomponentFactory implements ContainerActivityModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.Factory {
      @Override
      public ContainerActivityModule_BindEditProfileFragment.EditProfileFragmentSubcomponent create(
          EditProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new EditProfileFragmentSubcomponentImpl(arg0);
      }
    }

    private final class EditProfileFragmentSubcomponentImpl implements ContainerActivityModule_BindEditProfileFragment.EditProfileFragmentSubcomponent {
      private EditProfileFragmentSubcomponentImpl(EditProfileFragment arg0Param) {

      }

      @Override
      public void inject(EditProfileFragment editProfileFragment) {
        injectEditProfileFragment(editProfileFragment);
      }

      /**
       * Injected the same way as its sibling container fragments.
       */
      private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaggerBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Each FcmRegisterIntentService instance gets its own subcomponent.
  private final class FcmRegisterIntentServiceSubcomponentFactory implements ServiceBuilderModule_BindFcmRegisterService$app_release.FcmRegisterIntentServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_BindFcmRegisterService$app_release.FcmRegisterIntentServiceSubcomponent create(
        FcmRegisterIntentService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FcmRegisterIntentServiceSubcomponentImpl(arg0);
    }
  }

  // Builds its two use cases with direct constructors, not providers, so each injected service
  // gets fresh ones over the singleton repositories.
  private final class FcmRegisterIntentServiceSubcomponentImpl implements ServiceBuilderModule_BindFcmRegisterService$app_release.FcmRegisterIntentServiceSubcomponent {
    private FcmRegisterIntentServiceSubcomponentImpl(FcmRegisterIntentService arg0Param) {

    }

    @Override
    public void inject(FcmRegisterIntentService fcmRegisterIntentService) {
      injectFcmRegisterIntentService(fcmRegisterIntentService);
    }

    /**
     * Sets five members: token send, the registered-flag save, the device repo, the schedulers and
     * an access-token reader. No dispatcher is set on the service.
     */
    private FcmRegisterIntentService injectFcmRegisterIntentService(
        FcmRegisterIntentService instance) {
      FcmRegisterIntentService_MembersInjector.injectFcmRegiistrationUseCase(instance, getSendFCMTokenUseCase());
      FcmRegisterIntentService_MembersInjector.injectSaveFCMRegisteredIUseCase(instance, getSaveFCMRegisteredIUseCase());
      FcmRegisterIntentService_MembersInjector.injectDeviceRepo(instance, deviceRepoImplProvider.get());
      FcmRegisterIntentService_MembersInjector.injectSchedulerProvider(instance, schedulersFacadeProvider.get());
      // The access-token use case comes from the root helper, a new object over the singleton
      // cached repo.
      FcmRegisterIntentService_MembersInjector.injectGetAcessTokenUseCase(instance, getGetAccessTokenUseCase());
      return instance;
    }

    /**
     * Built on the singleton ApiRepo, so the token is sent through the same repository and HTTP
     * stack as every other API call.
     */
    private SendFCMTokenUseCase getSendFCMTokenUseCase() {
      return new SendFCMTokenUseCase(bindApiRepoProvider.get());
    }

    /**
     * Built on the singleton CachedRepoImpl, so the saved flag is what GetIsFCMRegisteredUseCase
     * reads for the home screen.
     */
    private SaveFCMRegisteredIUseCase getSaveFCMRegisteredIUseCase() {
      return new SaveFCMRegisteredIUseCase(cachedRepoImplProvider.get());
    }
  }

  // Each FcmUnRegisterIntentService instance gets its own subcomponent.
  private final class FcmUnRegisterIntentServiceSubcomponentFactory implements ServiceBuilderModule_BindFcmUnRegisterService$app_release.FcmUnRegisterIntentServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_BindFcmUnRegisterService$app_release.FcmUnRegisterIntentServiceSubcomponent create(
        FcmUnRegisterIntentService arg0) {
      Preconditions.checkNotNull(arg0);
      return new FcmUnRegisterIntentServiceSubcomponentImpl(arg0);
    }
  }

  // Mirrors the register subcomponent, minus the access-token member.
  private final class FcmUnRegisterIntentServiceSubcomponentImpl implements ServiceBuilderModule_BindFcmUnRegisterService$app_release.FcmUnRegisterIntentServiceSubcomponent {
    private FcmUnRegisterIntentServiceSubcomponentImpl(FcmUnRegisterIntentService arg0Param) {

    }

    @Override
    public void inject(FcmUnRegisterIntentService fcmUnRegisterIntentService) {
      injectFcmUnRegisterIntentService(fcmUnRegisterIntentService);
    }

    /**
     * Sets four members: unregistration, the registered-flag save, the device repo and the
     * schedulers.
     */
    private FcmUnRegisterIntentService injectFcmUnRegisterIntentService(
        FcmUnRegisterIntentService instance) {
      FcmUnRegisterIntentService_MembersInjector.injectFcmUnRegiistrationUseCase(instance, getUnRegisterFcmTokenUsaCase());
      FcmUnRegisterIntentService_MembersInjector.injectSaveFCMRegisteredIUseCase(instance, getSaveFCMRegisteredIUseCase());
      FcmUnRegisterIntentService_MembersInjector.injectDeviceRepo(instance, deviceRepoImplProvider.get());
      FcmUnRegisterIntentService_MembersInjector.injectSchedulerProvider(instance, schedulersFacadeProvider.get());
      return instance;
    }

    /**
     * Built on the singleton ApiRepo, like the token send in the register service.
     */
    private UnRegisterFcmTokenUsaCase getUnRegisterFcmTokenUsaCase() {
      return new UnRegisterFcmTokenUsaCase(bindApiRepoProvider.get());
    }

    /**
     * Builds its own SaveFCMRegisteredIUseCase over the same singleton cached repo, so register
     * and unregister update one shared flag.
     */
    private SaveFCMRegisteredIUseCase getSaveFCMRegisteredIUseCase() {
      return new SaveFCMRegisteredIUseCase(cachedRepoImplProvider.get());
    }
  }

  // Each FcmMessageReceiver instance gets its own subcomponent.
  private final class FcmMessageReceiverSubcomponentFactory implements ServiceBuilderModule_BindFcmMessageService$app_release.FcmMessageReceiverSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_BindFcmMessageService$app_release.FcmMessageReceiverSubcomponent create(
        FcmMessageReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new FcmMessageReceiverSubcomponentImpl(arg0);
    }
  }

  private final class FcmMessageReceiverSubcomponentImpl implements ServiceBuilderModule_BindFcmMessageService$app_release.FcmMessageReceiverSubcomponent {
    private FcmMessageReceiverSubcomponentImpl(FcmMessageReceiver arg0Param) {

    }

    @Override
    public void inject(FcmMessageReceiver fcmMessageReceiver) {
      injectFcmMessageReceiver(fcmMessageReceiver);
    }

    /**
     * The receiver gets a new IsLoggedInUseCase and the singleton AppLifecycleHandler, the same
     * handler that LiveClassesApplication holds.
     */
    private FcmMessageReceiver injectFcmMessageReceiver(FcmMessageReceiver instance) {
      FcmMessageReceiver_MembersInjector.injectIsloggedInUseCase(instance, DaggerAppComponent.this.getIsLoggedInUseCase());
      FcmMessageReceiver_MembersInjector.injectAppLifecycleHandler(instance, appLifecycleHandlerProvider.get());
      return instance;
    }
  }

  // Collects the one required input before the component is built.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called, and build refuses to proceed while it is null.
     */
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null Application throws NullPointerException here. Calling this again replaces the
      // earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so the component never
      // exists without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates new NetworkModule and SocketModule instances and a new component, so
      // two builds share no singletons.
      return new DaggerAppComponent(new NetworkModule(), new SocketModule(), application);
    }
  }
}
