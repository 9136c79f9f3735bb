/*
 * Runs the up/down/left/right game: it cuts named frames from five atlases into lookup maps, then
 * places four balloons, a central cannon, four direction buttons and previous/next/home buttons on
 * the owning layer. A direction button calls rotateCanon, which reads the cannon's angle through
 * getAngle, picks a turn with getMoveAngle, turns off every direction button and balloon, and runs
 * the cannon action with a CanonRotateCallback. getMoveAngle writes canRotate and rotateCanon
 * reads it straight after. buttonSelector swaps textures and sounds before moving to another
 * layer.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.URDLLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.Balloon;
import com.ralbetec.babybus.antonym.sprite.CanonRotateCallback;
import com.ralbetec.babybus.antonym.sprite.FontURDL;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 上下左右游戏
 * 
 */

public class URDLLayerBo extends SYBo implements Const {

		public URDLLayer uRDLLayer;

		/**
		 * Scene id written to WelcomeLayer.CARDNUM when leaving through the home button.
		 */
		private int CARDNUM = SCENE_UP_RIGHT_DOWN_LEFT;

		public Balloon leftBalloon;

		public Balloon rightBalloon;

		public Balloon upBalloon;

		public Balloon downBalloon;

		/**
		 * Set by getMoveAngle on each press; false when the cannon already faces the pressed way,
		 * so rotateCanon then plays only the frame animation.
		 */
		public boolean canRotate = true;

		public SYSprite canon;

		public SYButton leftBtn;

		public SYButton rightBtn;

		public SYButton upBtn;

		public SYButton downBtn;

		/**
		 * Frames from the main atlas, keyed by file name without .png; filled by initRectMaps and
		 * read by addCanon and rotateCanon.
		 */
		public Map<String, WYRect> rectMap = new HashMap<String, WYRect>();

		/**
		 * Each colour map holds that balloon's frame plus three explore frames from its own atlas;
		 * addBalloons reads only the balloon frame.
		 */
		public Map<String, WYRect> greenRectMap = new HashMap<String, WYRect>();

		public Map<String, WYRect> redRectMap = new HashMap<String, WYRect>();

		public Map<String, WYRect> purpleRectMap = new HashMap<String, WYRect>();

		public Map<String, WYRect> blueRectMap = new HashMap<String, WYRect>();

		/**
		 * buttonSelector disables all three navigation buttons, so addPreBtn, addNxtBtn and
		 * addHomeBtn must all have run before any of them is tapped.
		 */
		private SYButton preBtn;

		private SYButton nxtBtn;

		private SYButton homeBtn;

		private Label loading;

		public URDLLayerBo(URDLLayer uRDLLayer) {
			this.uRDLLayer = uRDLLayer;
			// Runs first so the maps are filled before any add method reads them.
			initRectMaps();
			this.loading = (Label) Label.make("loading...", 40.0f)
					.autoRelease(true);
			this.loading.setColor(WYColor3B.make(255, 255, 0));
			this.loading.setPosition(400, 120.0f);
			// Alpha 0 keeps the label invisible even though it is added at z 30.
			this.loading.setAlpha(0);
			uRDLLayer.addChild(this.loading, 30);
		}

