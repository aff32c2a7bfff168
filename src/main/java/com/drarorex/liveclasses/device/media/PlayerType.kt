/*
 * Enumerates two player kinds, one constant each, with no attached behaviour.
 */
package com.drarorex.liveclasses.device.media

enum class PlayerType {
  EXO_PLAYER, YOU_TUBE_PLAYER
}
