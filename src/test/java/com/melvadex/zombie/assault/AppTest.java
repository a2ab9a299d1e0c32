/*
 * Robolectric tests that check the built app's manifest entries, string name lookup and
 * LoadingImageView attribute parsing against generated R IDs.
 */
package com.melvadex.zombie.assault;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    android.content.Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromManifest() throws Exception
    {
        // 128 is PackageManager.GET_META_DATA; without it metaData stays null and the last
        // assertion would throw.
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), 128);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(1, info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void settingsResolveByName() throws Exception
    {
        // Each R.string field's ID must match a runtime lookup by its name.
        for (var f : R.string.class.getFields())
            assertEquals(f.getInt(null), app.getResources().getIdentifier(f.getName(), "string", app.getPackageName()));
    }

    @Test
    public void loadingImageViewReadsAttributes()
    {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
            .addAttribute(R.attr.circleCrop, "true").build(), R.styleable.LoadingImageView);
        // The name adjust_height must parse to the declared enum value 2; the default 0 would mean
        // it was dropped.
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    }
}
