/*
 * Process-wide app state: the preferences, which stay null until Utils.onCreate opens them, and
 * the loaded paper list. getPaper reads a stored JSON paper back and gives null for a missing key.
 */
package data;

import android.content.SharedPreferences;

import java.util.ArrayList;

import model.Paper;
import parsing.PaperListData;

public final class AppData {
    public static SharedPreferences prefs;
    public static ArrayList<Paper> paperList = new ArrayList<>();

    private AppData() {
    }

    // The paper stored as JSON under prefKey, or null.
    public static Paper getPaper(String prefKey) {
        String json = prefs.getString(prefKey, null);
        return json == null ? null : PaperListData.parseOne(json);
    }
}
