/*
 * Marks whether the home coach mark has been consumed by passing a Boolean to
 * CacheRepo.saveIsHomeCoachMarkConsumed and returning its Completable.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveIsHomeCoachConsumed @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<Boolean>{
    // The Boolean is non-null, so callers must pass true or false explicitly.
    override fun execute(params: Boolean): Completable {
        return cacheRepo.saveIsHomeCoachMarkConsumed(params)
    }
}
