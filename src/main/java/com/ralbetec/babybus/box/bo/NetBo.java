/*
 * checkSingleAppUpdate reads the Activity from the Director on the calling thread and fetches the
 * latest version on a new thread. It compares that version with the installed versionCode and, if
 * it is newer, posts showUpdateDialog back through runOnUiThread. The dialog's positive button
 * opens the download string with the package name appended. Every failure ends quietly: network
 * and parse errors in the worker's catch, a missing viewer in the click handler.
 */
package com.ralbetec.babybus.box.bo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.util.ResUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 检查更新：asks the update service (update_url in the resources, followed by the package name)
 * for this app's latest version code, which it answers as plain text.
 */
public class NetBo {

	/**
	 * Both the connect and the read give up after 5 s.
	 */
	private static final int TIMEOUT_MILLIS = 5000;

	/**
	 * Asks off the main thread; when the answer is newer than the installed version a dialog
	 * offers the download. No answer, a broken one or no newer version shows nothing.
	 * @param layer the screen that asks; the dialog shows over the game's Activity
	 */
	public void checkSingleAppUpdate(Layer layer) {
		// The cast requires the Director's context to be an Activity.
		final Activity act = (Activity) Director.getInstance().getContext();
		final String url = ResUtil.getValue(R.string.update_url) + act.getPackageName();
		new Thread(new Runnable() {
			public void run() {
				try {
					int latest = latestVersionCode(url);
					// The installed versionCode is read on the worker thread, right after the
					// answer arrives.
					int installed = act.getPackageManager().getPackageInfo(act.getPackageName(), 0).versionCode;
					// An equal or older version shows nothing.
					if (latest > installed) {
						// The dialog must be built on the UI thread, so the call is posted there.
						act.runOnUiThread(new Runnable() {
							public void run() {
								showUpdateDialog(act);
							}
						});
					}
				} catch (Exception e) {
					// No answer or no version in it: nothing to offer.
				}
			}
		}).start();
	}

	private int latestVersionCode(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(TIMEOUT_MILLIS);
		connection.setReadTimeout(TIMEOUT_MILLIS);
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			// Only the first line is read and trimmed. A missing line or a non-number throws, and
			// the worker's catch swallows it.
			return Integer.parseInt(reader.readLine().trim());
		} finally {
			// The connection is closed whether parsing succeeds or fails.
			connection.disconnect();
		}
	}

	private void showUpdateDialog(final Activity act) {
		// The Activity may have begun finishing while the request ran; in that case no dialog is
		// built.
		if (act.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(act)
				.setTitle(R.string.update_title)
				.setMessage(R.string.update_message)
				.setPositiveButton(R.string.update_ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Uri uri = Uri.parse(ResUtil.getValue(R.string.download_url) + act.getPackageName());
						try {
							act.startActivity(new Intent(Intent.ACTION_VIEW, uri));
						} catch (ActivityNotFoundException e) {
							// No store or browser on the device: nothing opens.
						}
					}
				})
				.setNegativeButton(R.string.update_cancel, null)
				.show();
	}
}
