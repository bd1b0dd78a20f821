package com.tordaza.wagas.start;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start command (README): boots BaseApplication from the manifest with the server
 * stand-in running, opens the launcher or the Activity named by -Dstart.activity (extras from
 * -Dstart.extras="key=value,key:i=1,key:b=true"), then runs -Dstart.steps in order, separated by
 * ';': "click:KEY", "type:KEY=TEXT" (KEY is an id name or a view's text) or "wait". -Dstart.user=
 * "phone,mail,password,nickname" first adds that account to the server stand-in. After each
 * step it prints the screen's text and writes step-N.png under -Dstart.out (target/start).
 * Not part of the test run.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String[] user = System.getProperty("start.user", "").split(",");
        if (user.length == 4) {
            int id = AppTestRunner.server().addUser(user[0], user[1], user[2], user[3]);
            // live streaming (P8): -Dstart.live=true gives the user the live permission (an operator's grant)
            if (Boolean.getBoolean("start.live")) AppTestRunner.server().grantLive(id);
        }
        String name = System.getProperty("start.activity", "com.tordaza.wagas.features.main.ui.MainActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (extra.isEmpty()) continue;
            String key = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
            if (key.endsWith(":i")) intent.putExtra(key.substring(0, key.length() - 2), Integer.parseInt(value));
            else if (key.endsWith(":b")) intent.putExtra(key.substring(0, key.length() - 2), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        File out = new File(System.getProperty("start.out", "target/start"));
        Screens screens = new Screens();
        screens.open(intent);
        show(screens, out, 0, "open " + name);
        String[] steps = System.getProperty("start.steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.isEmpty()) continue;
            if (step.startsWith("click:")) screens.click(step.substring(6));
            else if (step.startsWith("type:")) {
                String arg = step.substring(5);
                screens.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            } else screens.settle();
            show(screens, out, i + 1, step);
        }
    }

    private static void show(Screens screens, File out, int n, String step) throws Exception {
        File png = new File(out, "step-" + n + ".png");
        screens.png(png);
        System.out.println("== step " + n + ": " + step + " -> " + screens.current().getClass().getName()
                + " (" + png.getAbsolutePath() + ")\n" + screens.text());
    }
}
