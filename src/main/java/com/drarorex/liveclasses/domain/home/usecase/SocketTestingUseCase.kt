/*
 * Calls the socket repository's testing method with no parameters and returns its string result,
 * typed as possibly null. The cast adds no runtime check because generics are erased.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.SocketRepo

import io.reactivex.Single

import javax.inject.Inject

class SocketTestingUseCase @Inject constructor(
    private val socketRepo: SocketRepo
) : SingleUseCase<String?> {

    override fun execute(): Single<String?> {
        return socketRepo.testing() as Single<String?>
    }

}
