/*
 * Reflects over R's nested classes and checks how their public int constants are laid out.
 */
package com.norretec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHaveAppPackageOneTypePerClassAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            // Stays -1 until the first field sets this class's second byte.
            int type = -1;
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // For 0x7f030001, shifting right 16 gives 0x7f03 and masking leaves 3.
                if (type < 0) type = id >> 16 & 0xff;
                assertEquals(f.getName(), type, id >> 16 & 0xff);
                assertTrue(f.getName(), ids.add(id));
            }
            assertTrue(c.getSimpleName(), types.add(type));
        }
        // Counts distinct values across all nested classes together.
        assertEquals(26, ids.size());
    }
}
