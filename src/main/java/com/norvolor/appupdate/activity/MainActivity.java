/*
 * Demo screen that wires three buttons to the update library: one checks for a newer version, one
 * asks for rating suggestions and one fetches a notice count.
 */
package com.norvolor.appupdate.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import cn.valberex.zhaixi.R;

public class MainActivity extends Activity {

	UpdateManager updateManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appupdate_demo);
		Button bt_update = (Button) findViewById(R.id.bt_update);
		Button bt_suggest = (Button) findViewById(R.id.bt_suggest);
		Button bt_notice=(Button)findViewById(R.id.bt_notice);

		// Created before the listeners because the update and suggest handlers read this field
		// when clicked.
		updateManager = new UpdateManager(MainActivity.this, R.mipmap.icon_launcher);
		bt_update.setOnClickListener(new UpdateClickListener(this));
		bt_suggest.setOnClickListener(new SuggestClickListener(this));
		bt_notice.setOnClickListener(new NoticeClickListener(this));

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the connectivity receiver that the manager registered on this activity.
		updateManager.unregister();
	}

}
