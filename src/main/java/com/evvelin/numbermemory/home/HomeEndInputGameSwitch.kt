package com.evvelin.numbermemory.home

/**
 * Same as HomeEndGameSwitch: always calls gameSwitch with false.
 */
class HomeEndInputGameSwitch(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.gameSwitch(false)
    }
}
