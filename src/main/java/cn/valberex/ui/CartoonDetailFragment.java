/*
 * Shows the detail page for one cartoon. The CartoonInfo in the arguments supplies the id and
 * name. onCreateView binds the views, then starts the detail request handled by DetailInfoCallback
 * and the comment request handled by CommentCountCallback. renderChapterTabs builds chapter tabs
 * from chapterNames, and selectChapterTab recolors one tab and centers it. The collect icon
 * mirrors whether CollectionController holds a record for the cartoon id: onViewCreated reads that
 * state and toggleCollect flips it.
 */
package cn.valberex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valberex.adapter.CommentAdapter;
import cn.valberex.api.RequestApi;
import cn.valberex.model.CartoonInfo;
import cn.valberex.ui.fragment.BaseFragment;
import cn.valberex.util.PrefsUtil;
import cn.valberex.util.ScreenUtil;
import cn.valberex.views.AutoChapterHeightViewPager;
import cn.valberex.views.CommentListView;
import cn.valberex.views.TagHorizontalScrollView;
import cn.valberex.zhaixi.R;
import cn.zalvovo.usercenter.controller.collection.CollectionController;
import cn.zalvovo.usercenter.controller.collection.CollectionItem;
import cn.zalvovo.usercenter.request.util.DebugLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品详情
 */

public class CartoonDetailFragment extends BaseFragment {
    /**
     * Summary passed in by the caller. Only its cartoonId and name are read here, and every
     * request uses its cartoonId.
     */
    CartoonInfo cartoon;

    private ImageView backButton;
    private ImageView collectButton;
    private TextView titleView;
    TextView authorView;
    TextView typeView;
    TextView updateTimeView;
    TextView leagueView;
    TextView descView;
    ImageView thumbnailView;
    Button readButton;
    EditText commentInput;

    AutoChapterHeightViewPager chapterPager;
    private TagHorizontalScrollView chapterScroll;
    LinearLayout chapterContainer;
    LinearLayout columnsContainer;
    RelativeLayout chapterColumn;
    private ImageView shadowLeft;
    private ImageView shadowRight;
    TextView commentCountView;
    private CommentListView commentList;

    CommentAdapter commentAdapter;

    /**
     * Stays 0 until renderChapterTabs runs, so selectChapterTab needs the tabs to have been
     * rendered first.
     */
    private int screenWidth = 0;
    /**
     * Mirrors whether a collection record exists for cartoon.cartoonId. It changes only when the
     * matching CollectionController call succeeds.
     */
    private boolean collected = false;
    /**
     * Full detail, which stays null until something fills it in. While it is null, toggleCollect
     * falls back to a placeholder introduction.
     */
    CartoonInfo cartoonDetail;

