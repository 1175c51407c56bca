/*
 * Checks that every public static resource ID in R, across each nested resource type class,
 * appears with its hex value in the aapt resource dump of the packaged app.
 */
package com.CytaTro.lovepreschool;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdOfRResolvesInThePackedApp() throws Exception {
        InputStream dump = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start().getInputStream();
        // The "\A" delimiter makes next() return the whole aapt output as one string.
        String table = new Scanner(dump).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For a drawable field holding 2130837505, this builds the string "0x7f020001
                // com.CytaTro.lovepreschool:drawable/<field name>:".
                String entry = String.format("0x%08x com.CytaTro.lovepreschool:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