		/**
		 * getRectsByNames returns rects in the order of the names array, so each put index must
		 * match that name's position; "left.png" is ninth in the list, so rects[8] goes under
		 * "left". Inserting a name shifts every later index.
		 */
		public void initRectMaps() {
			String path = "img/urdl/urdl_tex1.plist";
			Texture2D textureId = Textures.urdl_tex1;
			String[] names = new String[] { "bullet1.png", "bullet2.png",
					"canon1.png", "canon2.png", "canon3.png", "canon4.png",
					"down.png", "down2.png", "left.png", "left2.png",
					"right.png", "right2.png", "up.png", "up2.png" };
			WYRect[] rects = this.getRectsByNames(path, textureId, names);
			this.rectMap.put("bullet1", rects[0]);
			this.rectMap.put("bullet2", rects[1]);
			this.rectMap.put("canon1", rects[2]);
			this.rectMap.put("canon2", rects[3]);
			this.rectMap.put("canon3", rects[4]);
			this.rectMap.put("canon4", rects[5]);
			this.rectMap.put("down", rects[6]);
			this.rectMap.put("down2", rects[7]);
			this.rectMap.put("left", rects[8]);
			this.rectMap.put("left2", rects[9]);
			this.rectMap.put("right", rects[10]);
			this.rectMap.put("right2", rects[11]);
			this.rectMap.put("up", rects[12]);
			this.rectMap.put("up2", rects[13]);

			path = "img/urdl/urdl_greenballoontex.plist";
			textureId = Textures.urdl_greenballoontex;
			names = new String[] { "greenballoon.png", "explore7.png",
					"explore8.png", "explore9.png" };
			rects = this.getRectsByNames(path, textureId, names);
			this.greenRectMap.put("greenballoon", rects[0]);
			this.greenRectMap.put("explore7", rects[1]);
			this.greenRectMap.put("explore8", rects[2]);
			this.greenRectMap.put("explore9", rects[3]);

			path = "img/urdl/urdl_purpleballoontex.plist";
			textureId = Textures.urdl_purpleballoontex;
			names = new String[] { "purpleballoon.png", "explore1.png",
					"explore2.png", "explore3.png" };
			rects = this.getRectsByNames(path, textureId, names);
			this.purpleRectMap.put("purpleballoon", rects[0]);
			this.purpleRectMap.put("explore1", rects[1]);
			this.purpleRectMap.put("explore2", rects[2]);
			this.purpleRectMap.put("explore3", rects[3]);

			path = "img/urdl/urdl_redballoontex.plist";
			textureId = Textures.urdl_redballoontex;
			names = new String[] { "redballoon.png", "explore10.png",
					"explore11.png", "explore12.png" };
			rects = this.getRectsByNames(path, textureId, names);
			this.redRectMap.put("redballoon", rects[0]);
			this.redRectMap.put("explore10", rects[1]);
			this.redRectMap.put("explore11", rects[2]);
			this.redRectMap.put("explore12", rects[3]);

			path = "img/urdl/urdl_blueballoontex.plist";
			textureId = Textures.urdl_blueballoontex;
			names = new String[] { "blueballoon.png", "explore4.png",
					"explore5.png", "explore6.png" };
			rects = this.getRectsByNames(path, textureId, names);
			this.blueRectMap.put("blueballoon", rects[0]);
			this.blueRectMap.put("explore4", rects[1]);
			this.blueRectMap.put("explore5", rects[2]);
			this.blueRectMap.put("explore6", rects[3]);
		}

		/**
		 * Each balloon starts at scale 0 and has expand(0) scheduled once after 1.5 s, so all four
		 * appear together; it also gets its direction constant and this object.
		 */
		public void addBalloons() {
			// 左边的蓝气球
			leftBalloon = new Balloon(Textures.urdl_blueballoontex,
					blueRectMap.get("blueballoon"), 66.0f, 242.0f,
					LEFT, this);
			leftBalloon.setAnchor(0.3611111f, 0.49642858f);
			leftBalloon.setScale(0.0f);
			uRDLLayer.addChild(leftBalloon);
			leftBalloon.scheduleOnce(new TargetSelector(leftBalloon,
					"expand(float)", new Float[] { 0.0f }), 1.5f);
			// 右边的红气球
			rightBalloon = new Balloon(Textures.urdl_redballoontex,
					redRectMap.get("redballoon"), 730f, 240f,
					RIGHT, this);
			rightBalloon.setAnchor(0.6468254f, 0.49642858f);
			rightBalloon.setScale(0.0f);
			uRDLLayer.addChild(rightBalloon);
			rightBalloon.scheduleOnce(new TargetSelector(rightBalloon,
					"expand(float)", new Float[] { 0.0f }), 1.5f);
			// 上边的紫气球
			upBalloon = new Balloon(Textures.urdl_purpleballoontex,
					purpleRectMap.get("purpleballoon"), 398.0f, 426.0f,
					UP, this);
			// The top and bottom balloons reuse the left balloon's anchor and are turned by 90 and
			// -90 degrees.
			upBalloon.setAnchor(0.3611111f, 0.49642858f);
			upBalloon.setRotation(90);
			upBalloon.setScale(0.0f);
			uRDLLayer.addChild(upBalloon);
			upBalloon.scheduleOnce(new TargetSelector(upBalloon,
					"expand(float)", new Float[] { 0.0f }), 1.5f);
			// 下边的绿气球
			downBalloon = new Balloon(Textures.urdl_greenballoontex,
					greenRectMap.get("greenballoon"), 400.0f, 50.0f,
					DOWN, this);
			downBalloon.setAnchor(0.3611111f, 0.49642858f);
			downBalloon.setRotation(-90);
			downBalloon.setScale(0.0f);
			uRDLLayer.addChild(downBalloon);
			downBalloon.scheduleOnce(new TargetSelector(downBalloon,
					"expand(float)", new Float[] { 0.0f }), 1.5f);
		}

