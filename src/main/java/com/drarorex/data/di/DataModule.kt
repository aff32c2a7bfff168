/*
 * Top-level data-layer module; it only includes ApiModule.
 */
package com.drarorex.data.di

import dagger.Module

@Module(includes = [ApiModule::class])
abstract class DataModule
