/*
 * Renders a loaded cartoon onto CartoonDetailFragment. It stores the result, fills the author,
 * introduction, type, update time and popularity views, and loads the cover. It then builds the
 * chapter pager, the range labels and the tabs. A null result is routed to onError, which puts the
 * code's message on the loading page.
 */
package cn.valberex.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import cn.valberex.api.Callback;
import cn.valberex.api.ResultCode;
import cn.valberex.model.CartoonInfo;
import cn.valberex.util.ImageLoader;
import cn.valberex.zhaixi.R;

/**
 * content: 详细信息回调
 */
class DetailInfoCallback extends Callback<CartoonInfo> {
    final CartoonDetailFragment detailPage;

    DetailInfoCallback(CartoonDetailFragment detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onSuccess(Context context, CartoonInfo result) {
        if (null == result) {
            onError(context, ResultCode.NO_DATA);
        } else {
            // This must come first, because ChapterPagerAdapter and the chapter counts below read
            // cartoonDetail.
            detailPage.cartoonDetail = result;
            String lblAuthor = "作者: " + result.author;
            SpannableStringBuilder builder = new SpannableStringBuilder(lblAuthor);
            ForegroundColorSpan sp = new ForegroundColorSpan(context.getResources().getColor(R.color.font_desc));
            // Indexes 0 to 3 cover the three-character label "作者:". Index 3 is the space, so the
            // value spans start at 4 and run to the end.
            builder.setSpan(sp, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(15, true);
            // The true flag makes the size 15 dip, and the inclusive end lets text inserted at the
            // span's end take that size.
            builder.setSpan(sizeSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            sp = new ForegroundColorSpan(context.getResources().getColor(R.color.font_desc));
            builder.setSpan(sp, 4, lblAuthor.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sizeSpan = new AbsoluteSizeSpan(15, true);
            builder.setSpan(sizeSpan, 4, lblAuthor.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            detailPage.authorView.setText(builder);
            String lblJj = "简介: " + result.introduction;
            // The description view is set only for a non-null introduction; otherwise it keeps its
            // previous text.
            if (result.introduction != null) {
                builder = new SpannableStringBuilder(lblJj);
                sp = new ForegroundColorSpan(context.getResources().getColor(R.color.font_desc));
                builder.setSpan(sp, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sizeSpan = new AbsoluteSizeSpan(15, true);
                builder.setSpan(sizeSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                sp = new ForegroundColorSpan(context.getResources().getColor(R.color.font_desc));
                builder.setSpan(sp, 4, lblJj.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The introduction body uses 13 dip, smaller than the 15 dip label and author
                // text.
                sizeSpan = new AbsoluteSizeSpan(13, true);
                builder.setSpan(sizeSpan, 4, lblJj.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                detailPage.descView.setText(builder);
            }
            String lblType = "分类: " + result.typeName;
            detailPage.typeView.setText(lblType);
            String lblUpdateTime = "更新时间: " + result.updateTime;
            detailPage.updateTimeView.setText(lblUpdateTime);
            String lblRq = "人气: " + result.popularity;
            detailPage.leagueView.setText(lblRq);
            ImageLoader.display(detailPage.thumbnailView, result.imgUrl, R.drawable.icon_cartoon_default);
            detailPage.readButton.setOnClickListener(new ReadChapterClickListener(this));
            int chapterSize = detailPage.cartoonDetail.chapters.size();
            // A full page sets 8 lines; a shorter list uses one line per 5 chapters, rounded up,
            // e.g. 12 chapters give 2 full lines plus a remainder of 2, so 3.
            if (chapterSize >= detailPage.pageSize) {
                detailPage.chapterPager.setLines(8);
            } else {
                int fullLines = chapterSize / 5;

                int rest = chapterSize % 5;
                detailPage.chapterPager.setLines(rest == 0 ? fullLines : fullLines + 1);
            }

            int fullPages = chapterSize / detailPage.pageSize;
            int lastPageSize = chapterSize % detailPage.pageSize;

            detailPage.chapterPager.setAdapter(new ChapterPagerAdapter(detailPage));
            // The limit equals the page count, so chapter pages stay instantiated once built.
            detailPage.chapterPager.setOffscreenPageLimit(lastPageSize == 0 ? fullPages : fullPages + 1);
            detailPage.chapterPager.setOnPageChangeListener(new ChapterPageChangeListener(this));

            // This is the same ceiling as ChapterPagerAdapter.getCount, giving one label per page.
            int pagerSize = detailPage.cartoonDetail.chapters.size() / detailPage.pageSize;
            if (detailPage.cartoonDetail.chapters.size() % detailPage.pageSize > 0) {
                pagerSize += 1;
            }
            for (int i = 0; i < pagerSize; i++) {
                if (i == pagerSize - 1) {
                    // Labels are 1-based inclusive ranges, with the int sum formed before
                    // concatenation; e.g. pageSize 40 and 95 chapters give "1~40", "41~80" and
                    // "81~95".
                    detailPage.chapterNames.add(i * detailPage.pageSize + 1 + "~" + chapterSize);
                } else {
                    detailPage.chapterNames.add(i * detailPage.pageSize + 1 + "~" + (i + 1) * detailPage.pageSize);
                }
            }
            // Tabs are rendered only after chapterNames holds the labels, and the loading page is
            // hidden last.
            detailPage.renderChapterTabs(context);
            detailPage.hideLoadingPage();
        }
    }

    @Override
    public void onError(Context context, ResultCode code) {
        detailPage.setLoadingMessage(code.message);
    }

    @Override
    public void onFinish(Context context, ResultCode code) {
    }

}
