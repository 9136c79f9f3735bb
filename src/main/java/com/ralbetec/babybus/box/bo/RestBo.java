/*
 * Pauses the game on a repeating timer and shows a rest dialog that can't be cancelled. Its button
 * resumes play and starts the timer again. The one Runnable, posted on a Handler bound to the main
 * Looper, is the only state. startCountTime removes it before posting it again, so at most one
 * count is ever waiting. The click handler calls startCountTime again, which closes the cycle.
 */
package com.ralbetec.babybus.box.bo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.ralbetec.babybus.antonym.R;
import com.wiyun.engine.nodes.Director;

/**
 * 休息提醒：after the play time set in the resources (rest_time, in seconds) the game pauses and a
 * dialog tells the child to rest; its button resumes the game and the count starts again. Counted
 * on the main Looper, after AssistantBo.init.
 */
public class RestBo {

	private final Handler handler = new Handler(Looper.getMainLooper());

	private final Runnable rest = new Runnable() {
		public void run() {
			showRestDialog();
		}
	};

	/**
	 * 启动休息计时，restarting any count already running
	 */
	public void startCountTime() {
		// Removing first makes a second call restart the count rather than queue a second dialog.
		handler.removeCallbacks(rest);
		// The 1000L makes the product a long; for example, a rest_time of 600 gives 600000 ms.
		long restMillis = AssistantBo.context.getResources().getInteger(R.integer.rest_time) * 1000L;
		handler.postDelayed(rest, restMillis);
	}

	private void showRestDialog() {
		Activity act = (Activity) Director.getInstance().getContext();
		// The game's Activity is gone: no one to tell, and no window for a dialog.
		if (act.isFinishing()) {
			// Returning here leaves nothing posted, so no count runs until startCountTime is
			// called again.
			return;
		}
		// The game is paused before the dialog appears so it does not run behind it; the button
		// below is what resumes it.
		Director.getInstance().pause();
		new AlertDialog.Builder(act)
				.setMessage(R.string.rest_message)
				.setCancelable(false)
				.setPositiveButton(R.string.rest_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Director.getInstance().resume();
						startCountTime();
					}
				})
				.show();
	}
}
