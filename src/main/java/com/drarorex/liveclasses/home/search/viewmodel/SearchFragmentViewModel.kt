/*
 * Injectable view model that declares no members of its own beyond what BaseViewModel supplies.
 */
package com.drarorex.liveclasses.home.search.viewmodel

import com.drarorex.liveclasses.base.BaseViewModel

import javax.inject.Inject

class SearchFragmentViewModel @Inject constructor() : BaseViewModel()
