/*
 * The screen is captured only after setup() has laid out the window, and the database is opened
 * read-only, so the run reports its state without changing it.
 */
package com.talbevel.app.uilib;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.talbevel.app.TestDb;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, as the README's start command does: the Application boots
 * from the manifest and prepares the database, the launcher Activity shows the sports interest
 * form, its screen is saved to target/start-screen.png, and the database's path and version are
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TalbevelSportActivity activity = Robolectric.buildActivity(TalbevelSportActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Width and height come from the decor view after setup() has measured and laid it out; a
        // zero size here would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist,
        // or FileOutputStream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String path = TestDb.file().getPath();
        // OPEN_READONLY lets the version be read without touching the file the app prepared.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
            System.out.println("Database: " + path);
            System.out.println("Schema version: " + db.getVersion());
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
