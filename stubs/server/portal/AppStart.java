package portal;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the server replacement, then the app as Android would
 * (MyApplicationClass, then the manifest's launcher activity, or LinkActivity for -Dlink=URL), and
 * prints each screen it reaches with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        PortalServer portal = new PortalServer();
        System.out.println("Server replacement at " + portal.start());
        try {
            AppDriver app = new AppDriver();
            String link = System.getProperty("link", "");
            Intent intent = link.isEmpty() ? AppDriver.launcherIntent()
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage("br.com.dorveto.ligaonline");
            app.start(intent);
            app.run(null, Long.getLong("seconds", 8) * 1000);
            app.screens.add(app.describe());
            String last = null;
            for (String screen : app.screens) {
                if (!screen.equals(last)) {
                    System.out.println("SCREEN " + screen);
                }
                last = screen;
            }
        } finally {
            portal.stop();
        }
    }
}
