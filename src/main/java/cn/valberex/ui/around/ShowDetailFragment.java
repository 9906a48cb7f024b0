/*
 * Shows one feed entry in detail: its description and up to six pictures in a header, then a
 * pull-to-refresh comment list and an input for posting a comment. onCreate takes the entry from
 * the arguments. createContentView builds the views and starts the first comment load, and both
 * the load callbacks and the send listener reach back into this fragment's fields. Comments are
 * fetched 12 at a time, with the offset taken from how many the adapter already holds.
 */
package cn.valberex.ui.around;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.valberex.adapter.CommentAdapter;
import cn.valberex.api.RequestApi;
import cn.valberex.ui.fragment.SlicedFragment;
import cn.valberex.zhaixi.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.aurora.library.views.waterfall.PLA.lib.internal.OnItemClickListener;
import org.aurora.library.views.waterfall.PLA.view.PlaWaterfallListView;

public class ShowDetailFragment extends SlicedFragment {

    AroundInfo showBean;
    
    EditText commentInput;
    
    Button sendButton;
    
    CommentAdapter commentAdapter;
    
    PullToRefreshListView listView;
    
    Dialog progressDialog;
    
    private OnItemClickListener waterfallItemClickListener = new PictureClickListener(this);
    
    /**
     * Example: with 24 comments loaded, a pull-up requests offset 24 and 12 more, while a refresh
     * requests offset 0. The loading page appears only while the adapter is empty.
     */
    void loadComments(Context context, int aroundId, boolean refresh) {
        if (commentAdapter.getCount() == 0) {
            showLoadingPage(R.id.around_contain_comment_layout);
        }
        
        RequestApi.queryAroundComments(context, aroundId, refresh ? 0 : commentAdapter.getCount(), 12,
                new CommentLoadCallback(this, refresh));
    }
    
    private View.OnClickListener sendClickListener = new CommentSendClickListener(this);

    private TextWatcher commentTextWatcher = new CommentTextWatcher(this);
    
    private void initViews(View v) {
        initHeader(v);
        
        commentInput = (EditText) v.findViewById(R.id.et_comment);
        commentInput.addTextChangedListener(commentTextWatcher);
       
        sendButton = (Button) v.findViewById(R.id.btn_comment);
        // The send button starts disabled before any text is typed.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(sendClickListener);
        
        listView = (PullToRefreshListView) v.findViewById(R.id.around_contain_comment_list);
        commentAdapter = new CommentAdapter();
        // BOTH lets a pull-down reload and a pull-up fetch the next page;
        // ShowDetailRefreshListener handles both.
        listView.setMode(Mode.BOTH);
        listView.setAdapter(commentAdapter);
        listView.setOnRefreshListener(new ShowDetailRefreshListener(this));
     
        // This runs after the adapter exists because loadComments reads its count. showBean must
        // already have been set by onCreate.
        loadComments(listView.getContext(), showBean.aroundId, true);
    }
    
    private void initHeader(View v) {
        TextView contentView = (TextView) v.findViewById(R.id.around_contain_content);       
        contentView.setText(showBean.description);
        // An empty description hides the text view entirely, so it takes no space.
        contentView.setVisibility(TextUtils.isEmpty(showBean.description) ? View.GONE : View.VISIBLE);
        PlaWaterfallListView waterFall = (PlaWaterfallListView) v.findViewById(R.id.around_contain_around_list);
        waterFall.setOnItemClickListener(waterfallItemClickListener);
        // Pulling is turned off on the picture grid, so only the comment list refreshes.
        waterFall.setPullEnable(false);
        waterFall.setAdapter(new DetailPicAdapter(showBean.picUrls));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showBean = (AroundInfo) bundle.getSerializable("bundle_show_bean");
        }
    }

    @Override
    protected String getPageName() {
        return getString(R.string.around_title);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_topic_detail, null);
        initViews(v);
        return v;
    }
}
