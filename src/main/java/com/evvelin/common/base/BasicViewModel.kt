/*
 * Common parent type that BasicActivity requires for its view model.
 */
package com.evvelin.common.base

import androidx.lifecycle.ViewModel

open class BasicViewModel : ViewModel()
