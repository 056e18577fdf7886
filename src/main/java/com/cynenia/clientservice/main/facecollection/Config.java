/*
 * Static face SDK settings: the license ID and license file name that FaceDetectExpActivity passes
 * to FaceSDKManager.initialize, plus a face group ID.
 */
package com.cynenia.clientservice.main.facecollection;

public class Config {

    // 填写你的licenseID
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";

    // 人脸库中的 groupid 请填写你自己的groupId，此处仅为示例
    public static String groupID = "替换为你的人脸组groupID";

}
