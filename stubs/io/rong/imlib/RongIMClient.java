// Stands in for RongIMClient (io.rong.imlib), the RongCloud IM client, which is not served: the
// callback and status types the app implements, and the error it gets when there is no IM server.
package io.rong.imlib;

public class RongIMClient {

    public abstract static class ConnectCallback {

        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    public enum ErrorCode {
        IM_SERVER_UNAVAILABLE(-1, "no IM server");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
