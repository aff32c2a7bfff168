/*
 * Dagger module that binds domain interfaces to device implementations. DeviceRepo resolves to
 * DeviceRepoImpl under singleton scope, so one instance is shared. The MediaPlayer binding to
 * ExoMediaPlayerImpl adds no scope.
 */
package com.drarorex.liveclasses.device.di

import com.drarorex.liveclasses.device.media.ExoMediaPlayerImpl
import com.drarorex.liveclasses.device.repo.DeviceRepoImpl
import com.drarorex.liveclasses.domain.media.MediaPlayer
import com.drarorex.liveclasses.domain.repo.DeviceRepo
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DeviceModule {

    @Binds
    @Singleton
    abstract fun provideDeviceDetails(deviceRepository: DeviceRepoImpl): DeviceRepo

    @Binds abstract fun provideMediaPlayer(mediaPlayer: ExoMediaPlayerImpl): MediaPlayer

}
