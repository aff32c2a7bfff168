/*
 * Provides the device id from the device repository, wrapped in a Single.
 */
package com.drarorex.liveclasses.domain.home.usecase

import com.drarorex.liveclasses.domain.base.usecases.SingleUseCase
import com.drarorex.liveclasses.domain.repo.DeviceRepo

import io.reactivex.Single

import javax.inject.Inject

class GetDeviceIdUseCase @Inject constructor(
    private val deviceRepo: DeviceRepo
) : SingleUseCase<String?> {

    override fun execute(): Single<String?> {

        // getDeviceId() runs when execute() is called, not when the Single is subscribed, so the
        // id is fixed at that moment.
        return Single.just(deviceRepo.getDeviceId())

    }
}
