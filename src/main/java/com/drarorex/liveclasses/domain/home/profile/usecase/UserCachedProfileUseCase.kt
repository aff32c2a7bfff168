/*
 * Reads the cached user profile from the cache repository and exposes it as a Single whose value
 * type allows null.
 */
package com.drarorex.liveclasses.domain.home.profile.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.home.profile.model.UserModel
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class UserCachedProfileUseCase @Inject constructor(
    private val cacheRepo: CacheRepo
) : SingleUseCase<UserModel?> {

    override fun execute(): Single<UserModel?> {
        // The cast only changes the static element type; generic type arguments are erased, so it
        // adds no runtime check.
        return cacheRepo.getUserProfile() as Single<UserModel?>
    }
}
