package com.drarorex.liveclasses.device.media

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * [@ChooseMediaPlayer] annotation use to choose what media player to be choosed to use for
 * playing the videos.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ChooseMediaPlayer(val value: PlayerType = PlayerType.EXO_PLAYER)
