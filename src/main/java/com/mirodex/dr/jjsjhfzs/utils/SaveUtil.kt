/*
 * Stores the app's persistent settings, counters and login data as key-value pairs through one
 * shared MySharedPreferences.SharedPreferencesUtil instance, mostly as a getter and setter pair
 * per key. Each getter passes getData a default, which it returns when the key has never been
 * written. Most getters cast the result, so a key written with another type fails the cast. A few
 * getters turn stored numbers into flags, and two functions map the label stored under "TYPE" to
 * other strings. The property forms at the end read and write the same keys as the functions.
 */
package com.mirodex.dr.jjsjhfzs.utils

import com.mirodex.dr.jjsjhfzs.base.BaseApplication

/**
 * The preferences helper is fetched from BaseApplication.mContext when this object is first
 * initialised, so that context must be set before any member of SaveUtil is used.
 */
object SaveUtil {
    //存储所有类型到文件
    private val sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(BaseApplication.mContext)
    /**
     * Reads, increments and writes back PrivateNum; because the read defaults to 1, the first call
     * stores 2.
     */
    fun setPrivateNum(){
        var num = getPrivateNum()
        num++
        sharedPreferencesUtil.saveData("PrivateNum", num)

    }
    fun getPrivateNum() : Int{

        return sharedPreferencesUtil.getData("PrivateNum", 1) as Int
    }

    /**
     * Kept under the key "0"; getMaxSize returns 0 until a size is saved.
     */
    fun setMaxSize(size:Int){

        sharedPreferencesUtil.saveData("0", size)

    }
    fun getMaxSize() : Int{

        return sharedPreferencesUtil.getData("0", 0) as Int
    }
    /**
     * The flag lives under "is_first_start" and reads as true until setPrivate stores a value.
     */
    fun setPrivate(value:Boolean){
        sharedPreferencesUtil.saveData("is_first_start", value)
    }
        fun getPrivate() : Boolean{
            return sharedPreferencesUtil.getData("is_first_start", true) as Boolean
        }

    //是否绑定手机
    fun setBindPhone(phone:Boolean){
        sharedPreferencesUtil.saveData("is_bind_phone", phone)

    }

    fun getBindPhone() : Boolean{

        return sharedPreferencesUtil.getData("is_bind_phone", false) as Boolean
    }

    /**
     * Passes the nullable token straight to saveData; getToken reads it back with an empty-string
     * default.
     */
    fun setToken(token:String?){
        sharedPreferencesUtil.saveData("token", token)
    }
    fun getToken() : String{
        return sharedPreferencesUtil.getData("token", "") as String
    }

    /**
     * "SdkToken" is only read in this object, and an unset key gives an empty string.
     */
    fun getSdkToken() : String{
        return sharedPreferencesUtil.getData("SdkToken", "") as String
    }

    /**
     * An unset VipType reads as 0; only getVipType uses this.
     */
    private fun getVip() : Int{
        return sharedPreferencesUtil.getData("VipType",0) as Int
    }

    fun setExamine(value:Int){
        sharedPreferencesUtil.saveData("Examine", value)
    }

    /**
     * Defaults to 0 when unset, while getExamine uses a default of 1. With nothing stored, this
     * returns 0 but getExamine returns true.
     */
    fun getExamineNum(): Int {
        return sharedPreferencesUtil.getData("Examine", 0) as Int
    }

    /**
     * Returns false only when Examine holds -1; any other stored value, or none at all, gives
     * true.
     */
    fun getExamine(): Boolean {
        //审核判断
        val num = sharedPreferencesUtil.getData("Examine", 1)
        return num != -1
    }



    fun setMember(value:Int){
        sharedPreferencesUtil.saveData("Member", value)

    }

    fun getMemberNum() : Int{
        return sharedPreferencesUtil.getData("Member", 0) as Int

    }

    /**
     * True for any nonzero Member value; an unset key reads as 0 and gives false. Example: after
     * setMember(3), getMember() is true and getMemberNum() is 3.
     */
    fun getMember():Boolean{
        //会员判断
        val num =  sharedPreferencesUtil.getData("Member", 0)
        return num != 0
    }

