/*
 * Read-only integral summary: a total integralNum string and a list of IntegralListBean records,
 * each with sign, integralStatus, integralSum and a long time.
 */
package com.cynenia.clientservice.bean;

import java.util.List;

public class UseIntegralBean {
    private String integralNum;
    private List<IntegralListBean> integralList;

    public String getIntegralNum() {
        return integralNum;
    }

    public List<IntegralListBean> getIntegralList() {
        return integralList;
    }

    /**
     * Every field is a string except time, and none of them is parsed or checked here.
     */
    public static class IntegralListBean {
        private String sign;
        private String integralStatus;
        private String integralSum;
        private long time;

        public String getSign() {
            return sign;
        }

        public String getIntegralStatus() {
            return integralStatus;
        }

        public String getIntegralSum() {
            return integralSum;
        }

        public long getTime() {
            return time;
        }
    }
}
