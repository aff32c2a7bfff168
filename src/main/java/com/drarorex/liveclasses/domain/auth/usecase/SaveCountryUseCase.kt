/*
 * Saves a Country object through CacheRepo.saveCountry and returns the repository's Completable,
 * which carries completion or an error but no value.
 */
package com.drarorex.liveclasses.domain.auth.usecase

import com.drarorex.liveclasses.domain.auth.model.Country
import com.drarorex.liveclasses.domain.base.usecases.CompletableUseCaseWithParams
import com.drarorex.liveclasses.domain.repo.CacheRepo

import io.reactivex.Completable

import javax.inject.Inject

class SaveCountryUseCase @Inject
constructor(private val cacheRepo: CacheRepo) : CompletableUseCaseWithParams<Country?> {
    // A null Country is passed along without a check.
    override fun execute(params: Country?): Completable {
        return cacheRepo.saveCountry(params)
    }

}