    /**
     * The remaining-count keys RemainNum, FileNum, ImageNum and VideoNum each read as 0 until
     * written.
     */
    fun setRemainNum(remainNum:Int){

        sharedPreferencesUtil.saveData("RemainNum",remainNum)
    }

    fun getRemainNum() : Int{

        return sharedPreferencesUtil.getData("RemainNum", 0) as Int
    }


    fun setRemainFileNum(num:Int){

        sharedPreferencesUtil.saveData("FileNum",num)
    }


    fun getRemainFileNum() : Int{
        return sharedPreferencesUtil.getData("FileNum", 0) as Int
    }

    fun setRemainImageNum(num:Int){

        sharedPreferencesUtil.saveData("ImageNum",num)
    }


    fun getRemainImageNum(): Int {
        return sharedPreferencesUtil.getData("ImageNum", 0) as Int
    }

    fun setRemainVideoNum(num:Int){

        sharedPreferencesUtil.saveData("VideoNum",num)
    }


    fun getRemainVideoNum() : Int{
        return sharedPreferencesUtil.getData("VideoNum", 0) as Int
    }



    fun getRemain() : Boolean{
        //会员判断
        val member =  sharedPreferencesUtil.getData("Member", 1)
        val remainNum =  sharedPreferencesUtil.getData("RemainNum", 0)

        val isRemain = ((member != 1) || (member == 1 && member == 7 && remainNum == 0))

        return isRemain
    }

    /**
     * True when VipType is below 1, which includes unset, or when Member is nonzero. Example:
     * VipType 2 with Member 0 gives false; VipType 2 with Member 1 gives true.
     */
    fun getVipType() : Boolean{
        return getVip() < 1 || getMember()
    }

    /**
     * getSdkMimeType and getSdkHandleType both switch on the label stored here.
     */
    fun setSdkType(type:String?){
        sharedPreferencesUtil.saveData("TYPE",type)

    }
    fun getSdkType(): String {

        return sharedPreferencesUtil.getData("TYPE", "") as String
    }
    /**
     * Maps the stored TYPE label to a MIME type, calling toString on the stored value before
     * matching. An unset or unlisted label gives an empty string. Example: "PDF合并" gives
     * "application/pdf".
     */
    fun getSdkMimeType(): String {

        return when (sharedPreferencesUtil.getData("TYPE", "").toString()) {

            "PDF转图片" -> "application/pdf"
            "图片转PDF" -> "image/*"
            "图片转BMP" -> "image/*"
            "图片转JPG" -> "image/*"
            "图片转PNG" -> "image/*"
            "图片压缩" -> "image/*"
            "视频压缩" -> "video/*"
            "Excel转PDF" ->  "application/msword"
            "PPT转PDF" ->  "application/msword"
            "TXT转PDF" ->  "application/msword"
            "Word转PDF" ->  "application/msword"
            "PPT转图片" ->  "application/msword"
            "PPT压缩" ->  "application/msword"
            "WPS转PDF" ->  "application/msword"
            "PDF转Html", "PDF转HTML" ->  "application/pdf"
            "CAD转PDF" ->  "application/msword"
            "电子书转TXT" ->  "application/pdf"
            "电子书转PDF" ->  "application/pdf"
            "CAD转DWF" ->  "application/msword"
            "电子书转Word" ->  "application/pdf"
            "Word转图片" ->  "application/msword"
            "XPS转PDF" ->  "application/msword"
            "Word压缩" ->  "application/msword"
            "CAD版本转换" ->  "application/msword"
            "PDF转Excel" ->  "application/pdf"
            "PDF转Word" ->  "application/pdf"
            "PDF转TXT" ->  "application/pdf"
            "PDF转CAD" ->  "application/pdf"
            "PDF转PPT" ->  "application/pdf"
            "PDF拆分" -> "application/pdf"
            "PDF压缩" -> "application/pdf"
            "PDF密码解除" -> "application/pdf"
            "PDF合并" -> "application/pdf"
            "Excel转图片" ->  "application/msword"
            "CAD转图片" ->  "application/msword"
            "PDF图片获取" -> "application/pdf"
            "PDF旋转" -> "application/pdf"
            "图片转ICON" ->  "image/*"
            "图片格式转换" ->  "image/*"
            else -> ""
        }
    }

