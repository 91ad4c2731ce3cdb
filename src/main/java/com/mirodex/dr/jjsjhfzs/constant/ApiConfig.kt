package com.mirodex.dr.jjsjhfzs.constant

/**
 * Full URLs of the app's server endpoints, all built from one base URL. The base comes from the
 * system property "mirodex.server.url" and defaults to a server on this machine (port 18027 on
 * the loopback address).
 */
object ApiConfig {

    /**
     * Read once, when ApiConfig is first used, since every URL below is a val built from it;
     * setting the property later changes nothing. The base must end in "/" because each path is
     * appended with no separator.
     */
    private val BASE_URL: String = System.getProperty("mirodex.server.url", "http://127.0.0.1:18027/")

    //协议地址
    val getProtocol = BASE_URL + "app/protocol"
    //设备或验证码登录
    val requestLoginValidation = BASE_URL + "app/login"
    //是否开启广告
    val userOpen = BASE_URL + "app/userOpen"
    //获取验证码 (GET)
    val requestValidation = BASE_URL + "app/sms/send"
    //用户详情
    val requestUserDetail = BASE_URL + "app/user/detail"
    //用户会员信息
    val requestUser = BASE_URL + "app/user/info"
    //绑定手机号
    val bindPhone = BASE_URL + "app/user/bindPhone"
    //修改昵称
    val requestUserEdit = BASE_URL + "app/user/edit"
    //注销账户
    val requestLogout = BASE_URL + "app/user/cancel"
    //免费次数扣减
    val upNum = BASE_URL + "app/user/upNum"
    //会员套餐
    val requestVipList = BASE_URL + "app/vip/list"
    //支付宝下单
    val alipay = BASE_URL + "app/pay/alipay"
    //微信下单
    val wxpay = BASE_URL + "app/pay/wxpay"
    //查询订单
    val payTradeQuery = BASE_URL + "app/pay/query"
    //客服联系方式
    val requestContact = BASE_URL + "app/contact"
    //工程师列表
    val engineerList = BASE_URL + "app/engineer/list"
    //工程师求助
    val engineerIndex = BASE_URL + "app/engineer/help"
    //下载记录
    val downloadList = BASE_URL + "app/download/list"
    //删除下载记录
    val downloadDel = BASE_URL + "app/download/del"
}
