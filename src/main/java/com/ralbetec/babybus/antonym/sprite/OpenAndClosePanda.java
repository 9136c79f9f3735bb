/*
 * A panda sprite for the open/close level that shares state with the rat and the table lamp
 * through OpenCloseLayerBo. While the dark cover is showing, a touch lights the scene: it blocks
 * further touches through the bo, hides the cover, unplugs the line, puts the rat and the lamp
 * cord back, and clears the cover flag on both panda and rat. Otherwise a touch makes the panda
 * jump. The idle loop is paused for the jump and restarted 2 s later by a one-shot selector, and
 * all frames come from the bo's pandaRectMap.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.OpenCloseLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Map;

/**
 * 打开关闭关卡里面的熊猫类
 *
 */
public class OpenAndClosePanda extends SYSprite
{
	public OpenCloseLayerBo openCloseLayerBo;//桌子，台灯，老鼠公共业务类对象
	public Map<String, WYRect> pandaRectMap;//熊猫角色相关的动画集合

	/**
	 * The same instance is used for unschedule and scheduleOnce, which lets jump cancel a restart
	 * that is still pending.
	 */
	public TargetSelector selector;//循环执行动画脚本
	
	public boolean isColorLayerVisible = false;//遮蔽涂层图片不可见

	public OpenAndClosePanda(Texture2D tex, WYRect rect, float x, float y,OpenCloseLayerBo openCloseLayerBo)
	{
		super(tex, rect, x, y);
		this.openCloseLayerBo = openCloseLayerBo;
		pandaRectMap = openCloseLayerBo.pandaRectMap;//熊猫角色相关的动画集合
		selector = new TargetSelector(this, "playMill(float)", new Float[]{0f});
		this.setTouchEnabled(true);
	}

	/**
	 * 熊猫跳跃
	 */
	public void jump()
	{
		// Cancelling first means rapid taps do not stack idle restarts; only the last jump's 2 s
		// delay counts.
		this.unschedule(selector);
		
		this.stopAllActions();
		AudioManager.playEffect(R.raw.openclose_panda);
		// Seven frames at 0.2 s take 1.4 s, so the jump ends before the 2 s restart.
		this.playAnimate(0.2f, new WYRect[]{pandaRectMap.get("pandajump1"),pandaRectMap.get("pandajump2"),pandaRectMap.get("pandajump3"),
									pandaRectMap.get("pandajump4"),pandaRectMap.get("pandajump5"),pandaRectMap.get("pandajump6"),
									pandaRectMap.get("pandajump7")});
		//间隔2秒，然后恢复循环动画
		this.scheduleOnce(selector, 2);
	}
	
	/**
	 * 屏幕触摸事件(重写的方法)
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event)
	{
		if(isColorLayerVisible)//只有当遮蔽涂层可见的时候，也就是灯，暗了的时候，才会执行里边的代码让灯亮起来
		{
			openCloseLayerBo.setTouchableFalse();//所有不能被再次点击
			isColorLayerVisible = false;//遮蔽涂层不可见
			openCloseLayerBo.colorLayer.setVisible(false);//设置它不可见
			openCloseLayerBo.isLineDown = false;//不塞插头
			
			// These are the same rest coordinates the rat uses in its own light-on branch.
			openCloseLayerBo.rat.setPosition(719, 185);
			openCloseLayerBo.tablelamp.line.setPosition(194, 178);
			AudioManager.playEffect(R.raw.open);
			
			// The panda and the rat each keep their own copy of the flag, so both copies must be
			// cleared.
			openCloseLayerBo.rat.isColorLayerVisible = false;//老鼠涂层也不可见
		}
		else
		{
			jump();
		}
		
		return false;
	}

	/**
	 * 定时执行
	 * @param sender
	 */
	public void playMill(float sender)
	{
		// Stopping first keeps the idle frames from running over any leftover jump frames.
		this.stopAllActions();
		this.playAnimate(0.2f, new WYRect[]{pandaRectMap.get("panda1"),pandaRectMap.get("panda2"),pandaRectMap.get("panda3"),
		pandaRectMap.get("panda4"),pandaRectMap.get("panda5")}, true);
	}
	
}
