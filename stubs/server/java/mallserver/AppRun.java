// Starts the app the way Android would, in its host: Robolectric creates MyApplication from the manifest and
// starts the manifest's launcher activity, with the stand-in server (MallServer) on 127.0.0.1 and its example data
// from stubs/server/data. It goes on from the guide to the main screen and prints what the screen shows.
// Run: mvn -B -ntp test -Dtest=AppRun
package mallserver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbelix.shoppingmall.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRun {
    private static MallServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new MallServer(new File("stubs/server/data")).start();
        System.setProperty("mall.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity guide = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("launcher: " + guide.getClass().getSimpleName());
        guide.findViewById(R.id.tv_skip).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        System.out.println("then: " + main.getClass().getSimpleName());
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Menu menu = ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.bottomBar)).getMenu();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                tabs.add(String.valueOf(menu.getItem(i).getTitle()));
            }
        }
        System.out.println("tabs: " + tabs);
        List<String> texts = new ArrayList<>();
        collect(((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.content)).getChildAt(0), texts);
        System.out.println("home tab shows: " + texts);
        System.out.println("requests: " + server.requests());
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
