/*
 * Writes a user profile to the cache repository and reports completion or failure through the
 * returned Completable. FetchUserProfileApiDataUseCase calls it after each successful profile
 * fetch.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveUserProfileUseCase @Inject constructor(
    private val cacheRepo: CacheRepo
) : CompletableUseCaseWithParams<UserModel> {

    override fun execute(params: UserModel): Completable {
        return cacheRepo.saveUserProfile(params)
    }

}
