/*
 * Provides extensions that let an injected factory fetch a view model by its reified type. The
 * fragment overload of obtainViewModel shares the host activity's store, while
 * obtainViewModelForFragment keeps a separate instance for each fragment.
 */
@file:JvmName("ViewModelFactoryKt")

package com.drarorex.liveclasses.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.drarorex.liveclasses.base.BaseViewModel

inline fun <reified VM : BaseViewModel> ViewModelProvider.Factory.obtainViewModel(activity: FragmentActivity): VM =
    ViewModelProviders.of(activity, this)[VM::class.java]


/**
 * Throws if the fragment is not attached, because activity is null then.
 */
inline fun <reified VM : BaseViewModel> ViewModelProvider.Factory.obtainViewModel(fragment: Fragment): VM =
    ViewModelProviders.of(fragment.activity!!, this)[VM::class.java]


inline fun <reified VM : BaseViewModel> ViewModelProvider.Factory.obtainViewModelForFragment(fragment: Fragment): VM =
    ViewModelProviders.of(fragment, this)[VM::class.java]
