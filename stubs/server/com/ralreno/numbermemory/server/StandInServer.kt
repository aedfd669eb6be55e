// Stand-in of the game's server: a small local HTTP server answering the app's /api/... calls
// (reached through the JVM's http.proxyHost/http.proxyPort setting, whatever the host) with the
// JSON shapes of com.evvelin.common.bean: {code, msg, data}, code 1 success, 401 unknown token.
package com.ralreno.numbermemory.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * Serves a local HTTP API with all its state in memory: users keyed by login code, tokens mapped
 * to users, number rounds by id, and pending failure counts per path. start binds a free loopback
 * port and points the JVM's http.proxyHost and http.proxyPort at it, so plain-HTTP calls that use
 * the default proxy reach it. Every request goes through the synchronized handle, which merges
 * query and form params, spends one queued failure as an HTTP 500, or else answers with JSON from
 * answer. Except for wxlogin, answer needs a known token from the params or the token header, or
 * it gives code 401.
 */
class StandInServer private constructor(private val http: HttpServer) {
    private class User(val id: Int) {
        var token: String? = null
        var answers = 0
        val records = mutableListOf<Record>()
    }

    private class Record(val id: Int, val type: Int, val money: BigDecimal, val reason: String, val time: String)

    private val gson = Gson()
    private val users = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val rounds = HashMap<String, List<Int>>()
    private val failures = HashMap<String, Int>()
    private var nextId = 1

    val port: Int get() = http.address.port

    /** Values served by index/config. */
    val config: MutableMap<String, Any> = mutableMapOf(
        "qq" to "800800800",
        "rule" to "<p>每答对一轮奖励1元</p>",
        "activity_rule" to "<p>每天最多答题${MAX_ANSWERS}次</p>",
        "time" to 60
    )

    fun stop() = http.stop(0)

    /** Same effect as login/wxlogin: the user of this WeChat code, with a token. */
    @Synchronized
    fun login(code: String): String {
        val user = users.getOrPut(code) { User(nextId++) }
        return user.token ?: UUID.randomUUID().toString().also { user.token = it; tokens[it] = user }
    }

    /** Adds records of type 0 (income, index/money) or 1 (withdrawal, index/transfer). */
    @Synchronized
    fun addRecords(token: String, type: Int, count: Int) =
        repeat(count) { addRecord(tokens.getValue(token), type, BigDecimal.ONE, if (type == 0) "答题奖励" else "提现") }

    /** The next [times] answers of [path] (e.g. "index/money") are HTTP 500. */
    @Synchronized
    fun failNext(path: String, times: Int = 1) {
        failures[path] = times
    }

    @Synchronized
    fun hasToken(token: String) = token in tokens

    private fun addRecord(user: User, type: Int, money: BigDecimal, reason: String) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        user.records.add(Record(nextId++, type, money, reason, time))
    }

    private fun sum(user: User, type: Int) =
        user.records.filter { it.type == type }.fold(BigDecimal.ZERO) { total, record -> total + record.money }

    private fun balance(user: User) = (sum(user, 0) - sum(user, 1)).setScale(2).toPlainString()

    private fun ok(data: Any?) = mapOf("code" to 1, "msg" to "成功", "data" to data)

    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg)

    private fun parse(text: String?): Map<String, String> = text.orEmpty().split("&").filter { "=" in it }
        .associate { pair -> pair.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.substringAfter("/api/")
        val params = parse(exchange.requestURI.rawQuery) + parse(exchange.requestBody.readBytes().decodeToString())
        val failing = failures[path] ?: 0
        if (failing > 0) failures[path] = failing - 1
        val body = if (failing > 0) "server error" else gson.toJson(answer(path, params, exchange.requestHeaders.getFirst("token")))
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        // No kept-alive connections: a later test's stand-in listens on another port.
        exchange.responseHeaders.add("Connection", "close")
        exchange.sendResponseHeaders(if (failing > 0) 500 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: String, params: Map<String, String>, headerToken: String?): Map<String, Any?> {
        if (path == "login/wxlogin") {
            val code = params["code"]?.takeIf { it.isNotBlank() } ?: return fail(0, "缺少code")
            val token = login(code)
            val user = tokens.getValue(token)
            return ok(mapOf(
                "id" to "${user.id}", "token" to token, "nickname" to "玩家${user.id}", "avatar" to "",
                "money" to balance(user), "create_time" to SimpleDateFormat("yyyy-MM-dd").format(Date())
            ))
        }
        val user = listOfNotNull(params["token"], headerToken).firstNotNullOfOrNull { tokens[it] }
            ?: return fail(401, "登录已过期,请重新登录")
        return when (path) {
            "index/number" -> ok(mapOf("answer" to user.answers, "number" to MAX_ANSWERS))
            "index/rand_number" -> {
                val id = "${nextId++}"
                val numbers = (10..99).shuffled().take(4 + (0..3).random())
                rounds[id] = numbers
                ok(mapOf("id" to id, "rand_number" to numbers.joinToString(","), "time" to 3, "answer_time" to 15))
            }
            "index/all_number" -> rounds[params["id"]]?.let { numbers ->
                val others = (10..99).filter { it !in numbers }.shuffled().take(GRID_SIZE - numbers.size)
                ok(mapOf("id" to params["id"], "all_number" to (numbers + others).shuffled().joinToString(",")))
            } ?: fail(0, "题目不存在")
            "index/change_number" -> rounds[params["id"]]?.let { numbers ->
                ok(if (numbers.joinToString(",") == params["change_number"]) 1 else 0)
            } ?: fail(0, "题目不存在")
            "index/reward" -> {
                user.answers++
                addRecord(user, 0, BigDecimal(REWARD), "答题奖励")
                ok(REWARD)
            }
            "index/wallet" -> ok(mapOf("id" to "${user.id}", "money" to balance(user), "tixian_amount" to sum(user, 1).setScale(2).toPlainString()))
            "index/money", "index/transfer" -> {
                val page = params["p"]?.toIntOrNull() ?: 1
                val records = user.records.filter { it.type == if (path == "index/money") 0 else 1 }.asReversed()
                ok(records.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map {
                    mapOf("id" to "${it.id}", "money" to it.money.setScale(2).toPlainString(), "reason" to it.reason, "create_time" to it.time)
                })
            }
            "index/config" -> ok(config)
            "index/logout" -> ok(null)
            "index/logoff" -> {
                tokens.remove(user.token)
                users.values.remove(user)
                ok(null)
            }
            else -> fail(404, "no such api: $path")
        }
    }

    companion object {
        const val MAX_ANSWERS = 10
        const val REWARD = 1
        const val PAGE_SIZE = 10
        const val GRID_SIZE = 16

        /** Starts on a free local port and points the JVM's HTTP proxy setting at it. */
        fun start(): StandInServer {
            val loopback = InetAddress.getLoopbackAddress()
            val server = StandInServer(HttpServer.create(InetSocketAddress(loopback, 0), 0))
            server.http.createContext("/") { server.handle(it) }
            server.http.start()
            System.setProperty("http.proxyHost", loopback.hostName)
            System.setProperty("http.proxyPort", "${server.port}")
            System.clearProperty("http.nonProxyHosts")
            return server
        }
    }
}
