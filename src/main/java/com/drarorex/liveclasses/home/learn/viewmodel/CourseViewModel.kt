/*
 * Injectable view model with no members of its own beyond BaseViewModel.
 */
package com.drarorex.liveclasses.home.learn.viewmodel

import com.drarorex.liveclasses.base.BaseViewModel
import javax.inject.Inject

class CourseViewModel @Inject constructor() : BaseViewModel() {}
