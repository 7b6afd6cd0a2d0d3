/*
 * Regenerates R.java from the manifest and resources with the aapt tool, then checks that the
 * checked-in R.java matches it once comments and formatting are ignored.
 */
package com.ralredex.slots1390135484;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.junit.Test;

public class ResourcesTest {
	@Test
	public void aaptGivesTheIdsOfR() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
		// A nonzero aapt exit fails the test before any comparison.
		assertEquals(0, aapt.waitFor());
		assertEquals(code("src/main/java/com/ralredex/slots1390135484/R.java"), code("target/R.java"));
	}

	static String code(String path) throws Exception {
		// Removes block comments (lazily, across lines), all whitespace and semicolons, so only
		// the tokens are compared.
		return Files.readString(Path.of(path)).replaceAll("(?s)/\\*.*?\\*/|[\\s;]", "");
	}
}
