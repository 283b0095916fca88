/*
 * Robolectric tests that check the generated R constants against the app's resources: each id must
 * resolve back by name, the video layout must inflate with its view types, and the ad styleable
 * must read supplied attributes.
 */
package com.Gallavex.SuperSonicSubwaySpeed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are int arrays and index constants rather than resource ids, so
            // getIdentifier cannot resolve them.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // R turns dots in style names into underscores, so a field such as Theme_App is
                // looked up as Theme.App.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                assertEquals(name, field.getInt(null),
                        app.getResources().getIdentifier(name, type.getSimpleName(), app.getPackageName()));
            }
        }
    }

    @Test
    public void videoScreenInflatesWithItsViews() {
        View screen = LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null);
        assertTrue(screen.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        View toggle = screen.findViewById(R.id.unityAdsAudioToggleView);
        // The speaker image is searched within the toggle, so it must be nested inside that view.
        assertTrue(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
    }

    @Test
    public void adViewReadsItsAttributes() {
        TypedArray values = app.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", values.getString(R.styleable.AdsAttrs_adUnitId));
        // adSize was not added to the attribute set, so it reads as null.
        assertNull(values.getString(R.styleable.AdsAttrs_adSize));
    }
}
