/*
 * Serializes a CartoonPage through b.a and reads the JSON back. commentCount and commentLimit must
 * appear under the keys count and limit, and the constructor's 1011 must appear as action. No
 * app_id key may be written.
 */
package cn.valberex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.valberex.model2.CartoonPage;

import org.aurora.library.c.b;
import org.junit.Test;

/** The JSON rule the paged requests rest on (org.aurora.library.c.b). */
public class JsonRulesTest {

    @Test
    public void subclassKeysWinOverRequestKeys() throws Exception {
        CartoonPage page = new CartoonPage(1011);
        page.commentCount = 24;
        page.commentLimit = 12;
        JsonObject json = JsonParser.parseString(b.a(page)).getAsJsonObject();
        assertEquals(24, json.get("count").getAsInt());
        assertEquals(12, json.get("limit").getAsInt());
        assertEquals(1011, json.get("action").getAsInt());
        assertFalse(json.has("app_id"));
    }
}
