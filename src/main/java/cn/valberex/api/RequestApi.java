/*
 * Each method builds a Request or a Request subclass with a fixed action code and its own
 * parameters. It then hands the request, a URL and a typed Callback to send, which wraps them in a
 * RequestContext and runs a new RequestTask. Results arrive later through the callback, not as
 * return values, so every method returns at once. All calls but queryAppInfo go to the same server
 * URL.
 */
package cn.valberex.api;

import android.content.Context;

import cn.valberex.model.CartoonInfo;
import cn.valberex.model.ChapterInfo;
import cn.valberex.model.ContentInfo;
import cn.valberex.model.DateListInfo;
import cn.valberex.model.RsUrlInfo;
import cn.valberex.model.SwitchInfo;
import cn.valberex.model2.CartoonNote;
import cn.valberex.model2.CartoonPage;
import cn.valberex.model2.Comment;
import cn.valberex.model2.CommentPage;
import cn.valberex.model2.LeagueInfo;
import cn.valberex.model2.PackageInfo;
import cn.valberex.model2.PicGallery;
import cn.valberex.model2.SectionInfo;
import cn.valberex.ui.around.AroundInfo;

import java.util.List;

public class RequestApi {

	/**
	 * LeagueInfo adds a league filter to the same count and limit paging that queryBooks sends.
	 */
	public static void queryBooksByPage(Context context, int league,
			int pagingCount, int pagingTotal, Callback<List<CartoonInfo>> callback) {
		LeagueInfo request = new LeagueInfo(1005);
		request.league = league;
		request.count = pagingCount;
		request.limit = pagingTotal;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryBooks(Context context, int booksPagingCount,
			int booksTotal, Callback<List<CartoonInfo>> callback) {
		Request request = new Request(1001);
		request.count = booksPagingCount;
		request.limit = booksTotal;
		send(context, request, "http://server.example/", callback);
	}
	
	/**
	 * sectionId is not set here, unlike queryChapter, which shares SectionInfo but sends a
	 * different action.
	 */
	public static void queryBookById(Context context, int bookId,
			Callback<CartoonInfo> callback) {
		SectionInfo request = new SectionInfo(1008);
		request.cartoonId = bookId;
		send(context, request, "http://server.example/", callback);
	}
	
	/**
	 * addTime comes from the caller rather than being read from the clock here.
	 */
	public static void postAroundComment(Context context, int aroundId, String content, long addTime, Callback<List<ContentInfo>> callback) {
		Comment request = new Comment(3005);
		request.aroundId = aroundId;
		request.content = content;
		request.addTime = addTime;
		send(context, request, "http://server.example/", callback);
	}
	
	public static void postComment(Context context, int bookId, String content, Callback<DateListInfo> callback) {
		CartoonNote request = new CartoonNote(1012);
		request.cartoonId = bookId;
		request.content = content;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryAppInfo(Context context,
			Callback<RsUrlInfo> callback) {
		PackageInfo request = new PackageInfo(1002);
		// The app identifies itself here by packageName as well as through appId, which
		// RequestTask fills before sending.
		request.packageName = context.getPackageName();
		send(context, request, "http://update.example/index.php", callback);
	}

	/**
	 * T ties the callback's type to the data read from the reply. RequestContext keeps only the
	 * application context, so the task does not hold an Activity. Each call creates a new
	 * RequestTask because an AsyncTask instance can run only once.
	 */
	public static <T> void send(Context context, Request request,
			String url, Callback<T> callback) {
		RequestContext<T> reqContext = new RequestContext<T>(context, request,
				callback);
		new RequestTask(url).execute(reqContext);
	}

	public static void publishAround(Context context, String description,
			String[] picUrls, Callback<Void> callback) {
		PicGallery request = new PicGallery(3002);
		request.description = description;
		request.picUrls = picUrls;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryComments(Context context, int bookId, int pagingCount,
			int pagingTotal, Callback<DateListInfo> callback) {
		// CartoonPage pages with commentCount and commentLimit instead of the base count and
		// limit.
		CartoonPage request = new CartoonPage(1011);
		request.cartoonId = bookId;
		request.commentCount = pagingCount;
		request.commentLimit = pagingTotal;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryChapter(Context context, int bookId, int sectionId,
			Callback<ChapterInfo> callback) {
		SectionInfo request = new SectionInfo(1007);
		request.cartoonId = bookId;
		request.sectionId = sectionId;
		send(context, request, "http://server.example/", callback);
	}

	/**
	 * The action comes from the caller, so one plain Request serves any action code that needs no
	 * other fields.
	 */
	public static void querySwitch(Context context, int action, Callback<SwitchInfo> callback) {
		Request request = new Request(action);
		send(context, request, "http://server.example/", callback);
	}

	public static void queryAroundComments(Context context, int aroundId,
			int commentsPagingCount, int commentsTotal, Callback<List<ContentInfo>> callback) {
		CommentPage request = new CommentPage(3004);
		request.aroundId = aroundId;
		request.commentCount = commentsPagingCount;
		request.commentLimit = commentsTotal;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryAroundPosts(Context context, int aroundPagingCount,
			int aroundTotal, Callback<List<AroundInfo>> callback) {
		Request request = new Request(3003);
		request.count = aroundPagingCount;
		request.limit = aroundTotal;
		send(context, request, "http://server.example/", callback);
	}

}
