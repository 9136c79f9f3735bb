/*
 * Runs the game in a full-screen activity: it loads the engine's native libraries, shows an OpenGL
 * surface view with an 800x480 base size, and registers for the director's lifecycle callbacks.
 * The first onSurfaceChanged builds the scene once and runs it. The scene starts either a loading
 * layer or the box layer, according to the launchFlag intent extra read in onCreate. Pause and
 * resume are passed on to the analytics agents and the director, and the screen wake lock is
 * dropped or taken again. Volume keys move the music stream by one step.
 */
package com.ralbetec.babybus.antonym;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.box.bo.AssistantBo;
import com.ralbetec.babybus.box.bo.RestBo;
import com.ralbetec.babybus.share.ShareSDKUtil;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener {
	WYGLSurfaceView surfaceView;
	private boolean mStarted;
	protected Scene mScene; // 场景

	static {
		// Loaded once when the class is initialised, before onCreate or any engine call can run.
		System.loadLibrary("wiengine");
		System.loadLibrary("wiengine_binding");
		System.loadLibrary("wisound");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		ShareSDKUtil.init(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		surfaceView = new WYGLSurfaceView(this);
		setContentView(surfaceView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC) ;
		Director.getInstance().addLifecycleListener(this);
		Director.getInstance().setScaleMode(1);
		// Layout coordinates elsewhere, such as the 770 and 460 button offsets in BigSmallLayerBo,
		// are in this 800x480 space.
		Director.getInstance().setBaseSize(800, 480);
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
				"goodev");
		// The screen stays bright while the game is in front: onPause releases this lock and
		// onResume takes it again. It is not reference counted, so a second take or release is
		// harmless.
		wakeLock.setReferenceCounted(false);
		wakeLock.acquire();
	    // Read here but used later, when onSurfaceChanged calls createScene.
	    launchFlag = getIntent().getBooleanExtra("launchFlag", false);
	}
	public boolean launchFlag=false;
	/**
	 * 创建场景
	 */
	protected void createScene() {
		// Runs once, from the first onSurfaceChanged. The rest timer starts at the same moment the
		// scene is created.
		mScene = Scene.make(); // 实例化场景

		// 启动休息计时
		AssistantBo.init();
		RestBo restbo = new RestBo();
		restbo.startCountTime();
		// With launchFlag set, the scene opens on a LoadingLayer built from two string resources;
		// otherwise it opens on BoxLayer1. Each branch loads its own textures first.
		if (launchFlag) {
			BoxTextures.loadLoading();
			mScene.addChild(new LoadingLayer(ResUtil.getValue(R.string.gotolayer),ResUtil.getValue(R.string.gotolayer_res)));
		} else {
			Textures.loadBoxLayer1();
			mScene.addChild(new BoxLayer1()); // 把层放进去	
		}
	}

	PowerManager.WakeLock wakeLock;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		wakeLock.release();
		ShareSDKUtil.destroy(this);
		Director.getInstance().end(); // 结束游戏
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		TCAgent.onPause(this);
		Director.getInstance().pause(); // 暂停游戏
		wakeLock.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		TCAgent.onResume(this);
		Director.getInstance().resume(); // 恢复游戏
		wakeLock.acquire();
	}

	@Override
	public void onDirectorEnded() {
	}

	@Override
	public void onDirectorPaused() {
	}

	@Override
	public void onDirectorResumed() {
	}

	@Override
	public void onDirectorScreenCaptured(String arg0) {
	}

	@Override
	public void onSurfaceChanged(int width, int height) {
		// The surface can change many times, for example on resume. mStarted makes sure
		// createScene and runWithScene happen only on the first call.
		if (!mStarted) {
			mStarted = true;
			createScene();
			Director.getInstance().runWithScene(mScene); // 执行场景
		}

	}

	@Override
	public void onSurfaceCreated() {
	}

	@Override
	public void onSurfaceDestroyed() {
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // The volume is clamped by hand. At 0, volume down sets 0 again, and at the stream
	    // maximum, volume up sets the maximum again. The return value is true for every key code,
	    // so no key press reaches the default Activity handling.
	    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); 
	    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    int curVolume;
	    switch (keyCode) {
        case KeyEvent.KEYCODE_VOLUME_DOWN:
            curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (0 < curVolume)
                curVolume--;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume,
                    AudioManager.FLAG_SHOW_UI);
            break;
        case KeyEvent.KEYCODE_VOLUME_UP:
            curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (maxVolume > curVolume)
                curVolume++;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume,
                    AudioManager.FLAG_SHOW_UI);
            break;
        }
	    
	    return true;
	}
}
