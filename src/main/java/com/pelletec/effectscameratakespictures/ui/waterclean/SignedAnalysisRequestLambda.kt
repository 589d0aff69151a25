/*
 * Sends a link to mainApi.parseUrl as the JSON body {"url": ...}, together with a signature and
 * the timestamp. The signature is the lowercase hex MD5 of the URL, the timestamp and a fixed
 * suffix, joined in that order.
 */
package com.pelletec.effectscameratakespictures.ui.waterclean

import com.google.gson.Gson
import com.pelletec.effectscameratakespictures.entity.AnalysisDataResult
import java.security.MessageDigest
import java.util.HashMap
import logging.DebugLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

suspend fun WaterCleanFragment.signedAnalysisRequest(
    urlString: String,
    timestamp: String
): AnalysisDataResult? {
    val params = HashMap<String, String?>()
    params["url"] = urlString
    val viewModel = this.viewModel
    val requestBody = RequestBody.create(
        "application/json; charset=utf-8".toMediaTypeOrNull(),
        Gson().toJson(params)
    )
    val authStr = urlString + timestamp + "YOUR_SIGN_SALT"
    val hexDigits = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    var authData = ""
    try {
        val mdTemp = MessageDigest.getInstance("MD5")
        mdTemp.update(authStr.toByteArray(charset("UTF-8")))
        val md = mdTemp.digest()
        val j = md.size
        val str = CharArray(j * 2)
        var k = 0
        for (i in md.indices) {
            val byte0 = md.get(i)
            // 取字节中高 4 位的数字转换。
            str[k++] = hexDigits[byte0.toInt().ushr(4) and 0x0F]
            // Together with the high-digit line above: byte 0xAB is -85 as an Int; (-85 ushr 4)
            // and 0x0F is 10, giving 'a', and -85 and 0x0F is 11, giving 'b'. This turns the 16
            // digest bytes into 32 characters.
            str[k++] = hexDigits[byte0.toInt() and 0x0F]
        }
        authData = String(str)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    DebugLogger.log("data:$authData")
    return viewModel.mainApi.parseUrl(
        requestBody,
        authData,
        timestamp
    )
}
