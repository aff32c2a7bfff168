/*
 * Injectable view model that adds nothing of its own to BaseViewModel.
 */
package com.drarorex.liveclasses.fcm.viewmodel

import com.drarorex.liveclasses.base.BaseViewModel

import javax.inject.Inject

class FCMNotificationPopUpViewModel @Inject constructor()
    : BaseViewModel() {

}
