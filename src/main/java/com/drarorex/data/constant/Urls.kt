/*
 * Holds the base address as a compile-time constant that ends in a slash.
 */
package com.drarorex.data.constant

object Urls {
    const val BASE = "https://www.learnapp.example/"
}
