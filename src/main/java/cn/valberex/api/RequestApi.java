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

	public static void queryBooksByPage(Context context, int league,
			int leagueCount, int leagueTotal, Callback<List<CartoonInfo>> callback) {
		LeagueInfo request = new LeagueInfo(1005);
		request.league = league;
		request.count = leagueCount;
		request.limit = leagueTotal;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryBooks(Context context, int booksPagingCount,
			int booksTotal, Callback<List<CartoonInfo>> callback) {
		Request request = new Request(1001);
		request.count = booksPagingCount;
		request.limit = booksTotal;
		send(context, request, "http://server.example/", callback);
	}
	
	public static void queryBookById(Context context, int bookId,
			Callback<CartoonInfo> callback) {
		SectionInfo request = new SectionInfo(1008);
		request.cartoonId = bookId;
		send(context, request, "http://server.example/", callback);
	}
	
	public static void queryChapters(Context context, int aroundId, String userId, long parseLong, Callback<List<ContentInfo>> callback) {
		Comment request = new Comment(3005);
		request.aroundId = aroundId;
		request.content = userId;
		request.addTime = parseLong;
		send(context, request, "http://server.example/", callback);
	}
	
	public static void queryTags(Context context, int bookId, String businessId, Callback<DateListInfo> callback) {
		CartoonNote request = new CartoonNote(1012);
		request.cartoonId = bookId;
		request.content = businessId;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryAppInfo(Context context,
			Callback<RsUrlInfo> callback) {
		PackageInfo request = new PackageInfo(1002);
		request.packageName = context.getPackageName();
		send(context, request, "http://update.example/index.php", callback);
	}

	public static <T> void send(Context context, Request request,
			String url, Callback<T> callback) {
		RequestContext<T> reqContext = new RequestContext<T>(context, request,
				callback);
		new RequestTask(url).execute(reqContext);
	}

	public static void submitTags(Context context, String businessId,
			String[] picList, Callback<Void> callback) {
		PicGallery request = new PicGallery(3002);
		request.description = businessId;
		request.picUrls = picList;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryRange(Context context, int bookId, int pagingCount,
			int pagingTotal, Callback<DateListInfo> callback) {
		CartoonPage request = new CartoonPage(1011);
		request.cartoonId = bookId;
		request.count3 = pagingCount;
		request.limit3 = pagingTotal;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryItems(Context context, int bookId, int sectionId,
			Callback<ChapterInfo> callback) {
		SectionInfo request = new SectionInfo(1007);
		request.cartoonId = bookId;
		request.sectionId = sectionId;
		send(context, request, "http://server.example/", callback);
	}

	public static void querySingle(Context context, int action, Callback<SwitchInfo> callback) {
		Request request = new Request(action);
		send(context, request, "http://server.example/", callback);
	}

	public static void queryCount(Context context, int aroundId,
			int commentsPagingCount, int commentsTotal, Callback<List<ContentInfo>> callback) {
		CommentPage request = new CommentPage(3004);
		request.aroundId = aroundId;
		request.count2 = commentsPagingCount;
		request.limit2 = commentsTotal;
		send(context, request, "http://server.example/", callback);
	}

	public static void queryNearby(Context context, int aroundPagingCount,
			int AroundTotal, Callback<List<AroundInfo>> callback) {
		Request request = new Request(3003);
		request.count = aroundPagingCount;
		request.limit = AroundTotal;
		send(context, request, "http://server.example/", callback);
	}

}
