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
		setContentView(R.mipmap.icon_launcher);
		Button bt_update = (Button) findViewById(R.string.abc_activitychooserview_choose_application);
		Button bt_suggest = (Button) findViewById(R.string.abc_searchview_description_clear);
		Button bt_notice=(Button)findViewById(R.string.abc_searchview_description_query);

		updateManager = new UpdateManager(MainActivity.this, R.drawable.abc_ab_share_pack_mtrl_alpha);
		bt_update.setOnClickListener(new UpdateClickListener(this));
		bt_suggest.setOnClickListener(new SuggestClickListener(this));
		bt_notice.setOnClickListener(new NoticeClickListener(this));

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		updateManager.unregister();
	}

}
