package com.evvelin.common.base

import androidx.paging.PagingData

import com.evvelin.common.bean.AllNumberData
import com.evvelin.common.bean.ConfigData
import com.evvelin.common.bean.IncomeOrTransferData
import com.evvelin.common.bean.IndexNumberData
import com.evvelin.common.bean.MyWalletData
import com.evvelin.common.bean.RandNumberData
import com.evvelin.common.bean.WxLoginData

import kotlinx.coroutines.flow.Flow

/**
 * Single-result calls return Unit and report only through their callback lambda. The two record
 * lists instead return a Flow of PagingData, which loads pages as it is collected.
 */
interface IBasicRepository {

    /**
     * 钱包
     */
    fun indexWallet(walletCallBack: (MyWalletData) -> Unit)

    /**
     * 提现规则
     */
    fun indexNumber(type: Int, numberCallBack: (IndexNumberData) -> Unit)

    /**
     * 切换提现账号
     * @param id String
     * @param change_number String
     * @param changeNumberCallBack Function1<String, Unit>
     */
    fun changeNumber(
        id: String,
        change_number: String,
        changeNumberCallBack: (String) -> Unit
    )

    /**
     * 申请提现
     */
    fun indexReward(type: Int, result: (Int) -> Unit)

    /**
     * 登出
     */
    fun indexLogout(logoutCallBack: (String) -> Unit)

    /**
     * 注销
     */
    fun indexLogoff(logoutCallBack: (String) -> Unit)

    /**
     * 所有账号
     * @param id String
     * @param allNumberCallBack Function1<AllNumberData, Unit>
     */
    fun allNumber(id: String, allNumberCallBack: (AllNumberData) -> Unit)

    /**
     * 获取随机账号
     * @param type Int
     * @param randNumberCallBack Function1<RandNumberData, Unit>
     */
    fun randNumber(type: Int, randNumberCallBack: (RandNumberData) -> Unit)

    /**
     * 提现记录
     * @return Flow<PagingData<IncomeOrTransferData>>
     */
    fun indexMoney(): Flow<PagingData<IncomeOrTransferData>>

    /**
     * 转账记录
     * @return Flow<PagingData<IncomeOrTransferData>>
     */
    fun indexTransfer(): Flow<PagingData<IncomeOrTransferData>>

    /**
     * 获取应用配置
     * @param configCallBack Function1<ConfigData, Unit>
     */
    fun indexConfig(configCallBack: (ConfigData) -> Unit)

    /**
     * 微信登录
     * @param code String
     * @param loginCallBack Function1<WxLoginData, Unit>
     */
    fun wxLogin(code: String, loginCallBack: (WxLoginData) -> Unit)
}
