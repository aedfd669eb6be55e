/*
 * Declares a view model that adds no fields or methods to BasicViewModel.
 */
package com.evvelin.numbermemory.login.viewmodel

import com.evvelin.common.base.BasicViewModel

class LoginViewModel : BasicViewModel() {

}
