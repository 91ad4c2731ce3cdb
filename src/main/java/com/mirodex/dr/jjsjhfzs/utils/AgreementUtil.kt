package com.mirodex.dr.jjsjhfzs.utils

import android.content.Context
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig
import java.net.URI

/**
 * Addresses of the agreement pages the app shows itself (the user and privacy agreements come
 * from the server's protocol reply instead). They sit on the app's server, next to its endpoints:
 * resolved against an ApiConfig URL, so they follow its one server setting.
 */
object AgreementUtil {

    fun getVipAgreement(context: Context): String {
        // resolve replaces the last path segment of the base. For a base ending in
        // /api/getProtocol, the result ends in /api/agreement/vip.html.
        return URI.create(ApiConfig.getProtocol).resolve("agreement/vip.html").toString()
    }

    fun getVipExchangeCode(context: Context): String {
        return URI.create(ApiConfig.getProtocol).resolve("agreement/exchange_code.html").toString()
    }
}
