/*
 * Callback that calls the fragment's gameSwitch with false.
 */
package com.evvelin.numbermemory.home

class HomeGameSwitchAction(private val homeFragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.gameSwitch(false)
    }
}
