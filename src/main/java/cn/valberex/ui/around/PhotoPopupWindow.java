/*
 * Full-screen popup that offers camera, album and cancel choices for the publish fragment. The
 * constructor inflates the layout, starts fade and slide-in animations, and shows itself at the
 * bottom of the given parent view. It then attaches one listener per button, each holding this
 * popup and the fragment so it can act and then dismiss.
 */
package cn.valberex.ui.around;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.valberex.zhaixi.R;

/**
 * 自定义控件--弹出框
 * 
 */
public class PhotoPopupWindow extends PopupWindow {
	final PublishFragment fragment;
	public PhotoPopupWindow(PublishFragment owner, Context context,View parent) {
		this.fragment=owner;
		View view = View.inflate(context, R.layout.item_popupwindows, null);
		view.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));
		LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		ll_popup.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);

		// A background drawable together with outside-touchable lets taps outside the content
		// dismiss the popup; PopupWindow ignores outside touches without a background on older
		// platform versions.
		setBackgroundDrawable(new BitmapDrawable());
		// Focusable, so the popup receives key events such as back, which dismisses it.
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);

		showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		update();

		Button cameraButton = (Button) view.findViewById(R.id.item_popupwindows_camera);
		Button albumButton = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button cancelButton = (Button) view.findViewById(R.id.item_popupwindows_cancel);
		cameraButton.setOnClickListener(new CameraClickListener(this, owner));
		albumButton.setOnClickListener(new AlbumClickListener(this, owner));
		cancelButton.setOnClickListener(new CancelClickListener(this, owner));
	}

}
