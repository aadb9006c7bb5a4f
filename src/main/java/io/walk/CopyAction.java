package io.walk;

import java.nio.file.Path;

import meta.SinceVersion;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
@PathApiMarker
@SinceVersion(version = "1.8")
public interface CopyAction {
    CopyResult apply(Path source, Path target, boolean flag);
}
