package com.evvelin.numbermemory.home

/**
 * Same as HomeClickFiveGameSwitch: always calls gameSwitch with false.
 */
class HomeClickSixGameSwitch(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.gameSwitch(false)
    }
}
