// Stand-in for the game's Resource: one file.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public record class_3298(Path file) {
    public InputStream method_14482() throws IOException {
        return Files.newInputStream(file);
    }
}
