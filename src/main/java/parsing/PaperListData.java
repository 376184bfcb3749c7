/*
 * Converts papers between org.json text and Paper objects. read fills a Paper with optString and
 * optInt, so a missing field becomes an empty string or 0 rather than an error. toJson writes the
 * same five keys, so its output parses back with parseOne.
 */
package parsing;

import java.util.ArrayList;

import model.Paper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaperListData {

    private PaperListData() {
    }

    // Reads the JSON array of papers; text that is not such an array gives an empty list.
    public static ArrayList<Paper> parse(String json) {
        ArrayList<Paper> papers = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            // The catch is outside the loop, so an element that is not an object stops parsing but
            // keeps the earlier papers: [{"key":"a"}, 5] yields one paper.
            for (int i = 0; i < array.length(); i++) {
                papers.add(read(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return papers;
    }

    /**
     * Malformed text gives null after the stack trace is printed.
     */
    public static Paper parseOne(String json) {
        try {
            return read(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Paper paper) {
        try {
            return new JSONObject().put("key", paper.key).put("url", paper.url).put("image", paper.image)
                    .put("colorName", paper.colorName).put("quality", paper.quality).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Paper read(JSONObject o) {
        Paper paper = new Paper();
        paper.key = o.optString("key");
        paper.url = o.optString("url");
        paper.image = o.optString("image");
        paper.colorName = o.optString("colorName");
        paper.quality = o.optInt("quality");
        return paper;
    }
}
