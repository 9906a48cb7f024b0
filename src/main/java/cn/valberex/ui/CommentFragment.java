/*
 * Shows and posts comments for one section. The section id from the arguments drives the first
 * load; pull-down reloads from the start, pull-up appends, and the send button posts. The load and
 * send classes write back into this fragment's fields.
 */
package cn.valberex.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.valberex.adapter.CommentAdapter;
import cn.valberex.api.RequestApi;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.zhaixi.R;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 评论
 */
public class CommentFragment extends BaseFragment {

    PullToRefreshListView listView;
    CommentAdapter commentAdapter;
    EditText commentInput;
    int sectionId;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.fragment_comment_list_view);

        commentAdapter = new CommentAdapter();
        // Mode.BOTH enables both pull directions, which CommentRefreshListener maps to refresh and
        // load-more.
        listView.setMode(Mode.BOTH);
        listView.setAdapter(commentAdapter);

        // Without arguments nothing loads, no listeners are set and commentInput stays null.
        if (getArguments() != null) {
            sectionId = getArguments().getInt("read_section_id");
            loadComments(view.getContext(), sectionId, true);

            commentInput = (EditText) view.findViewById(R.id.et_comment);
            listView.setOnRefreshListener(new CommentRefreshListener(this));
            view.findViewById(R.id.btn_comment).setOnClickListener(new CommentSendClickListener(this));
        }
    }

    void loadComments(Context context, int sectionId, boolean refresh) {
        // The full-page loader appears only while the list is empty.
        if (commentAdapter.getCount() == 0) {
            showLoadingPage(R.id.loading_page_container);
        }
        // A refresh restarts at offset 0; load-more continues after what is shown, e.g. with 24
        // comments loaded it asks for 12 from offset 24.
        int start = refresh ? 0 : commentAdapter.getCount();
        RequestApi.queryComments(context, sectionId, start, 12, new CommentLoadCallback(this, refresh));
    }
}
