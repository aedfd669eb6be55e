/*
 * Declares a view model that adds no members beyond BasicViewModel's own.
 */
package com.evvelin.numbermemory.mine.wallet.viewmodel

import com.evvelin.common.base.BasicViewModel

class WithToViewModel : BasicViewModel() {

}
