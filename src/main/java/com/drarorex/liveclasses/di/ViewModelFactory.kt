/*
 * Creates view models by looking up the requested class in the map Dagger builds and asking that
 * entry's Provider for an instance.
 */
package com.drarorex.liveclasses.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory
@Inject
constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    // The cast is unchecked because the map stores Provider<ViewModel>; a class with no entry
    // yields null.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =

        viewModels[modelClass]?.get() as T


}
