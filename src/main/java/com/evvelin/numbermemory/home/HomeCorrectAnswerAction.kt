/*
 * A coroutine block that shows DialogChallengeSuccess in the fragment's child fragment manager.
 * The lambda it hands the dialog launches RewardLifecycleCollector on the fragment's lifecycle
 * scope, on the main dispatcher.
 */
package com.evvelin.numbermemory.home

import androidx.lifecycle.lifecycleScope
import com.evvelin.numbermemory.home.dialog.DialogChallengeSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//答对后弹出挑战成功, 打开后领取奖励
class HomeCorrectAnswerAction(private val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DialogChallengeSuccess().newInstance {
            fragment.lifecycleScope.launch(Dispatchers.Main, block = RewardLifecycleCollector(fragment))
        }.show(fragment.childFragmentManager, "DialogChallengeSuccess")
    }
}