		/**
		 * Centre of the scene, showing the first cannon frame at rotation 0, which getMoveAngle
		 * treats as facing UP.
		 */
		public void addCanon() {
			canon = new SYSprite(Textures.urdl_tex1, rectMap.get("canon1"),
					400.0f, 240.0f);
			uRDLLayer.addChild(canon);
		}

		/**
		 * Each button gets separate FontURDL nodes for its normal and pressed look and calls
		 * rotateCanon with its own direction; the 0.8 scale is the size rotateCanon's pulse
		 * returns to.
		 */
		public void addBtns() {
			FontURDL leftFontNormal = new FontURDL(FontURDL.LEFT);
			FontURDL leftFontSelected = new FontURDL(FontURDL.LEFT);
			FontURDL rightFontNormal = new FontURDL(FontURDL.RIGHT);
			FontURDL rightFontSelected = new FontURDL(FontURDL.RIGHT);
			FontURDL upFontNormal = new FontURDL(FontURDL.UP);
			FontURDL upFontSelected = new FontURDL(FontURDL.UP);
			FontURDL downFontNormal = new FontURDL(FontURDL.DOWN);
			FontURDL downFontSelected = new FontURDL(FontURDL.DOWN);

			leftBtn = new SYButton(leftFontNormal, leftFontSelected,
					new TargetSelector(this, "rotateCanon(int)",
							new Integer[] { LEFT }));
			rightBtn = new SYButton(rightFontNormal, rightFontSelected,
					new TargetSelector(this, "rotateCanon(int)",
							new Integer[] { RIGHT }));
			upBtn = new SYButton(upFontNormal, upFontSelected,
					new TargetSelector(this, "rotateCanon(int)",
							new Integer[] { UP }));
			downBtn = new SYButton(downFontNormal, downFontSelected,
					new TargetSelector(this, "rotateCanon(int)",
							new Integer[] { DOWN }));

			leftBtn.setPosition(30f, 242.0f);
			leftBtn.setScale(0.8f);
			rightBtn.setPosition(760.0f, 242.0f);
			rightBtn.setScale(0.8f);
			upBtn.setPosition(400.0f, 450.0f);
			upBtn.setScale(0.8f);
			downBtn.setPosition(403.0f, 15.0f);
			downBtn.setScale(0.8f);
			uRDLLayer.addChild(leftBtn, 2);
			uRDLLayer.addChild(rightBtn, 2);
			uRDLLayer.addChild(upBtn, 2);
			uRDLLayer.addChild(downBtn, 2);
		}

