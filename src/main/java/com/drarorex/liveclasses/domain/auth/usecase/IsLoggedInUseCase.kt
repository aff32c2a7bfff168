/*
 * Reports login state by returning the Boolean Single from CacheRepo.isUserLoggedIn as is, so what
 * counts as logged in is decided in the repository.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Single

import javax.inject.Inject

class IsLoggedInUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : SingleUseCase<Boolean> {
    override fun execute(): Single<Boolean> {
        return cacheRepo.isUserLoggedIn()
    }

}
