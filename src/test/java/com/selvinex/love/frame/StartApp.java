/*
 * Renders MyMenu's screen, with the image server running, into MyMenu.png in the working folder
 * and prints that file's path. The server is left running afterwards.
 */
package com.selvinex.love.frame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import imageserver.ImageServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, outside the suite: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		ImageServer.start(EditorTest.LIBRARY);
		View screen = Robolectric.buildActivity(MyMenu.class).setup().get().getWindow()
				.getDecorView();
		// Sized to the decor view after setup, so the drawing covers the whole laid-out window.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("MyMenu.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("MyMenu's screen: " + png.getAbsolutePath());
	}
}
