// Stand-in for the game's ResourceManager.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3300 {
    private final Path data;

    public class_3300(Path root) {
        this.data = root.resolve("data");
    }

    public Collection<class_2960> method_14488(String folder, Predicate<String> pathPredicate) {
        try (Stream<Path> files = Files.walk(data)) {
            return files.filter(Files::isRegularFile)
                    .map(file -> new class_2960(data.relativize(file).toString().replace('\\', '/').replaceFirst("/", ":")))
                    .filter(id -> id.method_12832().startsWith(folder + "/") && pathPredicate.test(id.method_12832()))
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Checks nothing here: a missing id fails when its stream opens, not at lookup as in the game.
     */
    public class_3298 method_14486(class_2960 id) {
        return () -> Files.newInputStream(data.resolve(id.method_12836()).resolve(id.method_12832()));
    }
}
