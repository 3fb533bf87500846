/*
 * Under Robolectric, checks the generated R class against the resource table: every id maps back
 * to its own type and name, each layout, drawable and animation loads, selected values hold their
 * expected contents, and three dialog styles point at their enter and exit animations.
 */
package com.welsario.slqy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdInRNamesItsOwnResource() throws Exception {
        // getClasses returns R's public nested types such as R.layout, whose simple name forms the
        // type part of the expected "package:type/name" string.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String expected = "com.welsario.slqy:" + type.getSimpleName() + "/" + field.getName();
                // The fields are static, so getInt takes a null receiver.
                assertEquals(expected, resources.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void everyResourceLoadsAsItsKind() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            // A null root means the layout is parsed without a parent, so a non-null view only
            // proves it inflates.
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
        }
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
        for (Field field : R.anim.class.getFields()) {
            assertNotNull(field.getName(), AnimationUtils.loadAnimation(context, field.getInt(null)));
        }
        // Colors come back as packed ARGB ints: opaque white has every bit set, and transparent is
        // zero in all four channels, alpha included.
        assertEquals(0xFFFFFFFF, resources.getColor(R.color.yh_white, null));
        assertEquals(0, resources.getColor(R.color.yh_transparent, null));
        assertTrue(resources.getStringArray(R.array.yh_file_endings).length > 0);
        assertEquals("slqy", resources.getString(R.string.app_name));
        XmlResourceParser paths = resources.getXml(R.xml.yh_file_paths);
        // Android's compiled XML parser reports START_DOCUMENT on the first next call and the root
        // tag only on the second.
        assertEquals(XmlPullParser.START_DOCUMENT, paths.next());
        assertEquals(XmlPullParser.START_TAG, paths.next());
        assertEquals("paths", paths.getName());
    }

    @Test
    public void animationStylesPointAtTheirAnims() {
        int[] attrs = {android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation};
        // Each row holds a style, then the animation expected for window enter and then for window
        // exit.
        int[][] styles = {
            {R.style.bn_animate_dialog_horizontal, R.anim.bn_dialog_enter_h, R.anim.bn_dialog_exit_h},
            {R.style.bn_animate_dialog_vertical, R.anim.bn_dialog_enter_v, R.anim.bn_dialog_exit_v},
            {R.style.yh_tips_dialog_anim, R.anim.bn_tips_dialog_enter, R.anim.bn_tips_dialog_exit},
        };
        for (int[] style : styles) {
            // Values come back in the order of attrs, so index 0 is enter and 1 is exit, and a
            // missing attribute yields the default 0.
            TypedArray values = context.obtainStyledAttributes(style[0], attrs);
            assertEquals(style[1], values.getResourceId(0, 0));
            assertEquals(style[2], values.getResourceId(1, 0));
            // recycle hands the array back for reuse, so it must not be read afterwards.
            values.recycle();
        }
    }
}