    /**
     * Maps the same TYPE label to a short operation code, as "PDF合并" to "pdfmerge"; an unknown or
     * unset label gives an empty string. This when-list is separate from the one in
     * getSdkMimeType, so a new label has to be added to both.
     */
    fun getSdkHandleType(): String {

        return when (sharedPreferencesUtil.getData("TYPE", "").toString()) {

            "PDF转图片" -> "pdf2jpg"
            "图片转PDF" -> "jpg2pdf"
            "图片转BMP" -> "img2bmp"
            "图片转JPG" -> "img2jpg"
            "图片转PNG" -> "img2png"
            "图片压缩" -> "imgcompress"
            "视频压缩" -> "videocompress"
            "Excel转PDF" -> "excel2pdf"
            "PPT转PDF" -> "ppt2pdf"
            "TXT转PDF" -> "txt2pdf"
            "Word转PDF" -> "word2pdf"
            "PPT转图片" -> "ppt2img"
            "PPT压缩" -> "pptcompress"
            "WPS转PDF" -> "wps2pdf"
            "PDF转Html", "PDF转HTML" -> "pdf2html"
            "CAD转PDF" -> "cad2pdf"
            "电子书转TXT" -> "eb2txt"
            "电子书转PDF" -> "eb2pdf"
            "CAD转DWF" -> "cad2dwf"
            "电子书转Word" -> "eb2word"
            "Word转图片" -> "word2img"
            "XPS转PDF" -> "xps2pdf"
            "Word压缩" -> "wordcompress"
            "CAD版本转换" -> "cad2ver"
            "PDF转Excel" -> "pdf2excel"
            "PDF转Word" -> "pdf2word"
            "PDF转TXT" -> "pdf2txt"
            "PDF转CAD" -> "pdf2cad"
            "PDF转PPT" -> "pdf2ppt"
            "PDF拆分" -> "pdfsplit"
            "PDF压缩" -> "pdfcompress"
            "PDF密码解除" -> "pdfcrack"
            "PDF合并" -> "pdfmerge"
            "Excel转图片" -> "excel2img"
            "CAD转图片" -> "cad2img"
            "PDF图片获取" -> "pdfextractimage"
            "PDF旋转" -> "pdfrotate"
            "图片转ICON" -> "img2icon"
            else -> ""
        }


    }

    /**
     * The privacy URL, user-agreement URL and ad string are plain strings that read as empty until
     * saved.
     */
    fun setPrivateUrl(s: String) {
        sharedPreferencesUtil.saveData("privacy_pro_url", s)
    }

    fun getPrivateUrl(): String {
        return sharedPreferencesUtil.getData("privacy_pro_url", "") as String
    }

    fun setAd(s: String) {
        sharedPreferencesUtil.saveData("ad", s)
    }

    fun getAd(): String {
        return sharedPreferencesUtil.getData("ad", "") as String
    }


    fun setUserProUrl(s: String) {
        sharedPreferencesUtil.saveData("user_pro_url", s)
    }


    fun getUserProUrl(): String {
        return sharedPreferencesUtil.getData("user_pro_url", "") as String
    }

    /**
     * USER_BEAN is only read here and defaults to an empty string.
     */
    fun getUserBean(): String {
        return sharedPreferencesUtil.getData("USER_BEAN", "") as String
    }

    // Property forms of the getters and setters above (SaveUtil.token etc.), over the same keys.
    val privateNum: Int @JvmName("privateNum") get() = getPrivateNum()
    var token: String @JvmName("token") get() = getToken() @JvmName("token") set(value) = setToken(value)
    val member: Boolean @JvmName("member") get() = getMember()
    val examine: Boolean @JvmName("examine") get() = getExamine()
    var remainFileNum: Int @JvmName("remainFileNum") get() = getRemainFileNum() @JvmName("remainFileNum") set(value) = setRemainFileNum(value)
    var remainVideoNum: Int @JvmName("remainVideoNum") get() = getRemainVideoNum() @JvmName("remainVideoNum") set(value) = setRemainVideoNum(value)

}
