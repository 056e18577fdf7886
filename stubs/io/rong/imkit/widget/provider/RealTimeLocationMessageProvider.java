// Stands in for RongCloud's real-time location message provider (io.rong.imkit), which is not
// served; RongIM.registerMessageTemplate accepts it and there is no IM server to use it with.
package io.rong.imkit.widget.provider;

public class RealTimeLocationMessageProvider {
}
