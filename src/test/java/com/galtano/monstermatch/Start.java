package com.galtano.monstermatch;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game as a launcher does and runs it for three seconds, then writes the screen to
 * target/screen.png. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Device device = new Device().frames(120);
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            device.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
