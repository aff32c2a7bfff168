/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.drarorex.liveclasses.domain.auth.model

class SplashResponse {
}
