// Stand-in for LitePal's Connector (org.litepal.guolindev:core, not served): opens the app's SQLite
// database, named by <dbname value="..."/> in assets/litepal.xml (".db" added), else "litepal.db".
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePalApplication;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

public class Connector {

    private static SQLiteOpenHelper helper;
    private static Context helperContext;

    /** Tables are created by crud.Tables when a model class is first used. */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePalApplication.getContext();
        if (helper == null || helperContext != context) {
            helperContext = context;
            // The version is fixed at 1 and both callbacks are empty, whereas LitePal takes the
            // version from litepal.xml and upgrades its tables when that version rises.
            helper = new SQLiteOpenHelper(context, databaseName(context), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String databaseName(Context context) {
        String name = "litepal";
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equalsIgnoreCase(parser.getName())) {
                    String value = parser.getAttributeValue(null, "value");
                    if (value != null && !value.trim().isEmpty()) {
                        name = value.trim();
                    }
                }
            }
        } catch (Exception ignored) {
            // no litepal.xml: default name
        }
        return name.endsWith(".db") ? name : name + ".db";
    }
}
