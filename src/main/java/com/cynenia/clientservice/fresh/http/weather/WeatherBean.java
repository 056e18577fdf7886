/*
 * Nests the current weather as results, then now, then a code and a temperature, so reading a
 * temperature means calling getResults().get(0).getNow().getTemperature() with a null or empty
 * check at each level.
 */
package com.cynenia.clientservice.fresh.http.weather;

import java.util.List;

/**
 * 心知天气 now.json 的返回：{"results":[{"now":{"code":"4","temperature":"20",...},...}]}
 */
public class WeatherBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private NowBean now;

        public NowBean getNow() {
            return now;
        }

        public void setNow(NowBean now) {
            this.now = now;
        }

        /**
         * The code is held as an int while the temperature stays a String, so a missing code reads
         * as 0 and a missing temperature reads as null.
         */
        public static class NowBean {
            /**
             * 天气现象代码
             */
            private int code;
            /**
             * 温度（℃）
             */
            private String temperature;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }
        }
    }
}