		/**
		 * Needs addCanon, addBalloons and addBtns to have run, since it touches the cannon, all
		 * four balloons and all four buttons.
		 */
		public void rotateCanon(int direction) {
			IntervalAction rotate;
			Animate animate;
			AudioManager.playEffect(R.raw.urdl_rotate);

			// 控制按钮
			ScaleTo scaleBtnTo1 = (ScaleTo) ScaleTo.make(0.1f, 0.8f,
					0.8f, 0.9f, 0.9f).autoRelease();
			ScaleTo scaleBtnTo2 = (ScaleTo) ScaleTo.make(0.1f, 0.9f,
					0.9f, 0.8f, 0.8f).autoRelease();
			Sequence actionBtn = Sequence.make(scaleBtnTo1, scaleBtnTo2);
			// An unknown direction skips the pulse and word sound; getMoveAngle then returns 0 and
			// leaves canRotate as it was.
			switch (direction) {
			case LEFT:
				leftBtn.runAction(actionBtn);
				AudioManager.playEffect(R.raw.left);
				break;
			case RIGHT:
				rightBtn.runAction(actionBtn);
				AudioManager.playEffect(R.raw.right);
				break;
			case UP:
				upBtn.runAction(actionBtn);
				AudioManager.playEffect(R.raw.up);
				break;
			case DOWN:
				downBtn.runAction(actionBtn);
				AudioManager.playEffect(R.raw.down);
				break;
			}

			// Java's % keeps the sign, so a rotation of -90 stays -90 and getAngle maps it to 270,
			// while 450 becomes 90.
			float shouldAngle = getAngle(canon.getRotation() % 360);
			// Must run before the canRotate test below, because it sets that flag for this press.
			float moveAngle = getMoveAngle(shouldAngle, direction);
			// 需要转动的角度
			rotate = (IntervalAction) RotateBy.make(1.0f, moveAngle)
					.autoRelease();
			// Four frames at 0.2 s each, so the animation lasts 0.8 s and follows any turn.
			Animation anim = (Animation) new Animation(0, 0.0f).autoRelease();
			anim.addFrame(0.2f, this.rectMap.get("canon1"),
					this.rectMap.get("canon2"), this.rectMap.get("canon3"),
					this.rectMap.get("canon4"));
			animate = (Animate) Animate.make(anim).autoRelease();
			leftBtn.setEnabled(false);
			rightBtn.setEnabled(false);
			downBtn.setEnabled(false);
			upBtn.setEnabled(false);
			leftBalloon.setEnabled(false);
			rightBalloon.setEnabled(false);
			upBalloon.setEnabled(false);
			downBalloon.setEnabled(false);
			// When the cannon already faces the pressed way only the animation runs; otherwise it
			// turns for 1 s, then animates, and the callback sits on the whole sequence.
			if (canRotate) {
				Sequence seq = (Sequence) Sequence.make(rotate,
						animate).autoRelease();
				this.canon.runAction(seq);
				seq.setCallback(new CanonRotateCallback(this));
			} else {
				this.canon.runAction(animate);
				animate.setCallback(new CanonRotateCallback(this));
			}
		}

		/**
		 * 根据大炮当前的旋转角旋转
		 */
		public float getMoveAngle(float angle, int direction) {
			// Angles 0, 90, 180 and 270 match UP, RIGHT, DOWN and LEFT: pressing the direction at
			// its own angle sets canRotate false and returns 0. Facing up (0) and pressing LEFT
			// returns -90, leaving rotation -90, which getAngle later reads as 270. Any other
			// angle returns 0 with canRotate true.
			float returnangle = 0;
			// 往左边转动点击时
			if (direction == LEFT) {
				if (angle == 270) {
					canRotate = false;
				} else {
					canRotate = true;
					if (angle == 0) {
						returnangle = -90;
					} else if (angle == 90) {
						returnangle = -180;
					} else if (angle == 180) {
						returnangle = 90;
					}
				}
			}
			// 往右边转动点击时
			else if (direction == RIGHT) {
				if (angle == 90) {
					canRotate = false;
				} else {
					canRotate = true;
					if (angle == 0) {
						returnangle = 90;
					} else if (angle == 180) {
						returnangle = -90;
					} else if (angle == 270) {
						returnangle = 180;
					}
				}
			}
			// 往上边转动点击时
			else if (direction == UP) {
				if (angle == 0) {
					canRotate = false;
				} else {
					canRotate = true;
					if (angle == 90) {
						returnangle = -90;
					} else if (angle == 180) {
						returnangle = 180;
					} else if (angle == 270) {
						returnangle = 90;
					}
				}
			}
			// 往下边转动点击时
			else if (direction == DOWN) {
				if (angle == 180) {
					canRotate = false;
				} else {
					canRotate = true;
					if (angle == 0) {
						returnangle = 180;
					} else if (angle == 90) {
						returnangle = 90;
					} else if (angle == 270) {
						returnangle = -90;
					}
				}
			}
			return returnangle;
		}

