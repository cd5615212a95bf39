/*
 * Uses reflection to check that every nested class of R holds static int ids with top byte 0x7f,
 * that all ids in one class share their upper 16 bits, that these bits differ between classes, and
 * that no id repeats anywhere.
 */
package com.ralnerex.science11305;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws IllegalAccessException {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            assertTrue(kind.getSimpleName(), fields.length > 0);
            // The first field sets the class's expected upper 16 bits, for example 0x7f020001 >>>
            // 16 gives 0x7f02.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue("type byte of " + kind.getSimpleName(), types.add(type));
            for (Field field : fields) {
                String name = kind.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Each class adds one distinct type, so this requires exactly eight nested classes.
        assertEquals(8, types.size());
    }
}
