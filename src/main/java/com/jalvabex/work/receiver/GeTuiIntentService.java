/*
 * Receives callbacks from the push SDK and mostly logs them. For a transmitted message it sends a
 * feedback receipt keyed by the task and message ids, logs the message fields, and opens the
 * message list screen when a payload is present. The client id, online state, command result and
 * notification arrival and click callbacks only write log lines.
 */
package com.jalvabex.work.receiver;

import android.content.Context;

import com.jalvabex.work.ui.order.activity.MessageListActivity;
import com.jalvabex.work.utils.JumperUtils;
import com.jalvabex.work.utils.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GeTuiIntentService extends GTIntentService {

	public GeTuiIntentService() {

	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {
		LogUtils.d("GTIntentService", "onReceiveServicePid -> " + pid);
	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		LogUtils.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		String appid = msg.getAppid();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();
		byte[] payload = msg.getPayload();
		String pkg = msg.getPkgName();
		String cid = msg.getClientId();

		// 第三方回执调用接口
		boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
		// The feedback call's boolean outcome is only logged, so a failed receipt does not stop
		// the rest of the processing.
		LogUtils.d("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

		LogUtils.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
				+ "\npkg = " + pkg + "\ncid = " + cid);

		// A missing payload is logged as an error, and no screen is opened.
		if (payload == null) {
			LogUtils.e("GTIntentService", "receiver payload = null");
		} else {
			// Bytes are decoded with the platform default charset, and the text is used only for
			// logging.
			String data = new String(payload);
			LogUtils.d("GTIntentService", "receiver payload = " + data);
			// Any non-null payload triggers the jump, even an empty one, because its content is
			// never inspected.
			JumperUtils.JumpTo(context,MessageListActivity.class);
		}

		LogUtils.d("GTIntentService", "----------------------------------------------------------------------------------------------");
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {
		LogUtils.d("GTIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
		LogUtils.d("GTIntentService", "onReceiveCommandResult -> " + cmdMessage);
	}

	@Override
	public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
		LogUtils.d("GTIntentService", "onNotificationMessageArrived -> " + msg);
	}

	@Override
	public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
		LogUtils.d("GTIntentService", "onNotificationMessageClicked -> " + msg);
		LogUtils.d("GTIntentService", "通知消息点击时 -> " + msg.getTitle() + "--" + msg.getContent());
	}
}