		/**
		 * 获取大炮应该指向的方向，防止旋的太多导致出错
		 */
		public float getAngle(float realangle) {
			// Folds negative remainders onto 0..270: -360→0, -270→90, -180→180, -90→270.
			// Comparisons are exact, so a value such as 45 comes back unchanged and matches no
			// case in getMoveAngle.
			if (realangle == 0 || realangle == -360) {
				realangle = 0;
			} else if (realangle == 90 || realangle == -270) {
				realangle = 90;
			} else if (realangle == 180 || realangle == -180) {
				realangle = 180;
			} else if (realangle == 270 || realangle == -90) {
				realangle = 270;
			}
			return realangle;
		}

		/**
		 * 添加上一页按钮
		 */
		public void addPreBtn() {
			SYSprite sprite1 = new SYSprite(Textures.last);
			SYSprite sprite2 = new SYSprite(Textures.last);
			// The float 0 fills the first parameter of buttonSelector(float, int); the int picks
			// the action.
			TargetSelector selector = new TargetSelector(this,
					"buttonSelector(float, int)", new Object[] { 0f, PRE });
			preBtn = new SYButton(sprite1, sprite2, selector);
			// Adding half the button's size to (30, 20) keeps it that far in from the left and
			// bottom for any texture size.
			preBtn.setPosition(30 + preBtn.getWidth() / 2, 20
					+ preBtn.getHeight() / 2);
			uRDLLayer.addChild(preBtn, 20);
		}

		/**
		 * 添加下一页按钮
		 */
		public void addNxtBtn() {
			SYSprite sprite1 = new SYSprite(Textures.next);
			SYSprite sprite2 = new SYSprite(Textures.next);
			TargetSelector selector = new TargetSelector(this,
					"buttonSelector(float, int)", new Object[] { 0f, NXT });
			nxtBtn = new SYButton(sprite1, sprite2, selector);
			// Subtracting half the width from 770 mirrors the previous button's offset on the
			// right side.
			nxtBtn.setPosition(770 - nxtBtn.getWidth() / 2, 20
					+ nxtBtn.getHeight() / 2);
			uRDLLayer.addChild(nxtBtn, 20);
		}

		/**
		 * 添加Home按钮
		 */
		public void addHomeBtn() {
			SYSprite sprite1 = new SYSprite(Textures.home);
			SYSprite sprite2 = new SYSprite(Textures.home);
			TargetSelector selector = new TargetSelector(this,
					"buttonSelector(float, int)", new Object[] { 0f, HOME });
			homeBtn = new SYButton(sprite1, sprite2, selector);
			// 460 minus half the height puts it at the top left, above the previous button.
			homeBtn.setPosition(30 + homeBtn.getWidth() / 2, 460
					- homeBtn.getHeight() / 2);
			uRDLLayer.addChild(homeBtn, 20);
		}

		public void buttonSelector(float argument, int type) {
			AudioManager.playEffect(R.raw.box_click);
			// All three navigation buttons are turned off before acting; any unknown type leaves
			// them off with no layer change.
			preBtn.setEnabled(false);
			nxtBtn.setEnabled(false);
			homeBtn.setEnabled(false);
			switch (type) {
			case HOME:
				// HOME loads only the welcome textures and hands this scene's id to WelcomeLayer
				// before switching; NXT and PRE unload all textures first, then load the next or
				// previous game's textures and sounds.
				AudioManager.stopBackgroundMusic();
				Textures.unloadAllTextures();
				Textures.loadWelcome();
				WelcomeLayer.CARDNUM = CARDNUM;
				gotoLayer(uRDLLayer, "WelcomeLayer", null, REALSE_ALL_NOT,
						true);
				break;
			case NXT:
				Textures.unloadAllTextures();
				Textures.loadGame(SCENE_HIGH_LOW);
				Sounds.loadGameSounds(SCENE_HIGH_LOW);
				gotoLayer(uRDLLayer, "HighLowLayer", null, REALSE_ALL_NOT,
						true);
				break;
			case PRE:
				Textures.unloadAllTextures();
				Textures.loadGame(SCENE_DAY_NIGHT);
				Sounds.loadGameSounds(SCENE_DAY_NIGHT);
				gotoLayer(uRDLLayer, "DayNightLayer", null, REALSE_ALL_NOT,
						true);
				break;
			}
		}

}
