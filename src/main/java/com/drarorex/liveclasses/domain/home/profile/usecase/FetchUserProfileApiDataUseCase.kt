/*
 * Loads the user's profile from the API and turns a response with no user data into an error. On
 * success, it also writes the profile to the cache through SaveUserProfileUseCase before passing
 * the profile on to the subscriber.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.domain.repo.ApiRepo

import io.reactivex.Single

import javax.inject.Inject

class FetchUserProfileApiDataUseCase @Inject constructor(
    private val apiRepo: ApiRepo,
    private val saveUserProfileUseCase: SaveUserProfileUseCase
) : SingleUseCase<UserModel> {

    override fun execute(): Single<UserModel> {
        return apiRepo.getProfile()
            .flatMap {
                // When userData is missing, the stream fails with a Throwable whose message is the
                // response's error text, or a blank message if that text is absent too.
                it.userData?.let { userModel -> Single.just(userModel) } ?: Single.error(
                    Throwable(it.error ?: "")
                )
            }
            .doOnSuccess { user ->
                // Cache the fetched profile; failures are ignored
                saveUserProfileUseCase.execute(user).subscribe({

                }, {

                })
            }

    }
}
