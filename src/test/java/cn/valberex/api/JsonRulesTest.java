package cn.valberex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import cn.valberex.model.CartoonInfo;
import cn.valberex.model.DateListInfo;
import cn.valberex.model2.CartoonPage;
import cn.valberex.model2.PicGallery;

import org.aurora.library.c.b;
import org.junit.Test;

import java.util.List;

/** The JSON rules the requests and replies rest on (org.aurora.library.c.b). */
public class JsonRulesTest {

    @Test
    public void subclassKeysWinOverRequestKeys() throws Exception {
        CartoonPage page = new CartoonPage(1011);
        page.count3 = 24;
        page.limit3 = 12;
        JsonObject json = JsonParser.parseString(b.a(page)).getAsJsonObject();
        assertEquals(24, json.get("count").getAsInt());
        assertEquals(12, json.get("limit").getAsInt());
        assertEquals(1011, json.get("action").getAsInt());
        assertFalse(json.has("app_id"));

        PicGallery post = new PicGallery(3002);
        post.picUrls = new String[] {"u1", "u2"};
        assertEquals("[\"u1\",\"u2\"]", JsonParser.parseString(b.a(post)).getAsJsonObject().get("picUrls").toString());
    }

    @Test
    public void readsRawDataListsAndVoid() throws Exception {
        Response response = b.a("{\"code\":0,\"data\":{\"date\":[{\"content\":\"好看\"}],\"count\":7}}\n", Response.class);
        DateListInfo comments = b.a(response.data, DateListInfo.class);
        assertEquals(7, comments.count);
        assertEquals("好看", comments.dates.get(0).content);

        List<CartoonInfo> books = b.a("[{\"cartoon_id\":3,\"name\":\"n\",\"other\":1,"
                + "\"cartoon_list\":[{\"section_id\":2}]}]", new TypeToken<List<CartoonInfo>>() {}.getType());
        assertEquals(3, books.get(0).cartoonId);
        assertEquals(2, books.get(0).chapters.get(0).sectionId);
        assertNull(b.a("\"\"", Void.class));
    }
}