    /**
     * Tab labels in chapter order. The label at index i becomes the tab with tag i + 1 at child
     * index i + 1, after the header.
     */
    List<String> chapterNames = new ArrayList<>();
    int pageSize = 40;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cartoon_detail, null);
        // getArguments() must not be null here, or this line throws. A missing cartoon makes the
        // fragment return no view, and then onViewCreated is not called, which is why that method
        // can use cartoon without a check.
        cartoon = (CartoonInfo) getArguments().getSerializable("cartoon_detail_action");
        if (cartoon == null) {
            return null;
        }
        // Runs before either request starts, so every view field is bound before any response
        // arrives.
        bindViews(view);
        loadDetail(view.getContext());
        initComments(view);
        return view;
    }

    private void bindViews(View view) {
        backButton = (ImageView) view.findViewById(R.id.back);
        collectButton = (ImageView) view.findViewById(R.id.iv_collect);
        titleView = (TextView) view.findViewById(R.id.tv_carton_title);
        authorView = (TextView) view.findViewById(R.id.tv_cartoon_author);
        typeView = (TextView) view.findViewById(R.id.tv_cartoon_type);
        updateTimeView = (TextView) view.findViewById(R.id.tv_cartoon_update_time);
        leagueView = (TextView) view.findViewById(R.id.tv_cartoon_league);
        descView = (TextView) view.findViewById(R.id.tv_cartoon_desc);
        thumbnailView = (ImageView) view.findViewById(R.id.img_cartoon_thumbnail);
        readButton = (Button) view.findViewById(R.id.btn_cartoon_read);

        commentInput = (EditText) view.findViewById(R.id.et_comment);

        chapterPager = (AutoChapterHeightViewPager) view.findViewById(R.id.vp_chapter);
        chapterScroll = (TagHorizontalScrollView) view.findViewById(R.id.mChapterTagHorizontalScrollView);
        chapterContainer = (LinearLayout) view.findViewById(R.id.mChapterRadioGroup_content);
        columnsContainer = (LinearLayout) view.findViewById(R.id.mChapterll_more_columns);
        chapterColumn = (RelativeLayout) view.findViewById(R.id.mChapter_column);
        shadowLeft = (ImageView) view.findViewById(R.id.mChaptershade_left);
        shadowRight = (ImageView) view.findViewById(R.id.mChaptershade_right);

        // The title comes from the passed summary, so it shows before the detail request returns.
        titleView.setText(cartoon.name);
        backButton.setOnClickListener(new DetailBackClickListener(this));
        view.findViewById(R.id.tv_comments_more).setOnClickListener(new CommentsMoreClickListener(this));
        view.findViewById(R.id.iv_share).setOnClickListener(new ShareClickListener(this));
        collectButton.setOnClickListener(new CollectClickListener(this));
        view.findViewById(R.id.btn_comment).setOnClickListener(new CommentSubmitClickListener(this));
    }

    private void loadDetail(Context context) {
        // Covers loading_container while the request runs. onReload calls this method again, so a
        // retry shows the loading page again.
        showLoadingPage(R.id.loading_container);

        RequestApi.queryBookById(context, cartoon.cartoonId,
                new DetailInfoCallback(this));
    }

    private void initComments(View view) {
        commentList = (CommentListView) view.findViewById(R.id.lv_comment);
        commentCountView = (TextView) view.findViewById(R.id.tv_comments);

        commentAdapter = new CommentAdapter();
        commentList.setAdapter(commentAdapter);

        loadComments(view.getContext(), cartoon.cartoonId);
    }

    private void loadComments(Context context, int cartoonId) {
        RequestApi.queryComments(context, cartoonId, 0, 10,
                new CommentCountCallback(this));
    }

    /**
     * Rebuilds the chapter tab strip from chapterNames. After clearing, child 0 is a header
     * without a click listener, and chapter i sits at child i + 1 with tag i + 1. The first
     * chapter starts in the main color and the rest in the description color. Example: names ["1",
     * "2"] give the children header, "1" (tag 1) and "2" (tag 2).
     */
    void renderChapterTabs(Context context) {
        // Cached so that selectChapterTab can center the chosen tab.
        screenWidth = ScreenUtil.getScreenSize(context)[0];
        // Removing the old children first stops repeated calls from stacking a second set of tabs
        // after the first.
        chapterContainer.removeAllViews();
        chapterScroll.setParam(getActivity(),
                screenWidth, chapterContainer, shadowLeft, shadowRight,
                columnsContainer, chapterColumn);

        LinearLayout.LayoutParams mRadioParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mRadioParams.gravity = Gravity.CENTER;
        TextView chapterHeader = new TextView(context);
        chapterHeader.setPadding(30, 10, 30, 10);
        chapterHeader.setGravity(Gravity.CENTER);
        chapterHeader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        chapterHeader.setTextColor(context.getResources().getColor(R.color.font_main));
        chapterHeader.setText("漫画章节  ");

        // Inserted at index 0, so every chapter index is offset by one. selectChapterTab undoes
        // this with position + 1.
        chapterContainer.addView(chapterHeader, 0);

        for (int i = 0; i < chapterNames.size(); i++) {
            TextView view = new TextView(context);
            view.setTag(i + 1);
            if (i == 0) {
                view.setTextColor(context.getResources().getColor(R.color.font_main));
            } else {
                view.setTextColor(context
                        .getResources().getColor(R.color.font_desc));
            }
            view.setPadding(30, 10, 30, 10);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            view.setText(chapterNames.get(i));
            view.setOnClickListener(new TabClickListener(this, context));
            chapterContainer.addView(view, i + 1, mRadioParams);
        }

    }

    /**
     * Highlights and centers the chapter at the 0-based position. The position must be below
     * chapterNames.size(), otherwise getChildAt returns null and the width call throws.
     */
    void selectChapterTab(int position) {
        for (int i = 0; i < chapterContainer.getChildCount(); i++) {
            View checkView = chapterContainer.getChildAt(position + 1);
            int width = checkView.getMeasuredWidth();
            // Moves the tab's middle to the screen's middle: its left edge, minus half the screen,
            // plus half the tab. Example: left 600, width 100 and screen 1080 give 600 - 540 + 50
            // = 110.
            int scrollPos = checkView.getLeft() - (screenWidth / 2)
                    + width / 2;
            chapterScroll.smoothScrollTo(scrollPos, 0);
        }


        // Starts at 1 to skip the header, which keeps its color. Only the tab at position + 1 gets
        // the main color and is selected; every other tab gets the description color.
        for (int i = 1; i < chapterContainer.getChildCount(); i++) {
            View localView = chapterContainer.getChildAt(i);
            boolean isSelect;
            if (i == position + 1) {
                ((TextView)localView).setTextColor(localView.getContext().getResources().getColor(R.color.font_main));
                isSelect = true;
            } else {
                ((TextView)localView).setTextColor(localView.getContext().getResources().getColor(R.color.font_desc));
                isSelect = false;
            }
            localView.setSelected(isSelect);
        }
    }

    /**
     * Flips the collected state. The icon and flag change only when the controller reports
     * success, so a failed save or delete leaves both as they were.
     */
    public void toggleCollect() {
        if (this.collected) {
            if (CollectionController.deleteCollection(cartoon.cartoonId)) {
                collectButton.setImageResource(R.drawable.icon_collect_normal);
                collected = false;
            }
        } else {
            // The record is keyed by cartoonId, the same id that onViewCreated queries and
            // deleteCollection removes.
            CollectionItem item = new CollectionItem();
            item.collectionId = cartoon.cartoonId;
            item.collectionName = cartoon.name;
            if (cartoonDetail != null) {
                item.introduction = cartoonDetail.introduction;
            } else {
                item.introduction = "暂无简介";
            }
            if (CollectionController.saveCollection(item)) {
                collectButton.setImageResource(R.drawable.icon_collect_select);
                collected = true;
            }
        }
    }

    /**
     * Builds the message by formatting the share string with the app name and appending the share
     * URL stored in preferences. It then hands the text to the system chooser as a plain-text
     * ACTION_SEND.
     */
    public void share(Context context) {
        String shareUrl = PrefsUtil.getShareUrl(context);
        String shareMessage = String.format(context.getResources().getString(R.string.share),
                context.getResources().getString(R.string.app_name));

        DebugLogger.debug(shareMessage + shareUrl);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_TEXT, shareMessage +shareUrl);
        intent.setType("text/plain");

        startActivity(Intent.createChooser(intent, "分享到"));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound collectButton. A null result means no record exists,
        // so the icon shows the normal state.
        if (CollectionController.queryCollection(cartoon.cartoonId) == null) {
            collectButton.setImageResource(R.drawable.icon_collect_normal);
            collected = false;
        } else {
            collectButton.setImageResource(R.drawable.icon_collect_select);
            collected = true;
        }
    }

    /**
     * Only the detail request is repeated here. The comment request made in initComments is not.
     */
    @Override
    public void onReload(Context context) {
        super.onReload(context);

        loadDetail(context);
    }
}
