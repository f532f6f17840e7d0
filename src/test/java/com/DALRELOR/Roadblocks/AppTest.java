/*
 * Checks generated constants against project files: every field of R's nested classes must match a
 * mipmap PNG or a name attribute in values.xml, and the manifest must hold BuildConfig's id and
 * versions.
 */
package com.DALRELOR.Roadblocks;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class AppTest {
  @Test
  public void everyIdNamesAResource() throws Exception {
    // Relative paths resolve against the working directory, so these tests must run from the
    // project root.
    String values = Files.readString(Path.of("src/main/res/values/values.xml"));
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getDeclaredFields()) {
        String name = field.getName();
        if (kind.equals("mipmap")) {
          assertTrue(name, Files.isRegularFile(Path.of("src/main/res/mipmap", name + ".png")));
        } else {
          // Style fields use underscores where names use dots, so field A_B is looked up as A.B.
          name = kind.equals("style") ? name.replace('_', '.') : name;
          // Plain substring search, so a matching name under any resource type passes.
          assertTrue(name, values.contains(" name=\"" + name + "\""));
        }
      }
    }
  }

  @Test
  public void manifestCarriesBuildIdentity() throws Exception {
    String manifest = Files.readString(Path.of("src/main/AndroidManifest.xml"));
    assertTrue(manifest.contains("package=\"" + BuildConfig.APPLICATION_ID + "\""));
    assertTrue(manifest.contains("versionCode=\"" + BuildConfig.VERSION_CODE + "\""));
    assertTrue(manifest.contains("versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }
}
