/*
 * A callback that calls gameSwitch(false) on its fragment each time it runs.
 */
package com.evvelin.numbermemory.home

class HomeEndGameSwitch(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.gameSwitch(false)
    }
}
