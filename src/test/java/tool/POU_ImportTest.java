/*
 * Tests POU_Import.read against a real file in a temporary directory. One test checks that it
 * returns the file's lines in order and prints how many lines it stored. The other checks that
 * reading a file that does not exist throws an IOException.
 */
package tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class POU_ImportTest {

	@Test
	void readReturnsTheLinesInOrderAndPrintsTheirCount(@TempDir Path dir) throws IOException {
		File file = dir.resolve("pou.txt").toFile();
		List<String> lines = Arrays.asList("PROGRAM Base", "VAR", "END_PROGRAM");
		Files.write(file.toPath(), lines);
		POU_Import pouImport = new POU_Import();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Standard output is swapped for a buffer to capture the count message, and it is restored
		// in finally so a failed assertion cannot leave it redirected.
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals(lines, pouImport.read(file));
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("File memorizzato in 3 stringhe"), printed.toString());
		// After a successful read, resetError is expected to return true.
		assertTrue(pouImport.resetError());
	}

	@Test
	void readOfAMissingFileThrows(@TempDir Path dir) {
		assertThrows(IOException.class, () -> new POU_Import().read(dir.resolve("none.txt").toFile()));
	}
}
