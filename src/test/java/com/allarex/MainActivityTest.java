/*
 * Checks under Robolectric that the started activity shows the app name as its title and the
 * screen drawable as its background, and that every generated resource id maps back to its own
 * name.
 */
package com.allarex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private int id(String type, String name) throws Exception {
        // Reads a static int of a nested R class by reflection; for example, drawable and screen
        // read R$drawable.screen.
        return Class.forName(app.getPackageName() + ".R$" + type).getField(name).getInt(null);
    }

    @Test
    public void startShowsSplashScreenUnderGameName() throws Exception {
        // setup drives the activity through its startup lifecycle.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(app.getString(id("string", "app_name")), activity.getTitle());
        assertEquals(id("drawable", "screen"),
                shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId());
    }

    @Test
    public void everyIdOfTheGameResolvesToItsResource() throws Exception {
        // The simple name of each nested R class, such as string, becomes the type part of
        // package:type/name.
        for (Class<?> type : Class.forName(app.getPackageName() + ".R").getClasses()) {
            for (Field field : type.getFields()) {
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }
}
