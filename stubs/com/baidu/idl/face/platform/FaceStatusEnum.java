// Stands in for FaceStatusEnum of the Baidu face liveness SDK (com.baidu.idl.face.platform), which
// is not served: the detection results the app tells apart.
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
